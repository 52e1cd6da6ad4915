package net.sf.dorvilio.boolscript.impl;

import net.sf.dorvilio.boolscript.BoolScriptPackage;
import net.sf.dorvilio.boolscript.BoolTerm;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Bool Term</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link net.sf.dorvilio.boolscript.impl.BoolTermImpl#isTermValue <em>Term Value</em>}</li>
 * </ul>
 * </p>
 */
public class BoolTermImpl extends EObjectImpl implements BoolTerm {
	/**
	 * The default value of the '{@link #isTermValue() <em>Term Value</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isTermValue()
	 */
	protected static final boolean TERM_VALUE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isTermValue() <em>Term Value</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isTermValue()
	 */
	protected boolean termValue = TERM_VALUE_EDEFAULT;

	/**
	 * Protected; instances come from BoolScriptFactoryImpl.
	 */
	protected BoolTermImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return BoolScriptPackage.Literals.BOOL_TERM;
	}

	public boolean isTermValue() {
		return termValue;
	}

	public void setTermValue(boolean newTermValue) {
		boolean oldTermValue = termValue;
		termValue = newTermValue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					0, oldTermValue,
					termValue));
		}
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			// Boxed through the shared Boolean constants instead of a new object per call.
			return isTermValue() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// newValue must be a non-null Boolean; null throws a NullPointerException.
			setTermValue(((Boolean) newValue).booleanValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// Unsetting restores the default true and sends an ordinary SET notification.
			setTermValue(TERM_VALUE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// Setting true explicitly cannot be told apart from never setting it; only false
			// reports as set.
			return termValue != TERM_VALUE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// For a proxy only the base text is printed, without the termValue.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (termValue: ");
		result.append(termValue);
		result.append(')');
		return result.toString();
	}

} //BoolTermImpl
