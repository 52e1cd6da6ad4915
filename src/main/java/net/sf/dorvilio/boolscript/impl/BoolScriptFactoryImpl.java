/*
 * Creates the boolean-script model objects. init first looks for a factory registered in EMF's
 * package registry under the model's namespace URI and otherwise builds an unregistered instance.
 * create maps classifier IDs 0 to 4 to the concrete classes; these IDs match the order in which
 * BoolScriptPackageImpl.createPackageContents creates its EClasses.
 */
package net.sf.dorvilio.boolscript.impl;

import net.sf.dorvilio.boolscript.AndTerm;
import net.sf.dorvilio.boolscript.BoolPackage;
import net.sf.dorvilio.boolscript.BoolScriptFactory;
import net.sf.dorvilio.boolscript.BoolScriptPackage;
import net.sf.dorvilio.boolscript.BoolTerm;
import net.sf.dorvilio.boolscript.OrTerm;
import net.sf.dorvilio.boolscript.Var;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model
 * <b>Factory</b>.
 * <!-- end-user-doc -->
 */
public class BoolScriptFactoryImpl extends EFactoryImpl implements BoolScriptFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static BoolScriptFactory init() {
		try {
			// The registry may already hold a factory for this namespace. Any exception during the
			// lookup or the cast is logged rather than thrown.
			BoolScriptFactory theBoolScriptFactory = (BoolScriptFactory)EPackage.Registry.INSTANCE.getEFactory("http:///net/sf/dorvilio/boolscript/boolscript.ecore"); 
			if (theBoolScriptFactory != null) {
				return theBoolScriptFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed; the new instance is not added
		// to the registry here.
		return new BoolScriptFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public BoolScriptFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// IDs run BoolTerm 0, AndTerm 1, OrTerm 2, BoolPackage 3 and Var 4, the same numbers
		// passed to createEClass in the package.
		switch (eClass.getClassifierID()) {
			case 0: return createBoolTerm();
			case 1: return createAndTerm();
			case 2: return createOrTerm();
			case 3: return createBoolPackage();
			case 4: return createVar();
			default:
				// An EClass whose ID is outside 0 to 4 is rejected with an
				// IllegalArgumentException that names it.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public BoolTerm createBoolTerm() {
		return new BoolTermImpl();
	}

	public AndTerm createAndTerm() {
		return new AndTermImpl();
	}

	public OrTerm createOrTerm() {
		return new OrTermImpl();
	}

	public BoolPackage createBoolPackage() {
		return new BoolPackageImpl();
	}

	public Var createVar() {
		return new VarImpl();
	}

	public BoolScriptPackage getBoolScriptPackage() {
		// Casts the package this factory is attached to.
		return (BoolScriptPackage)getEPackage();
	}

	public static BoolScriptPackage getPackage() {
		return BoolScriptPackage.eINSTANCE;
	}

} //BoolScriptFactoryImpl
