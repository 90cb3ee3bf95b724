/*
 * Implements a container-managed entity bean for a vendor part by routing each persistent field
 * and relationship through a JDO state object (_jdoInstance) held in a PersistenceManager
 * (_jdoPersistenceManager). setEntityContext looks up one shared PersistenceManagerFactory for the
 * class. ejbCreate and ejbLoad then take a manager, bind the state object and register the bean
 * for transaction synchronization, and afterCompletion or passivation clears both references.
 * Finders, select methods and flush each use a temporary manager that is closed in a finally
 * block. Each select query is compiled once per class under its own monitor and copied for every
 * call.
 */
package dataregistry;

import com.sun.ejb.spi.container.BeanStateSynchronization;
import com.sun.jdo.api.persistence.support.JDOException;
import com.sun.jdo.api.persistence.support.JDOFatalInternalException;
import com.sun.jdo.api.persistence.support.JDOHelper;
import com.sun.jdo.api.persistence.support.JDOObjectNotFoundException;
import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.api.persistence.support.PersistenceManagerFactory;
import com.sun.jdo.api.persistence.support.Query;
import com.sun.jdo.api.persistence.support.SynchronizationManager;
import com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper;
import com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper;
import com.sun.jdo.spi.persistence.support.sqlstore.utility.NumericConverter;
import com.sun.jdo.spi.persistence.utility.I18NHelper;

import java.util.ResourceBundle;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.transaction.Synchronization;

/**
 * Implements Synchronization so that the transaction's completion callback can drop the
 * per-transaction references held by this instance.
 */
public class VendorPartBean30444187_ConcreteImpl extends VendorPartBean
        implements Synchronization, BeanStateSynchronization {

    // JDO fields
    private transient  VendorPartBean30444187_JDOState _jdoInstance = null;
    /**
     * Non-null only between a successful ejbCreate or ejbLoad and the next cleanup; create, load
     * and find check that it is still null before they start.
     */
    private transient  PersistenceManager _jdoPersistenceManager = null;
    /**
     * One per class, set only by jdoLookupPersistenceManagerFactory; jdoGetPersistenceManager
     * throws JDOFatalInternalException while it is still null.
     */
    private static  PersistenceManagerFactory _jdoPersistenceManagerFactory = null;
    private static  NumericConverter _jdoNumericConverter = null;
    /**
     * Candidate class for the select queries, also reported by the helper's getPCClass through
     * jdoGetJdoInstanceClass.
     */
    private static final Class _jdoInstanceClass = VendorPartBean30444187_JDOState.class;
    private static final ResourceBundle _jdoMessages = I18NHelper.loadBundle(
        "com.sun.jdo.spi.persistence.support.ejb.ejbc.Bundle");
    private static final String _jdoBeanName = "VendorPartBean";
    public static final String _jdoGeneratorClassesSignature =
	"$RCSfile: JDOConcreteBeanGenerator.java,v $ $Revision: 1.4 $ ## $RCSfile: CMPTemplates.properties,v $ $Revision: 1.4 $ ## $RCSfile: DeploymentDescriptorModel.java,v $ $Revision: 1.3 $ ## $RCSfile: JDOConcreteBean20Generator.java,v $ $Revision: 1.3 $ ## $RCSfile: CMP20Templates.properties,v $ $Revision: 1.3 $ ## $RCSfile: EJBQLC.java,v $ $Revision: 1.4 $ ## $RCSfile: JDOCodeGenerator.java,v $ $Revision: 1.8 $ ## $RCSfile: NameMapper.java,v $ $Revision: 1.3 $";
    public static final String _jdoInputFilesSignature =
	"/opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/ejb-jar.xml 13478 bytes ## /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/sun-ejb-jar.xml 687 bytes ## /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/sun-cmp-mappings.xml 7987 bytes";

    /**
     * Held between setEntityContext and unsetEntityContext; jdoGetInstance reads the primary key
     * from it, and the relationship getters pass it on when converting.
     */
    private  EntityContext _jdoEntityContext = null;

    // Compiled select queries, shared by all instances
    private static  Query _jdoQuery_ejbSelectTotalPricePerVendor_0 = null;
    /**
     * Guards the lazy compile, so threads that arrive after the first compile see the cached query
     * and copy it instead of compiling again.
     */
    private static final Object _jdoMonitor_ejbSelectTotalPricePerVendor_0 = new Object();
    private static  Query _jdoQuery_ejbSelectAvgPrice_1 = null;
    private static final Object _jdoMonitor_ejbSelectAvgPrice_1 = new Object();

    // implements getter/setter
    public String getDescription() { 
        // Field access goes through the state object, so ejbCreate or ejbLoad must have bound
        // _jdoInstance first; JDO failures are logged with the internal logger and rethrown
        // unchanged.
        try {
        return _jdoInstance.getDescription();
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    public void setDescription(String description_) { 
        // Unlike the relationship setters, this performs no transaction check before writing
        // through to the state object.
        try {
        _jdoInstance.setDescription(description_);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    public double getPrice() { 
        try {
        return _jdoInstance.getPrice();
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    public void setPrice(double price_) { 
        try {
        _jdoInstance.setPrice(price_);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    public LocalPart getPart() { 
        // Requires a persistent state object, then turns the related part state into its local EJB
        // object using the part bean's helper together with this bean's manager and context.
        CMPBeanHelper.assertPersistent(_jdoInstance, _jdoBeanName);
        try {
        PartBean_400865997_JDOState otherPC = _jdoInstance.getPart();
        LocalPart otherEJB = (LocalPart)PartBean_400865997_ConcreteImpl_JDOHelper.
            getHelperInstance().convertPCToEJBLocalObject(otherPC, _jdoPersistenceManager, _jdoEntityContext);
        return otherEJB;
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    public void setPart(LocalPart part_) { 
        CMPBeanHelper.assertPersistent(_jdoInstance, _jdoBeanName);
        // If a manager is bound but its transaction is not active, this throws EJBException before
        // anything is changed.
        assertInTransaction();
        try {
	// A null argument clears the relationship directly and skips the type check and the
	// conversion.
	if (part_ == null) {
            _jdoInstance.setPart(null);
        } else {
            // Rejects objects that are not the part bean's local implementation, then resolves the
            // argument to its state object within this bean's own manager.
            PartBean_400865997_ConcreteImpl_JDOHelper.getHelperInstance().assertInstanceOfLocalInterfaceImpl(part_);
            PartBean_400865997_JDOState otherPC = (PartBean_400865997_JDOState)PartBean_400865997_ConcreteImpl_JDOHelper.getHelperInstance().
                    convertEJBLocalObjectToPC(part_, _jdoPersistenceManager, true);
            _jdoInstance.setPart(otherPC);
        }
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    public LocalVendor getVendor() { 
        CMPBeanHelper.assertPersistent(_jdoInstance, _jdoBeanName);
        try {
        VendorBean975240072_JDOState otherPC = _jdoInstance.getVendor();
        LocalVendor otherEJB = (LocalVendor)VendorBean975240072_ConcreteImpl_JDOHelper.
                getHelperInstance().convertPCToEJBLocalObject(otherPC, _jdoPersistenceManager, _jdoEntityContext);
        return otherEJB;
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    public void setVendor(LocalVendor vendor_) { 
        CMPBeanHelper.assertPersistent(_jdoInstance, _jdoBeanName);
        assertInTransaction();
        try {
	if (vendor_ == null) {
            _jdoInstance.setVendor(null);
        } else {
            VendorBean975240072_ConcreteImpl_JDOHelper.getHelperInstance().assertInstanceOfLocalInterfaceImpl(vendor_);
            VendorBean975240072_JDOState otherPC = (VendorBean975240072_JDOState)VendorBean975240072_ConcreteImpl_JDOHelper.getHelperInstance().
                    convertEJBLocalObjectToPC(vendor_, _jdoPersistenceManager, true);
            _jdoInstance.setVendor(otherPC);
        }
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    /**
     * Has nothing to clear because both relationships are single-valued; jdoCleanAllRefs calls it.
     */
    private void jdoCleanCollectionRef(){
    }

    // ejb-ql select methods
    public java.lang.Double ejbSelectTotalPricePerVendor(int vendorId) throws
	javax.ejb.FinderException {
        // Passes the container to the preSelect hook before any manager is obtained.
        CMPHelper.preSelect(
            VendorPartBean30444187_ConcreteImpl_JDOHelper.getHelperInstance().
            getContainer());
        Query q = null;
        Object[] params = null;
        PersistenceManager tempPersistenceManager = null;
        // Assigned only inside the try, so any failure leaves through the catch or finally without
        // reaching the return.
        final java.lang.Double rs;
        try {
            // A separate manager from the bean's bound one; the finally block closes it whether
            // the query succeeds or fails.
            tempPersistenceManager = jdoGetPersistenceManager();
            // The compiled query is cached once and copied for each call.
            synchronized(_jdoMonitor_ejbSelectTotalPricePerVendor_0) {
                if (_jdoQuery_ejbSelectTotalPricePerVendor_0 != null) {
                    // Copies the cached compiled query into this call's manager, so the shared
                    // instance is never executed directly.
                    q = tempPersistenceManager.newQuery(
                        _jdoQuery_ejbSelectTotalPricePerVendor_0);
                } else {
                    q = tempPersistenceManager.newQuery();
                    q.setClass(jdoGetJdoInstanceClass());
                    // Matches parts whose vendor has the given vendorId and sums their prices; for
                    // example, parts at 10.0 and 2.5 for vendor 7 give 12.5.
                    q.setFilter("(this.vendor.vendorId == _jdoParam1)");
                    q.declareParameters("int _jdoParam1, ");
                    q.declareVariables("");
                    q.setResult("sum(this.price)");
                    q.setOrdering("");
                    q.setPrefetchEnabled(true);
                    q.compile();
                    // Cached only after compile returns, so a compile that throws leaves the field
                    // null and the next call tries again.
                    _jdoQuery_ejbSelectTotalPricePerVendor_0 = q;
		}
            }
            // Boxes the int so that it matches the single declared int parameter.
            params = new Object[] { new Integer(vendorId) };
            rs = (java.lang.Double) q.executeWithArray(params);
        } catch (JDOException ex) {
            // params is still null if the failure came before the parameters were built.
            CMPBeanHelper.logJDOExceptionWithFinderLogger(_jdoBeanName, params, ex);
            throw ex;
        } finally {
	    jdoReleasePersistenceManager(tempPersistenceManager);
	}
        return rs;
    }

    public java.lang.Double ejbSelectAvgPrice() throws
	javax.ejb.FinderException {
        CMPHelper.preSelect(
            VendorPartBean30444187_ConcreteImpl_JDOHelper.getHelperInstance().
            getContainer());
        Query q = null;
        Object[] params = null;
        PersistenceManager tempPersistenceManager = null;
        final java.lang.Double rs;
        try {
            tempPersistenceManager = jdoGetPersistenceManager();
            // The compiled query is cached once and copied for each call.
            synchronized(_jdoMonitor_ejbSelectAvgPrice_1) {
                if (_jdoQuery_ejbSelectAvgPrice_1 != null) {
                    q = tempPersistenceManager.newQuery(
                        _jdoQuery_ejbSelectAvgPrice_1);
                } else {
                    q = tempPersistenceManager.newQuery();
                    q.setClass(jdoGetJdoInstanceClass());
                    // A filter of "true" selects every vendor part, so prices of 10.0 and 2.5
                    // average to 6.25.
                    q.setFilter("true");
                    q.declareParameters("");
                    q.declareVariables("");
                    q.setResult("avg(this.price)");
                    q.setOrdering("");
                    q.setPrefetchEnabled(true);
                    q.compile();
                    _jdoQuery_ejbSelectAvgPrice_1 = q;
		}
            }
            rs = (java.lang.Double) q.execute();
        } catch (JDOException ex) {
            // params is always null here because the query declares no parameters.
            CMPBeanHelper.logJDOExceptionWithFinderLogger(_jdoBeanName, params, ex);
            throw ex;
        } finally {
	    jdoReleasePersistenceManager(tempPersistenceManager);
	}
        return rs;
    }

    /**
     * After confirming that the instance exists, returns the caller's key unchanged as the found
     * key.
     */
    public Object ejbFindByPrimaryKey(final Object key)
	    throws FinderException 
    {
        assertPersistenceManagerIsNull();
        PersistenceManager tempPersistenceManager = null;
        // Converted before the try, so a null key or a key that is not a Long fails before any
        // manager is opened.
        Object jdoObjectId = jdoGetObjectId(key);
        try {
            tempPersistenceManager = jdoGetPersistenceManager0(key);
            // This local shadows the field, so the lookup leaves the bean's own bound state
            // untouched.
            Object _jdoInstance = tempPersistenceManager.getObjectById(
		jdoObjectId, true);
            // An instance already deleted in the current transaction is reported as not found.
            if (JDOHelper.isDeleted(_jdoInstance)) {
                throw new JDOObjectNotFoundException(I18NHelper.getMessage(
                    _jdoMessages, "JDO.instancedeleted_exception", 
                    key.toString()));
            }
        } catch (JDOObjectNotFoundException ex) {
            // Passes not-found cases to the helper together with the key and the bean name.
            CMPBeanHelper.handleJDOObjectNotFoundException(
		key, _jdoBeanName, ex);
        } catch (JDOException ex) {
            // Any other JDO failure is logged as a finder error with code 900 and rethrown.
            CMPBeanHelper.logFinderException(900, _jdoBeanName, ex);
            throw ex;
        } finally {
            jdoReleasePersistenceManager0(tempPersistenceManager);
        }
        return key;
    }

    @Override
    public Object ejbCreate(String description_, double price_, LocalPart part_) throws CreateException {
        assertPersistenceManagerIsNull();
        boolean success = false;
        try {
            // The state object must exist before super.ejbCreate, because the superclass sets
            // fields through the accessors that write into _jdoInstance.
            _jdoInstance = new VendorPartBean30444187_JDOState();
            _jdoPersistenceManager = jdoGetPersistenceManager();
            super.ejbCreate (description_, price_, part_);
            // Takes the key from CMPHelper.getNextId after the superclass has set the fields and
            // before makePersistent; for example, a next id of 42 stores Long 42.
            _jdoInstance.setGeneratedPKField(new Long(CMPHelper.getNextId()));
            _jdoPersistenceManager.makePersistent(_jdoInstance);
            success = true;
            // The helper turns the state's object id back into its Long key, which becomes the
            // created entity's primary key.
            return VendorPartBean30444187_ConcreteImpl_JDOHelper.getHelperInstance().convertPCToPrimaryKey(
                _jdoInstance, _jdoPersistenceManager);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithLifecycleLogger(
                "GEN.ejbcreate_exception_othr", _jdoBeanName,
                "" + description_ + ", " + price_ + ", "
                                    + part_, ex);
            throw ex;
        } finally {
            // On success the bean stays bound and is registered so that afterCompletion clears it
            // later; on failure the manager is closed and the references are cleared at once.
            if (success) {
                SynchronizationManager.registerSynchronization(this, 
                    _jdoPersistenceManager);
            } else {
                jdoClosePersistenceManager();
            }
        }
    }

    @Override
    public void ejbPostCreate(String description_, double price_, LocalPart part_) throws CreateException {
        try {
            super.ejbPostCreate(description_, price_, part_);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithLifecycleLogger(
                "GEN.generic_method_exception", _jdoBeanName, ex);
            throw ex;
        }
    }

    @Override
    public void unsetEntityContext() {
        super.unsetEntityContext();
        
        // Cleared after the superclass callback, so the superclass still sees the context while it
        // runs.
        _jdoEntityContext = null;
        
    }

    @Override
    public void ejbPassivate() {
    	super.ejbPassivate();    
	// Drops the state and manager references so that a passivated instance holds no
	// per-transaction objects.
	jdoCleanAllRefs();
    }

    @Override
    public void ejbRemove() {
        // Removal requires a manager bound by ejbLoad or ejbCreate.
        CMPBeanHelper.assertPersistenceManagerNotNull(_jdoPersistenceManager,
	    this);
        try {
            // The superclass runs first, while the persistent fields are still readable, and the
            // state is deleted afterwards.
            super.ejbRemove();
            _jdoPersistenceManager.deletePersistent(_jdoInstance);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithLifecycleLogger(
                "GEN.generic_method_exception", _jdoBeanName, ex);
            throw ex;
        }
    }

    // Synchronization
    public void beforeCompletion() {
    }

    /**
     * Flushes pending changes through a fresh manager closed in finally; the local name shadows
     * the field, so the bean's bound manager is neither replaced nor closed.
     */
    public void ejb__flush() 
	    throws DuplicateKeyException {
        // A temporary PersistenceManager is used for the flush.
	PersistenceManager _jdoPersistenceManager = null;
	try {
	    _jdoPersistenceManager = jdoGetPersistenceManager();
	    CMPHelper.flush(_jdoPersistenceManager);
        } finally {
	    jdoReleasePersistenceManager(_jdoPersistenceManager);
	}
    }

    public void afterCompletion(int status) {
	// Runs for every completion status and drops the references, so the next business call needs a
	// fresh ejbLoad.
	jdoCleanAllRefs();
    }

    public void ejb__remove(Object key) {
    }

    /**
     * Returns null for null input and otherwise a new array of the same length holding the same
     * bytes.
     */
    private byte[] jdoArrayCopy(byte[] array) {
	if (array == null) {
	    return null;
	}
	byte[] temp = new byte[array.length];
	System.arraycopy(array, 0, temp, 0, array.length);
	return temp;
    }

    @Override
    public void setEntityContext(final EntityContext ec) {
        super.setEntityContext(ec);
        try {
            _jdoEntityContext = ec;
	    // The first context set for the class triggers the factory lookup, and later calls find
	    // the factory already set.
	    jdoLookupPersistenceManagerFactory();
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithLifecycleLogger(
                "GEN.generic_method_exception", _jdoBeanName, ex);
            throw ex;
        }
    }

    /**
     * Delegates to the helper, which wraps the Long key in an Oid.
     */
    private Object jdoGetObjectId(final Object key) {
        return VendorPartBean30444187_ConcreteImpl_JDOHelper.getHelperInstance().
	    convertPrimaryKeyToObjectId(key);
    }

    public static Class jdoGetJdoInstanceClass() {
	return _jdoInstanceClass;
    }

    private void assertPersistenceManagerIsNull() {
	CMPBeanHelper.assertPersistenceManagerIsNull(_jdoPersistenceManager, 
	    this);
    }

    /**
     * The check is skipped entirely when no manager is bound.
     */
    private void assertInTransaction() {
	if (_jdoPersistenceManager != null
	        && !_jdoPersistenceManager.currentTransaction().isActive()) {
	    throw new EJBException("JDO74001: Transaction is not active."); 
	}
    }

    /**
     * Closes the bound manager and then clears both references, and does nothing when no manager
     * is bound.
     */
    private void jdoClosePersistenceManager() {
        if (_jdoPersistenceManager != null) {
	    _jdoPersistenceManager.close();
            jdoCleanAllRefs();
        }
    }

    private PersistenceManager jdoGetPersistenceManager() {
        if (_jdoPersistenceManagerFactory == null) {
            throw new JDOFatalInternalException(I18NHelper.getMessage(
                _jdoMessages, "JDO.pmfnull_exception")); 
        }
	// Every call returns a new manager from the shared factory, and callers are responsible for
	// closing it.
	return _jdoPersistenceManagerFactory.getPersistenceManager();
    }

    /**
     * The key is not used, so every key gets its manager from the same factory.
     */
    public PersistenceManager jdoGetPersistenceManager0(
            Object _jdoPrimaryKey) 
    {
        return jdoGetPersistenceManager();
    }

    /**
     * Static and synchronized, so concurrent first lookups set the factory only once; copied
     * object ids and tracked second-class objects are switched off on it.
     */
    private static synchronized void jdoLookupPersistenceManagerFactory() {
        if (_jdoPersistenceManagerFactory == null) {
            _jdoPersistenceManagerFactory = 
		CMPHelper.getPersistenceManagerFactory(
		VendorPartBean30444187_ConcreteImpl_JDOHelper.getHelperInstance().
		getContainer());
	    _jdoPersistenceManagerFactory.setRequireCopyObjectId(false);
	    _jdoPersistenceManagerFactory.setRequireTrackedSCO(false);
	    _jdoNumericConverter = 
		VendorPartBean30444187_ConcreteImpl_JDOHelper.getHelperInstance().
		getNumericConverter();
        }
    }

    private void jdoGetInstance() {
        // Resolves the context's primary key in the bound manager; a deleted instance raises
        // JDOObjectNotFoundException, which ejbLoad turns into NoSuchEntityException.
        Object key = _jdoEntityContext.getPrimaryKey(); 
        Object jdoObjectId = jdoGetObjectId(key);
        _jdoInstance = (VendorPartBean30444187_JDOState)_jdoPersistenceManager.
	    getObjectById(jdoObjectId, true);
        if (JDOHelper.isDeleted(_jdoInstance)) {
            throw new JDOObjectNotFoundException(I18NHelper.getMessage(
                _jdoMessages, "JDO.instancedeleted_exception", key.toString()));
        }
    }

    public void ejb__refresh(Object key) {
    }

    /**
     * Tolerates null so that finally blocks can call it even when obtaining the manager failed.
     */
    private void jdoReleasePersistenceManager(
        PersistenceManager pm) 
    {
	if (pm != null) {
	    pm.close();
	}
    }

    /**
     * Same null-tolerant close, used by the primary-key finder.
     */
    private void jdoReleasePersistenceManager0(
            PersistenceManager pm)
    {
        if (pm != null) {
            pm.close();
        }
    }

    @Override
    public void ejbLoad() {
        // Loading requires that no manager is bound yet, so each activation binds a new one.
        assertPersistenceManagerIsNull();
        boolean success = false;
            try {
                _jdoPersistenceManager = jdoGetPersistenceManager();
                jdoGetInstance();
                // The superclass callback runs only after jdoGetInstance has bound the state
                // object, so it can read the persistent fields.
                super.ejbLoad();
                success = true;
            } catch (JDOException ex) {
                CMPBeanHelper.logJDOExceptionWithLifecycleLogger(
		    "GEN.generic_method_exception", _jdoBeanName, ex);
                // A missing or deleted entity is reported as NoSuchEntityException, and other JDO
                // failures are rethrown as they are.
                throw ex instanceof JDOObjectNotFoundException 
		    ? new NoSuchEntityException(ex) : ex;
            } finally {
                // Registers for completion callbacks only when the bound manager's transaction is
                // active.
                if (success && _jdoPersistenceManager.currentTransaction().
                        isActive()) {
                    SynchronizationManager.registerSynchronization(this, 
                        _jdoPersistenceManager);
		} else if (!success) {
		    jdoClosePersistenceManager();
                }
            }
    }

    @Override
    public void ejbStore() {
        CMPBeanHelper.assertPersistenceManagerNotNull(_jdoPersistenceManager,
	    this);
        // Adds no JDO work beyond the check, because field changes already went through the state
        // object.
        super.ejbStore();

    }

    /**
     * Shared by passivation, transaction completion and manager close; afterwards the bean needs
     * ejbCreate or ejbLoad before field access.
     */
    public void jdoCleanAllRefs() {
        _jdoInstance = null;
        _jdoPersistenceManager = null;
        jdoCleanCollectionRef();
    }

}
