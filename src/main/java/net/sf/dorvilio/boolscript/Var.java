package net.sf.dorvilio.boolscript;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Var</b></em>'. <!-- end-user-doc -->
 * 
 * @see net.sf.dorvilio.boolscript.BoolScriptPackage#getVar()
 * @model
 */
public interface Var extends BoolTerm {
	String getName();

	void setName(String value);

} // Var
