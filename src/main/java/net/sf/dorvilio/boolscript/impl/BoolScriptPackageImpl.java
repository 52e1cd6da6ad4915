package net.sf.dorvilio.boolscript.impl;

import net.sf.dorvilio.boolscript.AndTerm;
import net.sf.dorvilio.boolscript.BoolPackage;
import net.sf.dorvilio.boolscript.BoolScriptFactory;
import net.sf.dorvilio.boolscript.BoolScriptPackage;
import net.sf.dorvilio.boolscript.BoolTerm;
import net.sf.dorvilio.boolscript.OrTerm;
import net.sf.dorvilio.boolscript.Var;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 */
public class BoolScriptPackageImpl extends EPackageImpl implements BoolScriptPackage {
	/**
	 * All EClass fields stay null until createPackageContents runs, and the getters return them as
	 * they are.
	 */
	private EClass boolTermEClass = null;

	private EClass andTermEClass = null;

	private EClass orTermEClass = null;

	private EClass boolPackageEClass = null;

	private EClass varEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private BoolScriptPackageImpl() {
		// The URI must equal the one set by setNsURI and used in init and the factory lookup, or
		// the registry lookups miss this package.
		super("http:///net/sf/dorvilio/boolscript/boolscript.ecore", BoolScriptFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static BoolScriptPackage init() {
		// Later calls do not build anything again; they return whatever the registry holds for the
		// URI.
		if (isInited) return (BoolScriptPackage)EPackage.Registry.INSTANCE.getEPackage("http:///net/sf/dorvilio/boolscript/boolscript.ecore");

		// Obtain or create and register package
		BoolScriptPackageImpl theBoolScriptPackage = (BoolScriptPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///net/sf/dorvilio/boolscript/boolscript.ecore") instanceof BoolScriptPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///net/sf/dorvilio/boolscript/boolscript.ecore") : new BoolScriptPackageImpl());

		// Set before the contents are built, so an init call made during creation returns early
		// instead of building a second time.
		isInited = true;

		// Create package meta-data objects
		theBoolScriptPackage.createPackageContents();

		// Initialize created meta-data
		theBoolScriptPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theBoolScriptPackage.freeze();

		// Frozen by this point, so the metadata must not be changed afterwards.
		return theBoolScriptPackage;
	}

	public EClass getBoolTerm() {
		return boolTermEClass;
	}

	public EAttribute getBoolTerm_TermValue() {
		// The index is the position among the class's own features, not the feature ID. For
		// AndTerm, index 0 is andLeftTerm although its ID is 1.
		return (EAttribute)boolTermEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAndTerm() {
		return andTermEClass;
	}

	public EReference getAndTerm_AndLeftTerm() {
		return (EReference)andTermEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAndTerm_AndRightTerm() {
		return (EReference)andTermEClass.getEStructuralFeatures().get(1);
	}

	public EClass getOrTerm() {
		return orTermEClass;
	}

	public EReference getOrTerm_OrLeftTerm() {
		return (EReference)orTermEClass.getEStructuralFeatures().get(0);
	}

	public EReference getOrTerm_OrRightTerm() {
		return (EReference)orTermEClass.getEStructuralFeatures().get(1);
	}

	public EClass getBoolPackage() {
		return boolPackageEClass;
	}

	public EReference getBoolPackage_Terms() {
		return (EReference)boolPackageEClass.getEStructuralFeatures().get(0);
	}

	public EClass getVar() {
		return varEClass;
	}

	public EAttribute getVar_Name() {
		return (EAttribute)varEClass.getEStructuralFeatures().get(0);
	}

	public BoolScriptFactory getBoolScriptFactory() {
		return (BoolScriptFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// The isCreated and isInitialized guards let init run these steps once even if they are
		// called again.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		boolTermEClass = createEClass(0);
		// The second argument is the feature ID. BoolTerm takes ID 0, so the subclasses number
		// their own features from 1.
		createEAttribute(boolTermEClass, 0);

		andTermEClass = createEClass(1);
		createEReference(andTermEClass, 1);
		createEReference(andTermEClass, 2);

		orTermEClass = createEClass(2);
		createEReference(orTermEClass, 1);
		createEReference(orTermEClass, 2);

		boolPackageEClass = createEClass(3);
		createEReference(boolPackageEClass, 0);

		varEClass = createEClass(4);
		// ID 1 for the same reason: ID 0 is the termValue that Var inherits from BoolTerm.
		createEAttribute(varEClass, 1);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("boolscript");
		setNsPrefix("net.sf.dorvilio.boolscript");
		setNsURI("http:///net/sf/dorvilio/boolscript/boolscript.ecore");

		// Add supertypes to classes
		andTermEClass.getESuperTypes().add(this.getBoolTerm());
		orTermEClass.getESuperTypes().add(this.getBoolTerm());
		varEClass.getESuperTypes().add(this.getBoolTerm());

		// Initialize classes and features
		initEClass(boolTermEClass, BoolTerm.class, "BoolTerm", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The literal "true" must agree with TERM_VALUE_EDEFAULT in BoolTermImpl. Bounds 1..1 mark
		// the attribute as required.
		initEAttribute(getBoolTerm_TermValue(), ecorePackage.getEBoolean(), "termValue", "true", 1, 1, BoolTerm.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(andTermEClass, AndTerm.class, "AndTerm", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Non-composite with proxy resolution: the term is referenced, not owned, which is why the
		// getters resolve proxies. The 1..1 bound is not checked by the setters.
		initEReference(getAndTerm_AndLeftTerm(), this.getBoolTerm(), null, "andLeftTerm", null, 1, 1, AndTerm.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAndTerm_AndRightTerm(), this.getBoolTerm(), null, "andRightTerm", null, 1, 1, AndTerm.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(orTermEClass, OrTerm.class, "OrTerm", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getOrTerm_OrLeftTerm(), this.getBoolTerm(), null, "orLeftTerm", null, 1, 1, OrTerm.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOrTerm_OrRightTerm(), this.getBoolTerm(), null, "orRightTerm", null, 1, 1, OrTerm.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(boolPackageEClass, BoolPackage.class, "BoolPackage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 means unbounded. Composite, so the package owns its terms and does not
		// resolve proxies for them.
		initEReference(getBoolPackage_Terms(), this.getBoolTerm(), null, "terms", null, 0, -1, BoolPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(varEClass, Var.class, "Var", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// No default value, so name starts out null despite the 1..1 bound.
		initEAttribute(getVar_Name(), ecorePackage.getEString(), "name", null, 1, 1, Var.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http:///net/sf/dorvilio/boolscript/boolscript.ecore");
	}

} //BoolScriptPackageImpl
