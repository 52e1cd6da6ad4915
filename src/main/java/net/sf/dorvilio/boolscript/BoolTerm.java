package net.sf.dorvilio.boolscript;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Bool Term</b></em>'. <!-- end-user-doc -->
 * 
 * @see net.sf.dorvilio.boolscript.BoolScriptPackage#getBoolTerm()
 * @model
 */
public interface BoolTerm extends EObject {
	boolean isTermValue();

	void setTermValue(boolean value);

} // BoolTerm
