/*
 * Builds term trees with the factory, reads them back through typed getters and through reflective
 * eGet with the package's feature objects, and evaluates them against a script context. Also
 * checks that a Var name change notifies adapters, that a BoolPackage contains its terms, and that
 * a repeated variable counts once.
 */
package net.sf.dorvilio.boolscript;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import javax.script.ScriptContext;
import javax.script.SimpleScriptContext;

import net.sf.dorvilio.boolscript.engine.BoolTermEvaluator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.junit.jupiter.api.Test;

/** Term trees built and read through the EMF model. */
class ModelTest {
	private static final BoolScriptFactory FACTORY = BoolScriptFactory.eINSTANCE;
	private static final BoolScriptPackage PACKAGE = BoolScriptPackage.eINSTANCE;

	private static Var var(String name) {
		Var var = FACTORY.createVar();
		var.setName(name);
		return var;
	}

	@Test
	void buildsReadsAndEvaluatesATree() {
		// a & (b | True)
		OrTerm or = FACTORY.createOrTerm();
		or.setOrLeftTerm(var("b"));
		// The shared tTrue constant serves as a leaf; the assertSame below expects the tree to
		// hold that very instance.
		or.setOrRightTerm(BoolTermEvaluator.tTrue);
		AndTerm and = FACTORY.createAndTerm();
		and.setAndLeftTerm(var("a"));
		and.setAndRightTerm(or);

		assertSame(PACKAGE.getAndTerm(), and.eClass());
		Var left = (Var) and.eGet(PACKAGE.getAndTerm_AndLeftTerm());
		assertEquals("a", left.eGet(PACKAGE.getVar_Name()));
		OrTerm right = (OrTerm) and.eGet(PACKAGE.getAndTerm_AndRightTerm());
		assertSame(BoolTermEvaluator.tTrue, right.eGet(PACKAGE.getOrTerm_OrRightTerm()));

		ScriptContext context = new SimpleScriptContext();
		context.setAttribute("a", true, ScriptContext.ENGINE_SCOPE);
		context.setAttribute("b", false, ScriptContext.ENGINE_SCOPE);
		// a is true and b | True is true, so the And is true; the test expects the shared constant
		// itself, hence assertSame.
		assertSame(BoolTermEvaluator.tTrue, BoolTermEvaluator.evaluate(and, context));
		context.setAttribute("a", false, ScriptContext.ENGINE_SCOPE);
		// With a false the And is false whatever its right side.
		assertSame(BoolTermEvaluator.tFalse, BoolTermEvaluator.evaluate(and, context));
	}

	@Test
	void varNameIsAReflectiveNotifyingFeature() {
		Var var = FACTORY.createVar();
		List<Notification> seen = new ArrayList<Notification>();
		var.eAdapters().add(new AdapterImpl() {
			public void notifyChanged(Notification notification) {
				seen.add(notification);
			}
		});
		var.eSet(PACKAGE.getVar_Name(), "x");
		assertEquals("x", var.getName());
		assertSame(PACKAGE.getVar_Name(), seen.get(0).getFeature());
		var.eUnset(PACKAGE.getVar_Name());
		assertFalse(var.eIsSet(PACKAGE.getVar_Name()));
		// termValue was never set, and the check expects Boolean.TRUE, so a fresh Var's term value
		// must read as true.
		assertEquals(Boolean.TRUE, var.eGet(PACKAGE.getBoolTerm_TermValue()));
	}

	@Test
	void packageOwnsItsTermsAndRepeatedVariablesCollapse() {
		BoolPackage boolPackage = FACTORY.createBoolPackage();
		AndTerm and = FACTORY.createAndTerm();
		and.setAndLeftTerm(var("a"));
		and.setAndRightTerm(var("a"));
		boolPackage.getTerms().add(and);
		assertSame(boolPackage, and.eContainer());
		// VarImpl equality goes by name, so both a leaves count as one variable.
		assertEquals(1, BoolTermEvaluator.getVariables(and).size());
	}
}
