package net.sf.dorvilio.boolscript;

import net.sf.dorvilio.boolscript.impl.BoolScriptPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains
 * accessors for the meta objects to represent each class and each feature of
 * each class. <!-- end-user-doc -->
 * 
 * @see net.sf.dorvilio.boolscript.BoolScriptFactory
 */
public interface BoolScriptPackage extends EPackage {
	BoolScriptPackage eINSTANCE = BoolScriptPackageImpl.init();

	EClass getBoolTerm();

	EAttribute getBoolTerm_TermValue();

	EClass getAndTerm();

	EReference getAndTerm_AndLeftTerm();

	EReference getAndTerm_AndRightTerm();

	EClass getOrTerm();

	EReference getOrTerm_OrLeftTerm();

	EReference getOrTerm_OrRightTerm();

	EClass getBoolPackage();

	EReference getBoolPackage_Terms();

	EClass getVar();

	EAttribute getVar_Name();

	BoolScriptFactory getBoolScriptFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that
	 * represent each class. <!-- end-user-doc -->
	 */
	interface Literals {
		EClass BOOL_TERM = eINSTANCE.getBoolTerm();

		EClass AND_TERM = eINSTANCE.getAndTerm();

		EClass OR_TERM = eINSTANCE.getOrTerm();

		EClass BOOL_PACKAGE = eINSTANCE.getBoolPackage();

		EClass VAR = eINSTANCE.getVar();
	}

} // BoolScriptPackage
