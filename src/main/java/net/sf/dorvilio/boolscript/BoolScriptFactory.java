package net.sf.dorvilio.boolscript;

import net.sf.dorvilio.boolscript.impl.BoolScriptFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a
 * create method for each non-abstract class of the model. <!-- end-user-doc -->
 * 
 * @see net.sf.dorvilio.boolscript.BoolScriptPackage
 */
public interface BoolScriptFactory extends EFactory {
	BoolScriptFactory eINSTANCE = BoolScriptFactoryImpl.init();

	BoolTerm createBoolTerm();

	AndTerm createAndTerm();

	OrTerm createOrTerm();

	BoolPackage createBoolPackage();

	Var createVar();

	BoolScriptPackage getBoolScriptPackage();

} // BoolScriptFactory
