package net.sf.dorvilio.boolscript;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>And Term</b></em>'. <!-- end-user-doc -->
 * 
 * @see net.sf.dorvilio.boolscript.BoolScriptPackage#getAndTerm()
 * @model
 */
public interface AndTerm extends BoolTerm {
	BoolTerm getAndLeftTerm();

	void setAndLeftTerm(BoolTerm value);

	BoolTerm getAndRightTerm();

	void setAndRightTerm(BoolTerm value);

} // AndTerm
