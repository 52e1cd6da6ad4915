/*
 * Models an AND node in a tree of boolean terms by holding two plain (non-containment) references
 * to BoolTerm operands: the left operand is feature 1 and the right is feature 2. It extends
 * BoolTermImpl, which owns feature 0, the termValue flag. Getters resolve a proxy lazily, store
 * the resolved object back in the field and send a RESOLVE notification. The basicGet methods
 * return the field as stored. Setters send a SET notification. The reflective eGet, eSet, eUnset
 * and eIsSet dispatch on the feature ID and pass other IDs to the superclass.
 */
package net.sf.dorvilio.boolscript.impl;

import net.sf.dorvilio.boolscript.AndTerm;
import net.sf.dorvilio.boolscript.BoolScriptPackage;
import net.sf.dorvilio.boolscript.BoolTerm;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>And Term</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link net.sf.dorvilio.boolscript.impl.AndTermImpl#andLeftTerm <em>And Left Term</em>}</li>
 *   <li>{@link net.sf.dorvilio.boolscript.impl.AndTermImpl#andRightTerm <em>And Right Term</em>}</li>
 * </ul>
 * </p>
 */
public class AndTermImpl extends BoolTermImpl implements AndTerm {
	/**
	 * The cached value of the '{@link #getAndLeftTerm() <em>And Left Term</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAndLeftTerm()
	 */
	protected BoolTerm andLeftTerm = null;

	/**
	 * The cached value of the '{@link #getAndRightTerm() <em>And Right Term</em>}
	 * ' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAndRightTerm()
	 */
	protected BoolTerm andRightTerm = null;

	protected AndTermImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return BoolScriptPackage.Literals.AND_TERM;
	}

	public BoolTerm getAndLeftTerm() {
		// Only a non-null proxy needs resolving, and the result overwrites the field, so later
		// calls skip resolution.
		if (andLeftTerm != null && andLeftTerm.eIsProxy()) {
			InternalEObject oldAndLeftTerm = (InternalEObject) andLeftTerm;
			andLeftTerm = (BoolTerm) eResolveProxy(oldAndLeftTerm);
			// If the proxy cannot be resolved, eResolveProxy hands back the same proxy, so no
			// RESOLVE notification is sent.
			if (andLeftTerm != oldAndLeftTerm) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							1,
							oldAndLeftTerm, andLeftTerm));
				}
			}
		}
		return andLeftTerm;
	}

	/**
	 * Returns the stored field without resolving it, so the result may still be a proxy; eGet uses
	 * this when resolve is false.
	 */
	public BoolTerm basicGetAndLeftTerm() {
		return andLeftTerm;
	}

	/**
	 * No containment or inverse bookkeeping is done, so the new term keeps its current container.
	 * A SET notification goes out even when the value is unchanged.
	 */
	public void setAndLeftTerm(BoolTerm newAndLeftTerm) {
		BoolTerm oldAndLeftTerm = andLeftTerm;
		andLeftTerm = newAndLeftTerm;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldAndLeftTerm,
					andLeftTerm));
		}
	}

	public BoolTerm getAndRightTerm() {
		if (andRightTerm != null && andRightTerm.eIsProxy()) {
			InternalEObject oldAndRightTerm = (InternalEObject) andRightTerm;
			andRightTerm = (BoolTerm) eResolveProxy(oldAndRightTerm);
			if (andRightTerm != oldAndRightTerm) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							2,
							oldAndRightTerm, andRightTerm));
				}
			}
		}
		return andRightTerm;
	}

	public BoolTerm basicGetAndRightTerm() {
		return andRightTerm;
	}

	public void setAndRightTerm(BoolTerm newAndRightTerm) {
		BoolTerm oldAndRightTerm = andRightTerm;
		andRightTerm = newAndRightTerm;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					2,
					oldAndRightTerm, andRightTerm));
		}
	}

	/**
	 * Feature 1 is the left term and 2 the right; resolve picks the resolving getter or the raw
	 * field. Any other ID, including 0 (termValue), goes to BoolTermImpl.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			if (resolve)
				return getAndLeftTerm();
			return basicGetAndLeftTerm();
		case 2:
			if (resolve)
				return getAndRightTerm();
			return basicGetAndRightTerm();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * A non-BoolTerm value fails the cast with ClassCastException; null is accepted and clears the
	 * reference.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			setAndLeftTerm((BoolTerm) newValue);
			return;
		case 2:
			setAndRightTerm((BoolTerm) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting stores null, so eIsSet reports false for that feature afterwards.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			setAndLeftTerm(null);
			return;
		case 2:
			setAndRightTerm(null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields directly, so an unresolved proxy counts as set without being loaded.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			return andLeftTerm != null;
		case 2:
			return andRightTerm != null;
		}
		return super.eIsSet(featureID);
	}

} //AndTermImpl
