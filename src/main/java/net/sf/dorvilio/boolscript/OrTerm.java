package net.sf.dorvilio.boolscript;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Or Term</b></em>'. <!-- end-user-doc -->
 * 
 * @see net.sf.dorvilio.boolscript.BoolScriptPackage#getOrTerm()
 * @model
 */
public interface OrTerm extends BoolTerm {
	BoolTerm getOrLeftTerm();

	void setOrLeftTerm(BoolTerm value);

	BoolTerm getOrRightTerm();

	void setOrRightTerm(BoolTerm value);

} // OrTerm
