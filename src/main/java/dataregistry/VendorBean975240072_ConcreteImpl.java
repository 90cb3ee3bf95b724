/*
 * Maps the VendorBean entity's persistent fields and its vendorParts relationship onto a JDO state
 * object: each getter and setter forwards to _jdoInstance and logs any JDOException before
 * rethrowing it. ejbCreate and ejbLoad open a persistence manager for this instance, create or
 * fetch the state object, and register the bean for transaction synchronization. afterCompletion,
 * ejbPassivate and failed create or load calls then drop those references through jdoCleanAllRefs.
 * Finders instead open a short-lived local manager, reuse a compiled query kept in a static field,
 * and return primary keys. Every manager comes from a static factory, which setEntityContext must
 * look up first.
 */
package dataregistry;

import com.sun.jdo.api.persistence.support.JDODuplicateObjectIdException;
import com.sun.jdo.api.persistence.support.JDOException;
import com.sun.jdo.api.persistence.support.JDOFatalInternalException;
import com.sun.jdo.api.persistence.support.JDOHelper;
import com.sun.jdo.api.persistence.support.JDOObjectNotFoundException;
import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.api.persistence.support.PersistenceManagerFactory;
import com.sun.jdo.api.persistence.support.Query;

/**
 * The bean registers itself with the transaction, so afterCompletion clears its JDO references
 * when the transaction ends; beforeCompletion does nothing.
 */
public class VendorBean975240072_ConcreteImpl extends VendorBean implements javax.transaction.Synchronization, com.sun.ejb.spi.container.BeanStateSynchronization {

    /**
     * State object for the current entity. ejbCreate and jdoGetInstance set it, and
     * jdoCleanAllRefs clears it; every field accessor needs it to be non-null.
     */
    private transient VendorBean975240072_JDOState _jdoInstance = null;
    /**
     * Manager held by this instance from ejbCreate or ejbLoad until cleanup.
     * assertPersistenceManagerIsNull stops a second one from being opened while this is set.
     */
    private transient PersistenceManager _jdoPersistenceManager = null;
    /**
     * Shared by all instances. It is set once in jdoLookupPersistenceManagerFactory and read by
     * every call to jdoGetPersistenceManager.
     */
    private static PersistenceManagerFactory _jdoPersistenceManagerFactory = null;
    private static com.sun.jdo.spi.persistence.support.sqlstore.utility.NumericConverter _jdoNumericConverter = null;

    /**
     * Class of the state object. Queries and the helper's getPCClass reach it through
     * jdoGetJdoInstanceClass.
     */
    private final static Class _jdoInstanceClass =
        dataregistry.VendorBean975240072_JDOState.class;

    /**
     * Message source for the exceptions raised when the factory is missing or an instance is found
     * deleted.
     */
    private final static java.util.ResourceBundle _jdoMessages =
        com.sun.jdo.spi.persistence.utility.I18NHelper.loadBundle(
            "com.sun.jdo.spi.persistence.support.ejb.ejbc.Bundle");

    /**
     * Passed to each logging and assertion helper so that its messages name this bean.
     */
    private final static String _jdoBeanName = "VendorBean";

    public final static String _jdoGeneratorClassesSignature =
    "$RCSfile: JDOConcreteBeanGenerator.java,v $ $Revision: 1.4 $ ## $RCSfile: CMPTemplates.properties,v $ $Revision: 1.4 $ ## $RCSfile: DeploymentDescriptorModel.java,v $ $Revision: 1.3 $ ## $RCSfile: JDOConcreteBean20Generator.java,v $ $Revision: 1.3 $ ## $RCSfile: CMP20Templates.properties,v $ $Revision: 1.3 $ ## $RCSfile: EJBQLC.java,v $ $Revision: 1.4 $ ## $RCSfile: JDOCodeGenerator.java,v $ $Revision: 1.8 $ ## $RCSfile: NameMapper.java,v $ $Revision: 1.3 $";

    public final static String _jdoInputFilesSignature =
    "/opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/ejb-jar.xml 13478 bytes ## /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/sun-ejb-jar.xml 687 bytes ## /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/sun-cmp-mappings.xml 7987 bytes";

    /**
     * Kept so jdoGetInstance can read the primary key and ejbRemove can mark cascade delete;
     * unsetEntityContext clears it.
     */
    private javax.ejb.EntityContext _jdoEntityContext = null;

// Generated field
private java.util.Collection vendorParts = null;

// Generated field for finder method, executed from findByOrder(java.lang.Integer orderId)
private static Query _jdoQuery_findByOrder_0 = null;
/**
 * Lock that lets only one thread compile and store the findByOrder query. Later callers copy the
 * stored query.
 */
private final static Object _jdoMonitor_findByOrder_0 = new Object();

// Generated field for finder method, executed from findByPartialName(java.lang.String partialName)
private static Query _jdoQuery_findByPartialName_1 = null;
/**
 * Same role as the findByOrder monitor, for the partial-name query.
 */
private final static Object _jdoMonitor_findByPartialName_1 = new Object();

// Generated method as specified in deployment descriptor
public java.lang.String getAddress(  ) {
    
    try {
        // Needs a state object from ejbCreate or ejbLoad in this transaction. If _jdoInstance is
        // null, this throws NullPointerException, which the catch below does not handle.
        return this._jdoInstance.getAddress();
    } catch (JDOException _jdoException) {
        // Logs the error, then rethrows the same exception unchanged, so callers still see the
        // original JDO error type.
        com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, _jdoException);
        throw _jdoException;
    }
} 



// Generated method as specified in deployment descriptor
public void setAddress(  java.lang.String address ) {
    
    try {
        this._jdoInstance.setAddress(address);
    } catch (JDOException _jdoException) {
        com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, _jdoException);
        throw _jdoException;
    }
} 



// Generated method as specified in deployment descriptor
public java.lang.String getContact(  ) {
    
    try {
        return this._jdoInstance.getContact();
    } catch (JDOException _jdoException) {
        com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, _jdoException);
        throw _jdoException;
    }
} 



// Generated method as specified in deployment descriptor
public void setContact(  java.lang.String contact ) {
    
    try {
        this._jdoInstance.setContact(contact);
    } catch (JDOException _jdoException) {
        com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, _jdoException);
        throw _jdoException;
    }
} 



// Generated method as specified in deployment descriptor
public java.lang.String getName(  ) {
    
    try {
        return this._jdoInstance.getName();
    } catch (JDOException _jdoException) {
        com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, _jdoException);
        throw _jdoException;
    }
} 



// Generated method as specified in deployment descriptor
public void setName(  java.lang.String name ) {
    
    try {
        this._jdoInstance.setName(name);
    } catch (JDOException _jdoException) {
        com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, _jdoException);
        throw _jdoException;
    }
} 



// Generated method as specified in deployment descriptor
public java.lang.String getPhone(  ) {
    
    try {
        return this._jdoInstance.getPhone();
    } catch (JDOException _jdoException) {
        com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, _jdoException);
        throw _jdoException;
    }
} 



// Generated method as specified in deployment descriptor
public void setPhone(  java.lang.String phone ) {
    
    try {
        this._jdoInstance.setPhone(phone);
    } catch (JDOException _jdoException) {
        com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, _jdoException);
        throw _jdoException;
    }
} 



// Generated method as specified in deployment descriptor
public int getVendorId(  ) {
    
    try {
        return this._jdoInstance.getVendorId();
    } catch (JDOException _jdoException) {
        com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, _jdoException);
        throw _jdoException;
    }
} 



// Generated method as specified in deployment descriptor
public void setVendorId(  int vendorId ) {
    
    // Unlike the other setters, a JDO failure when setting the primary-key field is turned into an
    // IllegalStateException carrying the logged message.
    try {
        this._jdoInstance.setVendorId(vendorId);
    } catch (JDOException _jdoException) {
        String msg = com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionFromPKSetter(_jdoBeanName, _jdoException);
        throw new IllegalStateException(msg);
    }
} 



// Generated method as specified in deployment descriptor
public java.util.Collection getVendorParts(  ) {
    
    // Relationship access requires the state object to be persistent, so it is checked before the
    // cache is consulted.
    com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.assertPersistent(this._jdoInstance, _jdoBeanName);
    // The wrapper is built once and then cached, so repeated calls return the same object until
    // jdoCleanCollectionRef clears it.
    if (this.vendorParts == null) {
        try {
            java.util.Collection _jdoHashSet = this._jdoInstance.getVendorParts();
            // A null relationship field is replaced with a new empty HashSet. The set is owned by
            // the state object under the field name "vendorParts", and its elements have the
            // VendorPart state class, so the wrapper always has a backing set.
            if (_jdoHashSet == null) {
                _jdoHashSet = (java.util.Collection) this._jdoPersistenceManager.newCollectionInstance(java.util.HashSet.class, this._jdoInstance, "vendorParts", dataregistry.VendorPartBean30444187_ConcreteImpl_JDOHelper.getHelperInstance().getPCClass(), false, 0);
            }
            // Wraps the backing set together with this manager and the VendorPart helper.
            this.vendorParts =
            new com.sun.jdo.spi.persistence.support.ejb.cmp.EJBHashSet(this._jdoPersistenceManager, dataregistry.VendorPartBean30444187_ConcreteImpl_JDOHelper.getHelperInstance(), _jdoHashSet);
        } catch (JDOException _jdoException) {
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, _jdoException);
            throw _jdoException;
        }
    }
    return this.vendorParts;
} 



// Generated method as specified in deployment descriptor
public void setVendorParts(  java.util.Collection vendorParts ) {
    
    // Preconditions: the state object is persistent, and the argument is non-null. If a manager is
    // held, its transaction must also be active.
    com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.assertPersistent(this._jdoInstance, _jdoBeanName);
    com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.assertCollectionNotNull(vendorParts, _jdoBeanName);
    assertInTransaction();
    java.util.Collection _jdoCollection = null;
    try {
        // An EJBHashSet argument, such as another vendor's getVendorParts result, is unwrapped and
        // its backing set is stored directly. Any other collection is converted element by element
        // from local objects to state objects.
        if (vendorParts instanceof com.sun.jdo.spi.persistence.support.ejb.cmp.EJBHashSet) {
            this._jdoInstance.setVendorParts(((com.sun.jdo.spi.persistence.support.ejb.cmp.EJBHashSet)vendorParts).getSCOHashSet());
        } else {
            _jdoCollection =
            dataregistry.VendorPartBean30444187_ConcreteImpl_JDOHelper.getHelperInstance().convertCollectionEJBLocalObjectToPC(vendorParts, this._jdoPersistenceManager, true);
            // The state setter takes a HashSet, so a converted result of another type is first
            // copied into a new HashSet.
            if (_jdoCollection instanceof java.util.HashSet) {
                this._jdoInstance.setVendorParts((java.util.HashSet)_jdoCollection);
            } else {
                this._jdoInstance.setVendorParts(new java.util.HashSet(_jdoCollection));
            }
        }
        // If a wrapper was already handed out, it is pointed at the new backing set so it reflects
        // the assignment.
        if (this.vendorParts != null) {
            ((com.sun.jdo.spi.persistence.support.ejb.cmp.EJBHashSet)this.vendorParts).setSCOHashSet(this._jdoInstance.getVendorParts());
        }
    } catch (JDOException _jdoException) {
        com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, _jdoException);
        throw _jdoException;
    }
} 



/**
 * Calls invalidate on a cached wrapper and drops it, so the next getVendorParts builds a fresh
 * one. Without a cached wrapper it does nothing.
 */
private void jdoCleanCollectionRef() {
    if (this.vendorParts != null) {
        ((com.sun.jdo.spi.persistence.support.ejb.cmp.EJBHashSet)this.vendorParts).invalidate();
        this.vendorParts = null;
    }
}
/**
 * Returns the primary keys of the distinct vendors that supply parts to the given order's line
 * items, sorted by vendor name.
 */
public java.util.Collection ejbFindByOrder( java.lang.Integer orderId ) throws javax.ejb.FinderException {
    // Finders must not run while this instance holds its own manager.
    assertPersistenceManagerIsNull();
    Query _jdoQuery = null;
    java.lang.Object _jdoResult = null;
    Object _jdoParameters[] = null;
    PersistenceManager _jdoPersistenceManager = null;
    try {
        // Local variable that shadows the field; the finally block closes it.
        _jdoPersistenceManager = jdoGetPersistenceManager();
        synchronized (_jdoMonitor_findByOrder_0) {
            // The first call builds, compiles and stores the query. Later calls copy the stored
            // query into the current manager with newQuery(template).
            if (_jdoQuery_findByOrder_0 != null) {
                _jdoQuery = _jdoPersistenceManager.newQuery(_jdoQuery_findByOrder_0);
            } else {
                _jdoQuery = _jdoPersistenceManager.newQuery();
                _jdoQuery.setClass(dataregistry.OrderBean_36178098_ConcreteImpl.jdoGetJdoInstanceClass());
                // The query runs over Order state objects. l ranges over the line items of the
                // order whose orderId equals the parameter. For example, three line items whose
                // parts come from two vendors yield two keys after distinct.
                _jdoQuery.setFilter("this.lineItems.contains(l) & ((this.orderId == _jdoParam1))");
                _jdoQuery.declareParameters("java.lang.Integer _jdoParam1, ");
                _jdoQuery.declareVariables("dataregistry.LineItemBean2052008551_JDOState l; ");
                _jdoQuery.setResult("distinct l.vendorPart.vendor");
                _jdoQuery.setOrdering("l.vendorPart.vendor.name ascending");
                _jdoQuery.setPrefetchEnabled(true);
                _jdoQuery.compile();
                _jdoQuery_findByOrder_0 = _jdoQuery;
            }
        }
        _jdoParameters = new Object[1];
        _jdoParameters[0] = orderId;
        // orderId is the only parameter and matches _jdoParam1.
        java.util.Collection result = (java.util.Collection) _jdoQuery.executeWithArray(_jdoParameters);
        // Converts the vendor state objects into VendorKey values through the Vendor helper.
        _jdoResult = dataregistry.VendorBean975240072_ConcreteImpl_JDOHelper.getHelperInstance().convertCollectionPCToPrimaryKey(result, _jdoPersistenceManager);
    } catch (JDOException _jdoException) {
        // _jdoParameters is still null if the failure happened before it was built.
        com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithFinderLogger(_jdoBeanName, _jdoParameters, _jdoException);
        throw _jdoException;
    } finally {
        // Closes the local manager on success and on failure; a null manager is skipped.
        jdoReleasePersistenceManager(_jdoPersistenceManager);
    }
    return (java.util.Collection) _jdoResult;
} 

/**
 * Returns the keys of vendors whose name contains partialName, in no declared order.
 */
public java.util.Collection ejbFindByPartialName( java.lang.String partialName ) throws javax.ejb.FinderException {
    assertPersistenceManagerIsNull();
    Query _jdoQuery = null;
    java.lang.Object _jdoResult = null;
    Object _jdoParameters[] = null;
    PersistenceManager _jdoPersistenceManager = null;
    try {
        _jdoPersistenceManager = jdoGetPersistenceManager();
        synchronized (_jdoMonitor_findByPartialName_1) {
            if (_jdoQuery_findByPartialName_1 != null) {
                _jdoQuery = _jdoPersistenceManager.newQuery(_jdoQuery_findByPartialName_1);
            } else {
                _jdoQuery = _jdoPersistenceManager.newQuery();
                _jdoQuery.setClass(jdoGetJdoInstanceClass());
                // indexOf returns -1 when the text is absent, so adding 1 and testing > 0 matches
                // exactly when it occurs. For example, name "Blue Parts" with "Parts" gives 5 + 1
                // = 6, a match, while "Bolt" gives -1 + 1 = 0, no match.
                _jdoQuery.setFilter("((this.name.indexOf(_jdoParam1) + 1) > 0)");
                _jdoQuery.declareParameters("java.lang.String _jdoParam1, ");
                _jdoQuery.declareVariables("");
                _jdoQuery.setResult("this");
                _jdoQuery.setOrdering("");
                _jdoQuery.setPrefetchEnabled(true);
                _jdoQuery.compile();
                _jdoQuery_findByPartialName_1 = _jdoQuery;
            }
        }
        _jdoParameters = new Object[1];
        _jdoParameters[0] = partialName;
        java.util.Collection result = (java.util.Collection) _jdoQuery.executeWithArray(_jdoParameters);
        _jdoResult = dataregistry.VendorBean975240072_ConcreteImpl_JDOHelper.getHelperInstance().convertCollectionPCToPrimaryKey(result, _jdoPersistenceManager);
    } catch (JDOException _jdoException) {
        com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithFinderLogger(_jdoBeanName, _jdoParameters, _jdoException);
        throw _jdoException;
    } finally {
        jdoReleasePersistenceManager(_jdoPersistenceManager);
    }
    return (java.util.Collection) _jdoResult;
} 

public dataregistry.VendorKey ejbFindByPrimaryKey( dataregistry.VendorKey key ) throws javax.ejb.FinderException {
    assertPersistenceManagerIsNull();
    PersistenceManager _jdoPersistenceManager = null;
    // The key is converted before the try block, so a failure here is not logged by this method,
    // and no manager exists yet to release.
    Object jdoObjectId = jdoGetObjectId(key);
    try {
        _jdoPersistenceManager = jdoGetPersistenceManager0(key);
        // With validate set to true, the manager checks that the instance exists instead of
        // returning an unverified hollow reference.
        java.lang.Object _jdoInstance = _jdoPersistenceManager.getObjectById(jdoObjectId, true);
        // An instance deleted in the current transaction is treated as not found.
        if (JDOHelper.isDeleted(_jdoInstance)) {
            throw new JDOObjectNotFoundException(
                com.sun.jdo.spi.persistence.utility.I18NHelper.getMessage(
                    _jdoMessages, "JDO.instancedeleted_exception", key.toString()));
        }
    } catch (JDOObjectNotFoundException _jdoException) {
        // Not-found is handed to the helper; if the helper returns normally, the key is returned.
        com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.handleJDOObjectNotFoundException(key, _jdoBeanName, _jdoException);
        return key;
    } catch (JDOException _jdoException) {
        com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logFinderException(900, _jdoBeanName, _jdoException);
        throw _jdoException;
    } finally {
        jdoReleasePersistenceManager0(_jdoPersistenceManager);
    }
    return key;
}

/**
 * Steps run in order. The state object must exist before super.ejbCreate, because that call sets
 * fields through the setters above. makePersistent runs after the fields, including the key, are
 * filled in.
 */
@Override
public VendorKey ejbCreate(int vendorId, java.lang.String name, java.lang.String address, java.lang.String contact, java.lang.String phone) throws javax.ejb.CreateException {
        assertPersistenceManagerIsNull();
        boolean success = false;
        try {
            _jdoInstance = new VendorBean975240072_JDOState();
            _jdoPersistenceManager = jdoGetPersistenceManager();
            super.ejbCreate(vendorId, name, address, contact, phone);
            _jdoPersistenceManager.makePersistent(_jdoInstance);
            success = true;
            return (VendorKey) VendorBean975240072_ConcreteImpl_JDOHelper.getHelperInstance().convertPCToPrimaryKey(_jdoInstance, _jdoPersistenceManager);
        } catch (JDODuplicateObjectIdException _jdoException) {
            // A duplicate object id is passed to the helper together with all the create arguments
            // as text; if the helper returns, null is returned.
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.handleJDODuplicateObjectIdAsDuplicateKeyException(_jdoBeanName, "" + vendorId + ", " + name + ", " + address + ", " + contact + ", " + phone, _jdoException);
            return null;
        } catch (JDOException _jdoException) {
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithLifecycleLogger("GEN.ejbcreate_exception_othr", _jdoBeanName, "" + vendorId + ", " + name + ", " + address + ", " + contact + ", " + phone, _jdoException);
            throw _jdoException;
        } finally {
            // This runs after the return value is computed. On success, the bean registers for
            // synchronization so afterCompletion clears its references. On any failure, the
            // manager is closed and the references are cleared.
            if (success) {
                com.sun.jdo.api.persistence.support.SynchronizationManager.registerSynchronization(this, this._jdoPersistenceManager);
            } else {
                jdoClosePersistenceManager();
            }
        }
}
 

@Override
public void ejbPostCreate(int vendorId, java.lang.String name, java.lang.String address, java.lang.String contact, java.lang.String phone) throws javax.ejb.CreateException {
        try {
            super.ejbPostCreate(vendorId, name, address, contact, phone);
        } catch (JDOException _jdoException) {
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithLifecycleLogger("GEN.generic_method_exception", _jdoBeanName, _jdoException);
            throw _jdoException;
        }
}
 

@Override
public void unsetEntityContext() {
        super.unsetEntityContext();
        // The stored context is cleared only after the superclass has released its own.
        _jdoEntityContext = null;
}
 

@Override
public void ejbPassivate() {
        super.ejbPassivate();
        // A passivated bean keeps no state object, manager or collection wrapper.
        jdoCleanAllRefs();
}
 

@Override
public void ejbRemove() {
        // Requires the manager opened by ejbCreate or ejbLoad.
        com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.assertPersistenceManagerNotNull(this._jdoPersistenceManager, this);
        try {
            super.ejbRemove();
            // Related parts are copied into a map of local object to container first, so the
            // removals below iterate over a snapshot rather than the live relationship set.
            java.util.HashMap localMap = new java.util.HashMap();
            javax.ejb.EJBLocalObject other = null;
            Object container = null;

            container = dataregistry.VendorPartBean30444187_ConcreteImpl_JDOHelper.getHelperInstance().getContainer();
            for (java.util.Iterator i = getVendorParts().iterator(); i.hasNext(); ) {
                localMap.put(i.next(), container);
            }

            // Runs after super.ejbRemove and before any related part is removed.
            com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper.setCascadeDeleteAfterSuperEJBRemove(_jdoEntityContext);

            java.util.Set keys = localMap.keySet();
            for (java.util.Iterator i = keys.iterator(); i.hasNext();) {
                other = (javax.ejb.EJBLocalObject) i.next();
                com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper.removeByEJBLocalObject(other, localMap.get(other));
            }
            // The vendor's own state object is deleted last, after its parts.
            this._jdoPersistenceManager.deletePersistent(this._jdoInstance);
        } catch (JDOException _jdoException) {
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithLifecycleLogger("GEN.generic_method_exception", _jdoBeanName, _jdoException);
            throw _jdoException;
        }
}
 

public void beforeCompletion() {
}

/**
 * Flushes pending changes to the data store through a separately
 * obtained persistence manager, which is released afterwards.
 */
public void ejb__flush()
    throws javax.ejb.DuplicateKeyException {
    // Uses its own manager from the factory, separate from the field, and always releases it.
    PersistenceManager _jdoPersistenceManager = null;
    try {
        _jdoPersistenceManager = jdoGetPersistenceManager();
        com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper.flush(_jdoPersistenceManager);
    } finally {
        jdoReleasePersistenceManager(_jdoPersistenceManager);
    }
}

/**
 * Drops the references to the JDO state once the transaction has ended.
 */
public void afterCompletion(int status) {
    jdoCleanAllRefs();
}

public void ejb__remove(Object obj) {
}

/**
 * Copies the array into a new one of the same length, so the caller and the bean do not share
 * storage; null stays null.
 */
private byte[] jdoArrayCopy(byte[] source) {
    if (source == null) {
        return null;
    }
    byte tmp[] = new byte[source.length];
    System.arraycopy(source, 0, tmp, 0, source.length);
    return tmp;
}

@Override
public void setEntityContext(javax.ejb.EntityContext ctx) {
        super.setEntityContext(ctx);
        try {
            _jdoEntityContext = ctx;
            // Runs on every context assignment, but the lookup itself happens only once because
            // the factory is static.
            jdoLookupPersistenceManagerFactory();
        } catch (JDOException _jdoException) {
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithLifecycleLogger("GEN.generic_method_exception", _jdoBeanName, _jdoException);
            throw _jdoException;
        }
}
 

private java.lang.Object jdoGetObjectId(dataregistry.VendorKey primaryKey) {
    return dataregistry.VendorBean975240072_ConcreteImpl_JDOHelper.getHelperInstance().convertPrimaryKeyToObjectId(primaryKey);
}

public static Class jdoGetJdoInstanceClass() {
    return _jdoInstanceClass;
}

private void assertPersistenceManagerIsNull() {
    com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.assertPersistenceManagerIsNull(_jdoPersistenceManager, this);
}

/**
 * Throws only when a manager is held and its transaction is inactive; with no manager, the check
 * passes.
 */
private void assertInTransaction() {
    if ((_jdoPersistenceManager != null) &&
        !_jdoPersistenceManager.currentTransaction().isActive()) {
        throw new javax.ejb.EJBException(
            "JDO74001: Transaction is not active."); // NOI18N
    }
}

/**
 * Closes the manager and clears the references only when a manager is held.
 */
private void jdoClosePersistenceManager() {
    if (_jdoPersistenceManager != null) {
        _jdoPersistenceManager.close();
        jdoCleanAllRefs();
    }
}

/**
 * Returns a manager from the shared factory on every call. setEntityContext must have run first,
 * or this throws JDOFatalInternalException.
 */
private PersistenceManager jdoGetPersistenceManager() {
    if (_jdoPersistenceManagerFactory == null) {
        throw new JDOFatalInternalException(
            com.sun.jdo.spi.persistence.utility.I18NHelper.getMessage(
                _jdoMessages, "JDO.pmfnull_exception"));
    }
    return _jdoPersistenceManagerFactory.getPersistenceManager();

}

/**
 * Ignores the key and delegates to jdoGetPersistenceManager.
 */
public PersistenceManager jdoGetPersistenceManager0(dataregistry.VendorKey primaryKey) {
    return jdoGetPersistenceManager();
}

/**
 * The static synchronized lock means concurrent instances look up and configure the shared factory
 * only once.
 */
private synchronized static void jdoLookupPersistenceManagerFactory() {
    if (_jdoPersistenceManagerFactory == null) {
        _jdoPersistenceManagerFactory = 
        com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper.getPersistenceManagerFactory(dataregistry.VendorBean975240072_ConcreteImpl_JDOHelper.getHelperInstance().getContainer());
        _jdoPersistenceManagerFactory.setRequireCopyObjectId(false);
        _jdoPersistenceManagerFactory.setRequireTrackedSCO(false);
        _jdoNumericConverter =
        dataregistry.VendorBean975240072_ConcreteImpl_JDOHelper.getHelperInstance().getNumericConverter();
    }
}

private void jdoGetInstance() {
    // The key comes from the entity context, so setEntityContext must have run, and
    // _jdoPersistenceManager must already be set.
    VendorKey key = (dataregistry.VendorKey) _jdoEntityContext.getPrimaryKey();
    Object jdoObjectId = jdoGetObjectId(key);
    _jdoInstance =
    (dataregistry.VendorBean975240072_JDOState) _jdoPersistenceManager.getObjectById(
        jdoObjectId, true);
    if (JDOHelper.isDeleted(_jdoInstance)) {
        throw new JDOObjectNotFoundException(
            com.sun.jdo.spi.persistence.utility.I18NHelper.getMessage(
                _jdoMessages, "JDO.instancedeleted_exception", key.toString()));
    }
}

public void ejb__refresh(Object obj) {
}

/**
 * Closes the given manager if it is non-null; used for the finders' local managers.
 */
private void jdoReleasePersistenceManager(PersistenceManager pm) {
    if (pm != null) {
        pm.close();
    }
}

private void jdoReleasePersistenceManager0(PersistenceManager pm) {
    if (pm != null) {
        pm.close();
    }
}

@Override
public void ejbLoad() {
        // Opens a manager, fetches the state object by key, then runs super.ejbLoad, which can
        // read fields through the getters.
        assertPersistenceManagerIsNull();
        boolean success = false;
        try {
            _jdoPersistenceManager = jdoGetPersistenceManager();
            jdoGetInstance();
            super.ejbLoad();
            success = true;
        } catch (JDOException _jdoException) {
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithLifecycleLogger("GEN.generic_method_exception", _jdoBeanName, _jdoException);
            // A missing or deleted entity is reported as NoSuchEntityException; other JDO errors
            // are rethrown as they are.
            throw (_jdoException instanceof JDOObjectNotFoundException) ?
                new javax.ejb.NoSuchEntityException(_jdoException) : _jdoException;
        } finally {
            // Registers only when the load succeeded inside an active transaction. A successful
            // load with no active transaction keeps its references without registering. A failure
            // closes the manager and clears the references.
            if (success && _jdoPersistenceManager.currentTransaction().isActive()) {
                com.sun.jdo.api.persistence.support.SynchronizationManager.registerSynchronization(this, this._jdoPersistenceManager);
            } else if (!success) {
                jdoClosePersistenceManager();
            }
        }
}
 

@Override
public void ejbStore() {
        // Requires the manager held since ejbLoad or ejbCreate before the superclass stores.
        com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.assertPersistenceManagerNotNull(this._jdoPersistenceManager, this);
        super.ejbStore();
}
 

/**
 * Clears the state object and the manager, then invalidates and drops the collection wrapper.
 */
public void jdoCleanAllRefs() {
        this._jdoInstance = null;
        this._jdoPersistenceManager = null;
        jdoCleanCollectionRef();
}

}
