package net.sf.dorvilio.boolscript.impl;

import net.sf.dorvilio.boolscript.BoolScriptPackage;
import net.sf.dorvilio.boolscript.Var;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Var</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link net.sf.dorvilio.boolscript.impl.VarImpl#getName <em>Name</em>}</li>
 * </ul>
 * </p>
 */
public class VarImpl extends BoolTermImpl implements Var {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	protected VarImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return BoolScriptPackage.Literals.VAR;
	}

	public String getName() {
		return name;
	}

	/**
	 * Feature ID 1 matches createEAttribute(varEClass, 1) in BoolScriptPackageImpl.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldName, name));
		}
	}

	/**
	 * ID 1 is this class's attribute; ID 0, termValue, goes to BoolTermImpl.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			setName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			setName(NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Two variables are equal when they have the same name, so a variable named twice in a script
	 * collapses to one in the sets of BoolTermEvaluator.getVariables.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof Var) || name == null)
			return false;
		return name.equals(((Var) other).getName());
	}

	public int hashCode() {
		return name == null ? super.hashCode() : name.hashCode();
	}

	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //VarImpl
