/*
 * Keeps every persistent field of an order in a JDO state object (_jdoInstance) and makes each
 * accessor of the abstract OrderBean read or write through it, logging and rethrowing any
 * JDOException. setEntityContext looks up one static PersistenceManagerFactory. ejbCreate or
 * ejbLoad then binds a PersistenceManager and the state object to this instance and registers the
 * bean with the transaction, so that afterCompletion can drop those references. The finder and
 * ejbSelectAll instead open a short-lived manager of their own and close it in a finally block.
 * The lineItems relationship is wrapped lazily in an EJBHashSet that must be rebuilt whenever the
 * references are cleared.
 */
package dataregistry;

import com.sun.ejb.spi.container.BeanStateSynchronization;
import com.sun.jdo.api.persistence.support.JDODuplicateObjectIdException;
import com.sun.jdo.api.persistence.support.JDOException;
import com.sun.jdo.api.persistence.support.JDOFatalInternalException;
import com.sun.jdo.api.persistence.support.JDOHelper;
import com.sun.jdo.api.persistence.support.JDOObjectNotFoundException;
import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.api.persistence.support.PersistenceManagerFactory;
import com.sun.jdo.api.persistence.support.Query;
import com.sun.jdo.api.persistence.support.SynchronizationManager;
import com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper;
import com.sun.jdo.spi.persistence.support.ejb.cmp.EJBHashSet;
import com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper;
import com.sun.jdo.spi.persistence.support.sqlstore.utility.NumericConverter;
import com.sun.jdo.spi.persistence.utility.I18NHelper;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBLocalObject;
import javax.ejb.FinderException;
import javax.transaction.Synchronization;

/**
 * Implementing Synchronization lets SynchronizationManager.registerSynchronization hand this bean
 * to the transaction, whose afterCompletion callback then clears the per-transaction references
 * held below.
 */
public class OrderBean_36178098_ConcreteImpl extends OrderBean
          implements Synchronization, BeanStateSynchronization {

    /**
     * Holds the field values while a create or load is bound. It is reset to null by
     * jdoCleanAllRefs, so every accessor assumes ejbCreate or ejbLoad has run in the current
     * transaction.
     */
    private transient OrderBean_36178098_JDOState _jdoInstance = null;
    /**
     * The manager bound to this instance. ejbCreate, ejbLoad and the finder require it to be null
     * on entry, while ejbStore and ejbRemove require it to be set. It is transient and is cleared,
     * not closed, by jdoCleanAllRefs.
     */
    private transient PersistenceManager _jdoPersistenceManager = null;

    /**
     * Shared by all instances of this bean and set at most once, under the class lock, by
     * jdoLookupPersistenceManagerFactory.
     */
    private static PersistenceManagerFactory _jdoPersistenceManagerFactory
                                                                    = null;
    /**
     * Fetched from the Order helper together with the factory, inside the same guarded block.
     */
    private static NumericConverter _jdoNumericConverter = null;

    /**
     * Used as the candidate class of the select query and returned by the helper's getPCClass.
     */
    private static final Class _jdoInstanceClass =
            OrderBean_36178098_JDOState.class;

    /**
     * Supplies the text for the instance-deleted and factory-missing exceptions raised below.
     */
    private static final ResourceBundle _jdoMessages = I18NHelper.loadBundle(
                "com.sun.jdo.spi.persistence.support.ejb.ejbc.Bundle");

    /**
     * Passed to every logging and assertion helper so that messages identify this bean.
     */
    private static final String _jdoBeanName = "OrderBean";
    
    public static final String _jdoGeneratorClassesSignature =
    "$RCSfile: JDOConcreteBeanGenerator.java,v $ $Revision: 1.4 $ ## $RCSfile: CMPTemplates.properties,v $ $Revision: 1.4 $ ## $RCSfile: DeploymentDescriptorModel.java,v $ $Revision: 1.3 $ ## $RCSfile: JDOConcreteBean20Generator.java,v $ $Revision: 1.3 $ ## $RCSfile: CMP20Templates.properties,v $ $Revision: 1.3 $ ## $RCSfile: EJBQLC.java,v $ $Revision: 1.4 $ ## $RCSfile: JDOCodeGenerator.java,v $ $Revision: 1.8 $ ## $RCSfile: NameMapper.java,v $ $Revision: 1.3 $";
    /**
     * /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/ejb-jar.xml 13478 bytes ## /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/sun-ejb-jar.xml 687 bytes ## /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/sun-cmp-mappings.xml 7987 bytes
    */
    public static final String _jdoInputFilesSignature =
    "/opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/ejb-jar.xml 13478 bytes ## /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/sun-ejb-jar.xml 687 bytes ## /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/sun-cmp-mappings.xml 7987 bytes";

    /**
     * Kept for jdoGetInstance, which reads the primary key from it, and for the cascade-delete
     * flag set in ejbRemove; unsetEntityContext resets it to null.
     */
    private javax.ejb.EntityContext _jdoEntityContext = null;
    /** cmr field  */
  
    private Collection lineItems = null;




    /**
     * Every plain accessor follows this pattern: it delegates to the state object and, on a
     * JDOException, logs it with the internal logger and rethrows the same exception, so callers
     * see the original type.
     */
    public int getDiscount() {
        try {
            return _jdoInstance.getDiscount();
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    public void setDiscount(int discount) {
        try {
            _jdoInstance.setDiscount(discount);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }
    
    public java.util.Date getLastUpdate() {
        try {
            Date rc = _jdoInstance.getLastUpdate();
            // Returns a copy, so a caller that mutates the returned Date cannot alter the stored
            // value without going through the setter; a null value passes through as null.
            return rc == null ? null : (Date)rc.clone();
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    public void setLastUpdate(java.util.Date lastUpdate) {
        try {
            // Stores a copy for the same reason: later changes to the caller's Date object must
            // not reach the persistent field.
            _jdoInstance.setLastUpdate(lastUpdate ==
                                       null ? null : (Date)lastUpdate.clone());
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    public Integer getOrderId() {
        try {
            return _jdoInstance.getOrderId();
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }



    /**
     * Setter method for primary key fields.
     */
    public void setOrderId(java.lang.Integer orderId) {

        // assert non-null
        OrderBean_36178098_ConcreteImpl_JDOHelper.getHelperInstance()
                               .assertPrimaryKeyFieldNotNull(orderId,
                                                             "orderId",
                                                             _jdoBeanName);

        // A null key has already been rejected by the helper assertion above, so only a JDO
        // failure from the state object reaches the catch.
        try {
            _jdoInstance.setOrderId(orderId);
        } catch (JDOException ex) {
            // Modifying PK is illegal
            String msg =
                    CMPBeanHelper.logJDOExceptionFromPKSetter(_jdoBeanName,
                                                              ex);
            // Unlike the other setters, this one converts the failure into an
            // IllegalStateException carrying the logged message rather than rethrowing the
            // JDOException.
            throw new java.lang.IllegalStateException(msg);
        }

    }


    public String getShipmentInfo() {
        try {
            return _jdoInstance.getShipmentInfo();
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    public void setShipmentInfo(String shipmentInfo) {
        try {
            _jdoInstance.setShipmentInfo(shipmentInfo);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }
    
    
    /**
     * The status char is stored and returned unchanged, with no validation of its value.
     */
    public char getStatus() {
        try {
            return _jdoInstance.getStatus();
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    public void setStatus(char status) {
        try {
            _jdoInstance.setStatus(status);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }
    
    /**
     * getLineItems 
     */
    public java.util.Collection getLineItems() {

        // Fails unless the state object is persistent, so the relationship can only be read while
        // a create or load is bound.
        CMPBeanHelper.assertPersistent(_jdoInstance, _jdoBeanName);

        /*STARTTAG addLinks_SCO_Section*/
        // cache value in _jdoInstance's SCO instance variable if needed.
        if (lineItems == null) {
            // The wrapper is built only on the first call; later calls return the same EJBHashSet
            // until jdoCleanCollectionRef resets the field to null.
            try {
                Collection cmr = _jdoInstance.getLineItems();
                // If the state object holds no collection yet, an empty HashSet is created through
                // the manager and tied to the owner's "lineItems" field, with element type given
                // by the LineItem helper's persistence-capable class.
                if (cmr == null) {
                    cmr =
                            (Collection)_jdoPersistenceManager.newCollectionInstance(HashSet.class,
                                                                                     _jdoInstance,
                                                                                     "lineItems",
                                                                                     LineItemBean2052008551_ConcreteImpl_JDOHelper.getHelperInstance().getPCClass(),
                                                                                     false,
                                                                                     0);
                }
                // Wraps the underlying collection together with this instance's manager and the
                // LineItem helper, so that callers work with the wrapper instead of the raw set.
                lineItems =
                        new EJBHashSet(_jdoPersistenceManager, LineItemBean2052008551_ConcreteImpl_JDOHelper.getHelperInstance(), cmr);
            } catch (JDOException ex) {
                CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName,
                                                                ex);
                throw ex;
            }
        }
        /*ENDTAG addLinks_SCO_Section*/

        return lineItems;
    }

    /**
     * Checks run in order: the state object must be persistent, the argument must be non-null, and
     * an active transaction is required only when a manager is bound.
     */
    public void setLineItems(java.util.Collection items) {
        CMPBeanHelper.assertPersistent(_jdoInstance, _jdoBeanName);
        CMPBeanHelper.assertCollectionNotNull(items, _jdoBeanName);
        assertInTransaction();

        /*STARTTAG addLinks_setHighLevelCollection_Section*/
        Collection pcs = null;
        try {
            // A set obtained from some getLineItems call is unwrapped and its underlying set is
            // stored directly, with no element conversion.
            if (items instanceof EJBHashSet) {
                _jdoInstance.setLineItems(((EJBHashSet)items).getSCOHashSet());
            } else {
                // Any other collection is converted element by element into persistence-capable
                // instances through this instance's manager.
                pcs =
                        LineItemBean2052008551_ConcreteImpl_JDOHelper.getHelperInstance().convertCollectionEJBLocalObjectToPC(items,
                                                                                                                              _jdoPersistenceManager,
                                                                                                                              true);
                // pcs may or may not implement SCO HashSet interface
                if (pcs instanceof HashSet) {
                    _jdoInstance.setLineItems((HashSet)pcs);
                } else {
                    // The state setter takes a HashSet, so a converted result of another
                    // collection type is copied into a new one.
                    _jdoInstance.setLineItems(new HashSet(pcs));
                }
            }
            // If a wrapper was already handed out, it is re-pointed at the newly stored set, so
            // references obtained earlier see the new contents.
            if (lineItems != null) {
                ((EJBHashSet)lineItems).setSCOHashSet(_jdoInstance.getLineItems());
            }
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName,
                                                            ex);
            throw ex;
        }
        /*ENDTAG addLinks_setHighLevelCollection_Section*/
    }

    /*STARTTAG addLinks_Collection_Cleanup*/
    private void jdoCleanCollectionRef() {
        // Invalidates and drops the cached wrapper so that the next getLineItems builds a fresh
        // one over the next state object.
        if (lineItems != null) {
            ((EJBHashSet)lineItems).invalidate();
            lineItems = null;
        }
    }

    /*ENDTAG addLinks_Collection_Cleanup*/

    /** adds for EJB 2.0  */

    /*
     * find all.
     * findMethod is public Collection ejbSelectAll() throws javax.ejb.FinderException
     */
    public java.util.Collection ejbSelectAll() throws FinderException {
        // The container hook runs before any manager is opened or the query is built.
        CMPHelper.preSelect(OrderBean_36178098_ConcreteImpl_JDOHelper.getHelperInstance().getContainer());


        Collection rs;
        Query q = null;
        Object[] params = null;
        // This local deliberately shadows the field, so the select runs on its own manager and
        // leaves any manager bound to this instance untouched.
        PersistenceManager _jdoPersistenceManager = null;

        try {

            _jdoPersistenceManager = jdoGetPersistenceManager();

            // The compiled query is a static template shared by all instances. The lock ensures
            // that it is built and stored once, and each call then derives a new Query from it on
            // the current manager.
            synchronized (_jdoMonitor_ejbSelectAll_0) {
                if (_jdoQuery_ejbSelectAll_0 != null) {
                    q = _jdoPersistenceManager.newQuery(_jdoQuery_ejbSelectAll_0);
                } else {
                    q = _jdoPersistenceManager.newQuery();
                    q.setClass(jdoGetJdoInstanceClass());

                    // A filter of "true" with no parameters, variables or ordering matches every
                    // stored order, and the "this" result returns the instances themselves.
                    q.setFilter("true");
                    q.declareParameters("");
                    q.declareVariables("");
                    q.setResult("this");
                    q.setOrdering("");
                    q.setPrefetchEnabled(true);

                    // Compiled before being stored, so later calls only copy the finished
                    // template.
                    q.compile();
                    _jdoQuery_ejbSelectAll_0 = q;
                }
            }
            // execute query
            Collection result = (Collection)q.execute();

            // Results are converted to local objects while the manager is still open, because the
            // finally block closes it.
            rs =  OrderBean_36178098_ConcreteImpl_JDOHelper.getHelperInstance().convertCollectionPCToEJBLocalObject(result, _jdoPersistenceManager);

        } catch (JDOException ex) {
            // params is never reassigned from null, since this query declares no parameters.
            CMPBeanHelper.logJDOExceptionWithFinderLogger(_jdoBeanName,
                                                            params,
                                                            ex);
             throw ex;
        } finally {
            // Runs on success and on failure; the release helper ignores null, which covers a
            // failure before a manager was obtained.
            jdoReleasePersistenceManager(_jdoPersistenceManager);
        }
        return rs;
    }
    /**
     * Lazily filled static template, read and written only while holding the monitor below.
     */
    private static Query _jdoQuery_ejbSelectAll_0 = null;
    private static final Object _jdoMonitor_ejbSelectAll_0 = new Object();


    /**
     * ejbstore
     */
    public void ejbStore() {
        // Requires the manager bound by ejbCreate or ejbLoad before delegating to the bean's own
        // ejbStore.
        CMPBeanHelper.assertPersistenceManagerNotNull(_jdoPersistenceManager, this);

        super.ejbStore();
    }

    /**
     * find by PK.
     */
    /*
     * FindByPrimaryKey
     * public Integer ejbFindByPrimaryKey(java.lang.Integer orderId) throws javax.ejb.FinderException
     */
    public java.lang.Integer ejbFindByPrimaryKey(java.lang.Integer key) throws FinderException {
        // The finder must run on an instance with no manager bound, because it uses a separate one
        // that it closes itself.
        assertPersistenceManagerIsNull();


        PersistenceManager _jdoPersistenceManager = null;
        // The key is converted before the try block, so a null key rejected by the helper's
        // assertPrimaryKeyNotNull escapes without logging or cleanup here. For example, key 42
        // becomes an Oid whose orderId field is 42.
        Object jdoObjectId = jdoGetObjectId(key);
        try {
            // use newly created PM to validate PK
            _jdoPersistenceManager = jdoGetPersistenceManager0(key);
            // The true argument asks for validation, so a key with no stored row surfaces as
            // JDOObjectNotFoundException.
            Object _jdoInstance = _jdoPersistenceManager.getObjectById(jdoObjectId, true);

            // An instance already deleted in this manager's context is reported as not found
            // rather than returned.
            if (JDOHelper.isDeleted(_jdoInstance)) {
                throw new JDOObjectNotFoundException(
                          I18NHelper.getMessage(_jdoMessages,
                                        "JDO.instancedeleted_exception",
                                        key.toString()));
            }

        } catch (JDOObjectNotFoundException ex) {
            // The not-found case is handed to the helper instead of being rethrown here; if the
            // helper returns normally, execution continues to the return of the key.
            CMPBeanHelper.handleJDOObjectNotFoundException(key,
                                                           _jdoBeanName,
                                                           ex);
        } catch (JDOException ex) {
            CMPBeanHelper.logFinderException(900,
                                             _jdoBeanName,
                                             ex);
            throw ex;
        } finally {
            jdoReleasePersistenceManager0(_jdoPersistenceManager);
        }

        // The finder returns the caller's key itself, not a value read back from the store.
        return key;
    }

    /**
     * create.
     */
    /*
     *
     * CreateMethod
     *
     * ejbCreateMethod   public Integer ejbCreate(java.lang.Integer orderId, char status, int discount, java.lang.String shipmentInfo) throws javax.ejb.CreateException
     *
     */
    public java.lang.Integer ejbCreate(java.lang.Integer orderId, char status, int discount, java.lang.String shipmentInfo) throws CreateException {
        // A create must start with no manager bound; the one opened below stays bound to this
        // instance.
        assertPersistenceManagerIsNull();


        // Decides in the finally block whether the manager is kept and registered with the
        // transaction, or closed.
        boolean success = false;
        try {
            // The new state object exists before super.ejbCreate runs, so any setter calls made
            // there write into it.
            _jdoInstance = new OrderBean_36178098_JDOState();
            _jdoPersistenceManager = jdoGetPersistenceManager();

            super.ejbCreate(orderId, status, discount, shipmentInfo);

            // Made persistent only after the fields are set; a key that is already in use surfaces
            // as JDODuplicateObjectIdException, handled below.
            _jdoPersistenceManager.makePersistent(_jdoInstance);
            success = true;

            // The returned key is read back from the persistent instance through the Order helper.
            return (Integer)OrderBean_36178098_ConcreteImpl_JDOHelper.getHelperInstance().convertPCToPrimaryKey(_jdoInstance, _jdoPersistenceManager);
        } catch (JDODuplicateObjectIdException ex) {
            // The message lists the create arguments; for orderId 42, status 'P', discount 5 and
            // shipmentInfo "air", the text is "42, P, 5, air".
            CMPBeanHelper.handleJDODuplicateObjectIdAsDuplicateKeyException(_jdoBeanName,
                                                                            "" + orderId + ", " +  status + ", " + discount + ", " + shipmentInfo,
                                                                            ex);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithLifecycleLogger("GEN.ejbcreate_exception_othr",
                                                             _jdoBeanName,
                                                             "" + orderId + ", " +  status + ", " + discount + ", " + shipmentInfo,
                                                             ex);
            throw ex;
        } finally {
            // The finally block also runs on the successful return. Registration makes
            // afterCompletion clear the references later, while a failure closes the manager and
            // clears them at once.
            if (success) {
                // store resource in current transaction
                SynchronizationManager.registerSynchronization(this, _jdoPersistenceManager);
            } else {
                jdoClosePersistenceManager();
            }
        }
        // Reached only if the duplicate-key helper returns instead of throwing.
        return null;
    }

    /**
     * postCreate.
     */
    /*
     *
     * ejbPostCreate    public void ejbPostCreate(java.lang.Integer orderId, char status, int discount, java.lang.String shipmentInfo) throws javax.ejb.CreateException
     */
    public void ejbPostCreate(java.lang.Integer orderId, char status, int discount, java.lang.String shipmentInfo) throws CreateException {

        try {
            // Delegates to the bean and only adds logging for JDO failures.
            super.ejbPostCreate(orderId, status, discount, shipmentInfo);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithLifecycleLogger("GEN.generic_method_exception", _jdoBeanName, ex);
            throw ex;
        }

    }
    /**
     * unsetEntityContext 
     */

    public void unsetEntityContext() {
        super.unsetEntityContext();
        // Cleared after the superclass call, so the bean's own cleanup still runs while the
        // context is set.
        _jdoEntityContext = null;
    }

    /**
     * ejbPassivate 
     */
    public void ejbPassivate() {
        super.ejbPassivate();
        // Drops the state object, the manager and the collection wrapper without closing the
        // manager.
        jdoCleanAllRefs();
        // jdoInstance cleaned
    }

    /**
     * ejbRemove 
     */
    public void ejbRemove() {
        // Removal needs the bound manager, which is used below to delete the state object.
        CMPBeanHelper.assertPersistenceManagerNotNull(_jdoPersistenceManager, this);

        try {
            // The bean's own removal logic runs before any dependent line items are touched.
            super.ejbRemove();

            // handle cascade delete
            HashMap localMap = new HashMap();
            EJBLocalObject other = null;
            Object container = null;


            // A single LineItem container is fetched and stored as the value for every child, so
            // each removal below goes through that container.
            container = LineItemBean2052008551_ConcreteImpl_JDOHelper.getHelperInstance().getContainer();
            // The children are first copied into localMap, so the removal loop iterates that copy
            // and not the relationship collection itself.
            for (Iterator it = this.getLineItems().iterator();
                    it.hasNext();) { localMap.put(it.next(), container);}
            // The cascade-delete flag is set on the context after super.ejbRemove and before the
            // children are removed.
            CMPHelper.setCascadeDeleteAfterSuperEJBRemove(_jdoEntityContext);

            for (Iterator it = localMap.keySet().iterator(); it.hasNext();) {
                other = (EJBLocalObject)it.next();
                CMPHelper.removeByEJBLocalObject(other, localMap.get(other));
            }


            // The order's own state is deleted last, after all of its line items.
            _jdoPersistenceManager.deletePersistent(_jdoInstance);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithLifecycleLogger("GEN.generic_method_exception", _jdoBeanName, ex);
            throw ex;
        }
    }

    /**
     * beforeCompletion callback during commit.
     */
    public void beforeCompletion() {
        // part of Sync callback, empty
    }

    /**
     * ejb__flush
     * Flush data in pm to cache
     */
    public void ejb__flush() throws DuplicateKeyException {
        /*STARTTAG jdoFlush_Just_Flush_Cache*/
        PersistenceManager _jdoPersistenceManager = null;
        try {
            // Uses its own manager for the flush and closes it in the finally block, even when the
            // flush throws.
            _jdoPersistenceManager = jdoGetPersistenceManager();
            CMPHelper.flush(_jdoPersistenceManager);

        } finally {
            jdoReleasePersistenceManager(_jdoPersistenceManager);
        }

        /*ENDTAG jdoFlush_Just_Flush_Cache*/
    }

// callbacks and utility methods

    /**
     * afterCompletion callback after commit.
     */
    public void afterCompletion(int status) {
        /*STARTTAG jdoAfterCompletionJust_Clean_Instance_Ref*/
        jdoCleanAllRefs();
        /*ENDTAG jdoAfterCompletionJust_Clean_Instance_Ref*/
    }

    /**
     * ejb__remove 
     */
    public void ejb__remove(java.lang.Object instance) {
    }

    /**
     * Utility: jdoArrayCopy for byte[] kind of primitives
     */
    private byte[] jdoArrayCopy(byte[] source) {
        if (source == null) {
            return null;
        }

        byte[] tmp = new byte[source.length];
        System.arraycopy(source, 0, tmp, 0, source.length);
        return tmp;
    }

    /**
     * setEntityContext 
     */
    public void setEntityContext(javax.ejb.EntityContext context) {
        super.setEntityContext(context);
        try {
            // Stored before the lookup, so the context is kept even if the factory lookup throws.
            _jdoEntityContext = context;

            // obtain pmf from resource manager
            jdoLookupPersistenceManagerFactory();
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithLifecycleLogger("GEN.generic_method_exception", _jdoBeanName, ex);
            throw ex;
        }
    }

    /**
     * Utility methods
     */
    private Object jdoGetObjectId(java.lang.Integer key) {
        // Delegates to the Order helper, which rejects a null key and copies the key's value into
        // the orderId field of a new Oid.
        return OrderBean_36178098_ConcreteImpl_JDOHelper.getHelperInstance().convertPrimaryKeyToObjectId(key);
    }



    /**
     * Utility method to access _jdoInstanceClass
     */
    public static Class jdoGetJdoInstanceClass() {
        return _jdoInstanceClass;
    }

    private void assertPersistenceManagerIsNull() {
        CMPBeanHelper.assertPersistenceManagerIsNull(_jdoPersistenceManager, this);
    }
    /**
     * assertInTransaction
     */
    private void assertInTransaction() {

        // The check applies only when a manager is bound; with none bound it passes without
        // testing any transaction.
        if (_jdoPersistenceManager != null
                && !_jdoPersistenceManager.currentTransaction().isActive()) {
            throw new javax.ejb.EJBException("JDO74001: Transaction is not active.");
        }
    }

    /**
     * release 1 persistence manager.
     */
    private void jdoClosePersistenceManager() {
        if (_jdoPersistenceManager != null) {
            // Closes the manager before clearing the references, so the manager is still reachable
            // when close is called.
            _jdoPersistenceManager.close();
            jdoCleanAllRefs();
        }
    }

    /**
     * helper method for jdoGetPersistenceManager
     */
    private PersistenceManager jdoGetPersistenceManager() {
        // The factory is null only if setEntityContext has not completed a lookup, and that case
        // is reported as a fatal internal error.
        if (_jdoPersistenceManagerFactory == null) {
            throw new JDOFatalInternalException(I18NHelper.getMessage(_jdoMessages, "JDO.pmfnull_exception"));
        }

        return _jdoPersistenceManagerFactory.getPersistenceManager();
    }

    public PersistenceManager jdoGetPersistenceManager0(Integer key) {
        // The key argument is ignored; this method returns the same result as
        // jdoGetPersistenceManager.
        return jdoGetPersistenceManager();
    }

    /**
     * looks up the PersistenceManagerFactory once
     */
    private synchronized static void jdoLookupPersistenceManagerFactory() {
        // Being static and synchronized, this lookup and configuration run once for the class,
        // however many instances call it concurrently.
        if (_jdoPersistenceManagerFactory == null) {
            _jdoPersistenceManagerFactory = CMPHelper.getPersistenceManagerFactory(OrderBean_36178098_ConcreteImpl_JDOHelper.getHelperInstance().getContainer());
            _jdoPersistenceManagerFactory.setRequireCopyObjectId(false);
            _jdoPersistenceManagerFactory.setRequireTrackedSCO(false);
            _jdoNumericConverter = OrderBean_36178098_ConcreteImpl_JDOHelper.getHelperInstance().getNumericConverter();
        }
    }

    /**
     * helper method for jdoGetInstance
     */
    private void jdoGetInstance() {
        // Rebuilds the state object from the context's primary key. The true argument validates
        // existence, and a deleted instance is reported as not found.
        java.lang.Integer key = (java.lang.Integer) _jdoEntityContext.getPrimaryKey();
        Object jdoObjectId = jdoGetObjectId(key);

        _jdoInstance = (OrderBean_36178098_JDOState) _jdoPersistenceManager.getObjectById(jdoObjectId, true);
        if (JDOHelper.isDeleted(_jdoInstance)) {
            throw new JDOObjectNotFoundException(I18NHelper.getMessage(_jdoMessages,
                    "JDO.instancedeleted_exception",
                    key.toString()));
        }
    }

    public void ejb__refresh(Object instance) {
    }


    /**
     * release PersistenceManager.
     */
    private void jdoReleasePersistenceManager(PersistenceManager persistenceManager) {
        // Ignores null, so callers can release a manager that was never obtained.
        if (persistenceManager != null) {
            persistenceManager.close();
        }
    }

    /**
     * release PersistenceManager.
     */
    private void jdoReleasePersistenceManager0(PersistenceManager persistenceManager) {
        // Behaves exactly like jdoReleasePersistenceManager and is used by the finder.
        if (persistenceManager != null) {
            persistenceManager.close();
        }
    }

    /**
     * ejbLoad 
     */
    public void ejbLoad() {
        // A load must start with no manager bound; the one opened here stays bound to the instance
        // on success.
        assertPersistenceManagerIsNull();

        boolean success = false;
        try {
            _jdoPersistenceManager = jdoGetPersistenceManager();
            jdoGetInstance();

            // The state object is already set when the bean's ejbLoad runs, so accessors called
            // there can work.
            super.ejbLoad();
            success = true;
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithLifecycleLogger("GEN.generic_method_exception", _jdoBeanName, ex);
            // A missing or deleted row becomes NoSuchEntityException wrapping the JDO error; other
            // JDO errors are rethrown as they are.
            if (ex instanceof JDOObjectNotFoundException) {
                throw new javax.ejb.NoSuchEntityException(ex);
            }
            throw ex;
        } finally {
            // Registration happens only when the manager's transaction is active, and any failure
            // closes the manager and clears the references.
            if (success && _jdoPersistenceManager.currentTransaction().isActive()) {
                // store resource in current transaction
                SynchronizationManager.registerSynchronization(this, _jdoPersistenceManager);
            } else if (!success) {
                // Release PM and reset pm in the instance to null.
                jdoClosePersistenceManager();
            }
        }
    }

    /**
     * jdoCleanAllRef.
     */
    public void jdoCleanAllRefs() {
        // Only nulls the fields; closing the manager is left to jdoClosePersistenceManager or the
        // transaction.
        _jdoInstance = null;
        _jdoPersistenceManager = null;

        // The wrapper is invalidated as well, so the next getLineItems rebuilds it against the
        // next state object.
        jdoCleanCollectionRef();
    }


}
