package net.sf.dorvilio.boolscript;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Bool Package</b></em>'. <!-- end-user-doc -->
 * 
 * @see net.sf.dorvilio.boolscript.BoolScriptPackage#getBoolPackage()
 * @model
 */
public interface BoolPackage extends EObject {
	/**
	 * The containment list of {@link BoolTerm}s.
	 */
	EList getTerms();

} // BoolPackage
