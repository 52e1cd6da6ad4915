/*
 * Models an OR node in a tree of boolean terms. It has the same shape as AndTermImpl: two plain
 * (non-containment) BoolTerm references, the left operand as feature 1 and the right as feature 2,
 * on top of BoolTermImpl's feature 0, termValue. Getters resolve a proxy lazily, store the result
 * and send a RESOLVE notification. basicGet returns the field as stored, and setters send SET. The
 * reflective methods dispatch on the feature ID and pass other IDs to the superclass.
 */
package net.sf.dorvilio.boolscript.impl;

import net.sf.dorvilio.boolscript.BoolScriptPackage;
import net.sf.dorvilio.boolscript.BoolTerm;
import net.sf.dorvilio.boolscript.OrTerm;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Or Term</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link net.sf.dorvilio.boolscript.impl.OrTermImpl#orLeftTerm <em>Or Left Term</em>}</li>
 *   <li>{@link net.sf.dorvilio.boolscript.impl.OrTermImpl#orRightTerm <em>Or Right Term</em>}</li>
 * </ul>
 * </p>
 */
public class OrTermImpl extends BoolTermImpl implements OrTerm {
	/**
	 * The cached value of the '{@link #getOrLeftTerm() <em>Or Left Term</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOrLeftTerm()
	 */
	protected BoolTerm orLeftTerm = null;

	/**
	 * The cached value of the '{@link #getOrRightTerm() <em>Or Right Term</em>}
	 * ' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOrRightTerm()
	 */
	protected BoolTerm orRightTerm = null;

	protected OrTermImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return BoolScriptPackage.Literals.OR_TERM;
	}

	public BoolTerm getOrLeftTerm() {
		// Only a non-null proxy is resolved, and the result replaces the field, so resolution
		// happens at most once per proxy.
		if (orLeftTerm != null && orLeftTerm.eIsProxy()) {
			InternalEObject oldOrLeftTerm = (InternalEObject) orLeftTerm;
			orLeftTerm = (BoolTerm) eResolveProxy(oldOrLeftTerm);
			// An unresolvable proxy comes back unchanged from eResolveProxy, so no notification is
			// sent in that case.
			if (orLeftTerm != oldOrLeftTerm) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							1,
							oldOrLeftTerm, orLeftTerm));
				}
			}
		}
		return orLeftTerm;
	}

	/**
	 * Returns the field without resolving it; eGet uses this when resolve is false.
	 */
	public BoolTerm basicGetOrLeftTerm() {
		return orLeftTerm;
	}

	/**
	 * No containment or inverse updates happen here. SET is sent even if the new value equals the
	 * old one.
	 */
	public void setOrLeftTerm(BoolTerm newOrLeftTerm) {
		BoolTerm oldOrLeftTerm = orLeftTerm;
		orLeftTerm = newOrLeftTerm;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldOrLeftTerm,
					orLeftTerm));
		}
	}

	public BoolTerm getOrRightTerm() {
		if (orRightTerm != null && orRightTerm.eIsProxy()) {
			InternalEObject oldOrRightTerm = (InternalEObject) orRightTerm;
			orRightTerm = (BoolTerm) eResolveProxy(oldOrRightTerm);
			if (orRightTerm != oldOrRightTerm) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							2,
							oldOrRightTerm, orRightTerm));
				}
			}
		}
		return orRightTerm;
	}

	public BoolTerm basicGetOrRightTerm() {
		return orRightTerm;
	}

	public void setOrRightTerm(BoolTerm newOrRightTerm) {
		BoolTerm oldOrRightTerm = orRightTerm;
		orRightTerm = newOrRightTerm;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldOrRightTerm,
					orRightTerm));
		}
	}

	/**
	 * Feature 1 is the left term and 2 the right; resolve chooses between the resolving getter and
	 * the raw field. IDs outside these go to BoolTermImpl, which handles 0.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			if (resolve)
				return getOrLeftTerm();
			return basicGetOrLeftTerm();
		case 2:
			if (resolve)
				return getOrRightTerm();
			return basicGetOrRightTerm();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * A value that is not a BoolTerm causes a ClassCastException; null clears the reference.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			setOrLeftTerm((BoolTerm) newValue);
			return;
		case 2:
			setOrRightTerm((BoolTerm) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unset writes null, which makes eIsSet return false for that feature.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			setOrLeftTerm(null);
			return;
		case 2:
			setOrRightTerm(null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A proxy still in the field counts as set, and checking it never triggers resolution.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			return orLeftTerm != null;
		case 2:
			return orRightTerm != null;
		}
		return super.eIsSet(featureID);
	}

} //OrTermImpl
