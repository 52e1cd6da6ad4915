/*
 * Acts as the root container of a boolean-script model: an ordered list of BoolTerm objects held
 * as containment feature 0. The list is created on first access, and eSet and eUnset clear it.
 * eInverseRemove lets EMF detach a term from this list when the term is moved into another
 * container.
 */
package net.sf.dorvilio.boolscript.impl;

import java.util.Collection;

import net.sf.dorvilio.boolscript.BoolPackage;
import net.sf.dorvilio.boolscript.BoolScriptPackage;
import net.sf.dorvilio.boolscript.BoolTerm;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Bool Package</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link net.sf.dorvilio.boolscript.impl.BoolPackageImpl#getTerms <em>Terms</em>}</li>
 * </ul>
 * </p>
 */
public class BoolPackageImpl extends EObjectImpl implements BoolPackage {
	/**
	 * The cached value of the '{@link #getTerms() <em>Terms</em>}' containment
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTerms()
	 */
	protected EList terms = null;

	protected BoolPackageImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return BoolScriptPackage.Literals.BOOL_PACKAGE;
	}

	/**
	 * The list is created lazily, with BoolTerm.class as its element type and feature ID 0. Terms
	 * added to it get this object as their container, and a term taken from another container is
	 * moved here.
	 */
	public EList getTerms() {
		if (terms == null) {
			terms = new EObjectContainmentEList(BoolTerm.class, this,
					0);
		}
		return terms;
	}

	/**
	 * Called when a contained term leaves this container. basicRemove drops it from the list
	 * without sending the inverse removal back to the term.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return ((InternalEList) getTerms()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getTerms();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces the whole contents by clearing and then adding all items, in order. The new value
	 * must be a Collection.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			getTerms().clear();
			getTerms().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			getTerms().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Tests the field instead of calling getTerms, so checking does not create the list. An empty
	 * list counts as unset, the same as one never touched.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return terms != null && !terms.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //BoolPackageImpl
