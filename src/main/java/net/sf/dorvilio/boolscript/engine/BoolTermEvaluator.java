package net.sf.dorvilio.boolscript.engine;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.script.Bindings;
import javax.script.ScriptContext;

import net.sf.dorvilio.boolscript.AndTerm;
import net.sf.dorvilio.boolscript.BoolScriptFactory;
import net.sf.dorvilio.boolscript.BoolTerm;
import net.sf.dorvilio.boolscript.OrTerm;
import net.sf.dorvilio.boolscript.Var;
import net.sf.dorvilio.boolscript.parser.BoolScriptParser;
import net.sf.dorvilio.boolscript.parser.ParseException;

/**
 * Tree-walking interpreter for parsed BoolScript terms. Truth values are the two sentinel terms
 * below.
 */
public class BoolTermEvaluator {
	/**
	 * tTrue and tFalse are distinct objects and are only ever compared with ==.
	 */
	public static final BoolTerm tTrue = BoolScriptFactory.eINSTANCE.createBoolTerm();
	public static final BoolTerm tFalse = BoolScriptFactory.eINSTANCE.createBoolTerm();
	/**
	 * Find variables used in the given term
	 * @param term
	 * @return
	 */
	public static Set<Var> getVariables(BoolTerm term) {
		// Variables of the left operand come before those of the right. Duplicates collapse
		// according to Var equality.
		Set<Var> varSet = new LinkedHashSet<Var>();
		if (term instanceof AndTerm) {
			AndTerm andTerm = (AndTerm)term;
			varSet.addAll(getVariables(andTerm.getAndLeftTerm()));
			varSet.addAll(getVariables(andTerm.getAndRightTerm()));
		} else if (term instanceof OrTerm) {
			OrTerm orTerm = (OrTerm)term;
			varSet.addAll(getVariables(orTerm.getOrLeftTerm()));
			varSet.addAll(getVariables(orTerm.getOrRightTerm()));
		} else if (term instanceof Var) {
			varSet.add((Var)term);
		}
		return varSet; 
	}
	/**
	 * Evaluate the code using the variables stored in context object
	 * @param code boolscript code
	 * @param context an object that stores variables
	 * @return true or false per bool expression separated by newline
	 * @throws ParseException 
	 */
	public static List<Boolean> evaluate(String code, ScriptContext context) throws ParseException {
		return evaluate(new ByteArrayInputStream(code.getBytes()), context);
	}
	/**
	 * Evaluate the code stored in the given inputstream using 
	 * the variables stored in context object
	 * @param instream inputstream that contains code. Lines are separated 
	 * by newline '\n' character.
	 * @param context an object that stores variables
	 * @return true or false per bool expression separated by newline
	 * @throws ParseException
	 */
	public static List<Boolean> evaluate(InputStream instream, ScriptContext context) throws ParseException {
		BoolScriptParser parser = new BoolScriptParser(instream, null);
		BoolTerm term;
		List<Boolean> resultList = new ArrayList<Boolean>();
		// Only results that are one of the sentinels are kept, so any other result adds no entry.
		while ((term = parser.one_line()) != null) {
			BoolTerm result = evaluate(term, context);
			if (result == tTrue) {
				resultList.add(Boolean.TRUE);
			} else if (result == tFalse){
				resultList.add(Boolean.FALSE);
			}
		}
		return resultList;
	}
	
	/**
	 * Evaluates the given term into true or false based upon the values 
	 * of variables stored in the context object.
	 * @param term
	 * @param context
	 * @return True or False term object
	 */
	public static BoolTerm evaluate(BoolTerm term, ScriptContext context) {
		// Short-circuits. When the left side decides the result, the right side is never
		// evaluated, so an unset variable there raises no error. For "a & b" with a=false and b
		// unset, the result is false.
		if (term instanceof AndTerm) {
			AndTerm andTerm = (AndTerm)term;
			BoolTerm leftResult = evaluate(andTerm.getAndLeftTerm(), context);
			if (leftResult == tFalse) {
				return tFalse;
			} else {
				return evaluate(andTerm.getAndRightTerm(), context);
			}
		} else if (term instanceof OrTerm) {
			OrTerm orTerm = (OrTerm)term;
			BoolTerm leftResult = evaluate(orTerm.getOrLeftTerm(), context);
			if (leftResult == tTrue) {
				return tTrue;
			} else {
				return evaluate(orTerm.getOrRightTerm(), context);
			}
		} else if (term instanceof Var) {
			Var var = (Var)term;
			// Only engine-scope bindings are consulted. Global-scope values are ignored.
			Bindings bindings = context.getBindings(ScriptContext.ENGINE_SCOPE);
			// A missing key is an error, but a key bound to null evaluates as false.
			if (!bindings.containsKey(var.getName())) {
				throw new IllegalArgumentException("Variable " + var.getName() + " not set.");
			}
			// A non-Boolean binding fails here with ClassCastException.
			Boolean varValue = (Boolean)bindings.get(var.getName());
			if (Boolean.TRUE.equals(varValue)) 
				return tTrue;
			else
				return tFalse;
		} else {
			// Constant terms evaluate to themselves.
			return term;
		}
		
	}
}
