/*
 * Backs the LineItem entity with a JDO state object holding the itemId and orderId key fields, a
 * quantity and single links to an order and a vendor part. Each accessor delegates to
 * _jdoInstance, and the two relationship accessors translate between the local interfaces callers
 * pass and the related beans' state objects through those beans' helpers. ejbCreate binds a
 * PersistenceManager and registers this bean with SynchronizationManager; ejbLoad does the same,
 * registering only while a transaction is active. afterCompletion, ejbPassivate or a failed create
 * or load clears the bound references. The class-wide PersistenceManagerFactory comes from
 * setEntityContext, which has to have run before create, load, find or flush.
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
import com.sun.jdo.api.persistence.support.SynchronizationManager;
import com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper;
import com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper;
import com.sun.jdo.spi.persistence.support.sqlstore.utility.NumericConverter;
import com.sun.jdo.spi.persistence.utility.I18NHelper;

import java.util.ResourceBundle;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.FinderException;
import javax.transaction.Synchronization;

/**
 * Registering as a Synchronization is what lets afterCompletion drop the per-transaction
 * references after ejbCreate or ejbLoad.
 */
public class LineItemBean2052008551_ConcreteImpl extends LineItemBean
          implements Synchronization, BeanStateSynchronization {

    /**
     * Set together by ejbCreate or ejbLoad and cleared together by jdoCleanAllRefs; transient
     * keeps both out of serialized state.
     */
    private transient LineItemBean2052008551_JDOState _jdoInstance = null;
    private transient PersistenceManager _jdoPersistenceManager = null;

    /**
     * Shared by all instances and set once by jdoLookupPersistenceManagerFactory; every
     * PersistenceManager used here comes from it.
     */
    private static PersistenceManagerFactory _jdoPersistenceManagerFactory
                                                                    = null;
    /**
     * Fetched from the helper alongside the factory in jdoLookupPersistenceManagerFactory.
     */
    private static NumericConverter _jdoNumericConverter = null;

    /**
     * Returned by jdoGetJdoInstanceClass.
     */
    private static final Class _jdoInstanceClass =
            LineItemBean2052008551_JDOState.class;

    /**
     * Supplies the JDO.instancedeleted_exception and JDO.pmfnull_exception messages raised below.
     */
    private static final ResourceBundle _jdoMessages = I18NHelper.loadBundle(
                "com.sun.jdo.spi.persistence.support.ejb.ejbc.Bundle");

    /**
     * Passed to every logging and assertion helper so their messages name this bean.
     */
    private static final String _jdoBeanName = "LineItemBean";
    
    public static final String _jdoGeneratorClassesSignature =
    "$RCSfile: JDOConcreteBeanGenerator.java,v $ $Revision: 1.4 $ ## $RCSfile: CMPTemplates.properties,v $ $Revision: 1.4 $ ## $RCSfile: DeploymentDescriptorModel.java,v $ $Revision: 1.3 $ ## $RCSfile: JDOConcreteBean20Generator.java,v $ $Revision: 1.3 $ ## $RCSfile: CMP20Templates.properties,v $ $Revision: 1.3 $ ## $RCSfile: EJBQLC.java,v $ $Revision: 1.4 $ ## $RCSfile: JDOCodeGenerator.java,v $ $Revision: 1.8 $ ## $RCSfile: NameMapper.java,v $ $Revision: 1.3 $";
    /**
     * /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/ejb-jar.xml 13478 bytes ## /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/sun-ejb-jar.xml 687 bytes ## /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/sun-cmp-mappings.xml 7987 bytes
    */
    public static final String _jdoInputFilesSignature =
    "/opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/ejb-jar.xml 13478 bytes ## /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/sun-ejb-jar.xml 687 bytes ## /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/sun-cmp-mappings.xml 7987 bytes";

    /**
     * Read by jdoGetInstance for the primary key and passed along when related state objects are
     * turned into local interfaces.
     */
    private javax.ejb.EntityContext _jdoEntityContext = null;




    /**
     * Like every accessor here, needs a bound state; a JDOException is logged with the bean name
     * and rethrown unchanged.
     */
    public int getItemId() {
        try {
            return _jdoInstance.getItemId();
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    /**
     * Setter method for primary key fields.
     */
    public void setItemId(int itemId) {
        // An int cannot be null, so unlike setOrderId no assertion precedes the write.
        try {
            _jdoInstance.setItemId(itemId);
        } catch (JDOException ex) {
            // Modifying PK is illegal
            String msg =
                    CMPBeanHelper.logJDOExceptionFromPKSetter(_jdoBeanName,
                                                              ex);
            throw new java.lang.IllegalStateException(msg);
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
        LineItemBean2052008551_ConcreteImpl_JDOHelper.getHelperInstance()
                               .assertPrimaryKeyFieldNotNull(orderId,
                                                             "orderId",
                                                             _jdoBeanName);

        // The helper check runs before the try, so a failure there is not turned into
        // IllegalStateException.
        try {
            _jdoInstance.setOrderId(orderId);
        } catch (JDOException ex) {
            // Modifying PK is illegal
            String msg =
                    CMPBeanHelper.logJDOExceptionFromPKSetter(_jdoBeanName,
                                                              ex);
            throw new java.lang.IllegalStateException(msg);
        }

    }

    public int getQuantity() {
        try {
            return _jdoInstance.getQuantity();
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    /**
     * The quantity is written without a range check; zero or negative values reach the state
     * unchanged.
     */
    public void setQuantity(int quantity) {
        try {
            _jdoInstance.setQuantity(quantity);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    /**
     * getOrder
     */
    public LocalOrder getOrder() {
        // The persistence check runs outside the try, so its failure is neither logged nor wrapped
        // here.
        CMPBeanHelper.assertPersistent(_jdoInstance, _jdoBeanName);
        try {
            OrderBean_36178098_JDOState otherPC = _jdoInstance.getOrder();
            // The related Order state is turned into a LocalOrder by the Order helper, using this
            // bean's PersistenceManager and entity context.
            return (LocalOrder)OrderBean_36178098_ConcreteImpl_JDOHelper.getHelperInstance().convertPCToEJBLocalObject(otherPC,
                                                                                                                _jdoPersistenceManager,
                                                                                                                _jdoEntityContext);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    /**
     * Checks persistence and, when a PersistenceManager is bound, an active transaction before
     * touching the link.
     */
    public void setOrder(LocalOrder order) {
        CMPBeanHelper.assertPersistent(_jdoInstance, _jdoBeanName);
        assertInTransaction();
        try {
            // Passing null clears the link without any interface check.
            if (order == null) {
                _jdoInstance.setOrder(null);
            } else {
                // A non-null argument must implement the Order local interface before it is
                // converted to the Order state object and stored.
                OrderBean_36178098_ConcreteImpl_JDOHelper.getHelperInstance().assertInstanceOfLocalInterfaceImpl(order);
                OrderBean_36178098_JDOState otherPC =
                        (OrderBean_36178098_JDOState)OrderBean_36178098_ConcreteImpl_JDOHelper.getHelperInstance().convertEJBLocalObjectToPC(order,
                                                                                                                                      _jdoPersistenceManager,
                                                                                                                                      true);
                _jdoInstance.setOrder(otherPC);
            }
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    /**
     * getVendorPart
     */
    public LocalVendorPart getVendorPart() {
        // Same path as getOrder, going through the VendorPart helper instead.
        CMPBeanHelper.assertPersistent(_jdoInstance, _jdoBeanName);
        try {
            VendorPartBean30444187_JDOState otherPC = _jdoInstance.getVendorPart();
            return (LocalVendorPart)VendorPartBean30444187_ConcreteImpl_JDOHelper.getHelperInstance().convertPCToEJBLocalObject(otherPC,
                                                                                                                          _jdoPersistenceManager,
                                                                                                                          _jdoEntityContext);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    /**
     * Same steps as setOrder: null clears the link, anything else is checked against the
     * VendorPart local interface, converted to its state object and stored.
     */
    public void setVendorPart(LocalVendorPart vendorPart) {
        CMPBeanHelper.assertPersistent(_jdoInstance, _jdoBeanName);
        assertInTransaction();
        try {
            if (vendorPart == null) {
                _jdoInstance.setVendorPart(null);
            } else {
                VendorPartBean30444187_ConcreteImpl_JDOHelper.getHelperInstance().assertInstanceOfLocalInterfaceImpl(vendorPart);
                VendorPartBean30444187_JDOState otherPC =
                        (VendorPartBean30444187_JDOState)VendorPartBean30444187_ConcreteImpl_JDOHelper.getHelperInstance().convertEJBLocalObjectToPC(vendorPart,
                                                                                                                                              _jdoPersistenceManager,
                                                                                                                                              true);
                _jdoInstance.setVendorPart(otherPC);
            }
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    /*STARTTAG addLinks_Collection_Cleanup*/
    private void jdoCleanCollectionRef() {
    }

    /*ENDTAG addLinks_Collection_Cleanup*/

    /**
     * ejbstore
     */
    public void ejbStore() {
        // Field values are written to the state as they are set, so ejbStore only requires the
        // PersistenceManager bound by ejbLoad or ejbCreate.
        CMPBeanHelper.assertPersistenceManagerNotNull(_jdoPersistenceManager, this);

        super.ejbStore();
    }

    /**
     * find by PK.
     */
    /*
     * FindByPrimaryKey
     * public LineItemKey ejbFindByPrimaryKey(dataregistry.LineItemKey key) throws javax.ejb.FinderException
     */
    public LineItemKey ejbFindByPrimaryKey(LineItemKey key) throws FinderException {
        // The instance field must be unbound; the local variable below shadows it, so the finder
        // never binds a PersistenceManager to this bean.
        assertPersistenceManagerIsNull();


        PersistenceManager _jdoPersistenceManager = null;
        // Built before the try, so a failure while making the object id is not logged as a finder
        // error and opens no PersistenceManager.
        Object jdoObjectId = jdoGetObjectId(key);
        try {
            // use newly created PM to validate PK
            _jdoPersistenceManager = jdoGetPersistenceManager0(key);
            Object _jdoInstance = _jdoPersistenceManager.getObjectById(jdoObjectId, true);

            // An object already deleted in the current transaction is treated like one that does
            // not exist.
            if (JDOHelper.isDeleted(_jdoInstance)) {
                throw new JDOObjectNotFoundException(
                          I18NHelper.getMessage(_jdoMessages,
                                        "JDO.instancedeleted_exception",
                                        key.toString()));
            }

        } catch (JDOObjectNotFoundException ex) {
            // Not-found goes to the helper with the key; if it returns normally, the method falls
            // through and returns key.
            CMPBeanHelper.handleJDOObjectNotFoundException(key,
                                                           _jdoBeanName,
                                                           ex);
        } catch (JDOException ex) {
            // Other JDO failures are logged under code 900 and rethrown unchanged.
            CMPBeanHelper.logFinderException(900,
                                             _jdoBeanName,
                                             ex);
            throw ex;
        } finally {
            // Runs for every outcome; the variable is still null if jdoGetPersistenceManager0
            // threw, which the release method tolerates.
            jdoReleasePersistenceManager0(_jdoPersistenceManager);
        }

        // The caller's own key object is returned, not one rebuilt from the state.
        return key;
    }

    /**
     * create.
     */
    /*
     *
     * CreateMethod
     *
     * ejbCreateMethod   public LineItemKey ejbCreate(dataregistry.LocalOrder order, int itemId, int quantity, dataregistry.LocalVendorPart vendorPart) throws javax.ejb.CreateException
     *
     */
    public LineItemKey ejbCreate(LocalOrder order, int itemId, int quantity, LocalVendorPart vendorPart) throws CreateException {
        // A bean still holding a PersistenceManager from an earlier call cannot be created again
        // until that reference is cleared.
        assertPersistenceManagerIsNull();


        boolean success = false;
        try {
            // The state must exist before super.ejbCreate, because the setters it may call all
            // write to _jdoInstance.
            _jdoInstance = new LineItemBean2052008551_JDOState();
            _jdoPersistenceManager = jdoGetPersistenceManager();

            super.ejbCreate(order, itemId, quantity, vendorPart);

            // makePersistent follows super.ejbCreate, so whatever values it set are present when
            // the state is handed to the PersistenceManager.
            _jdoPersistenceManager.makePersistent(_jdoInstance);
            success = true;

            // The key returned to the container is built from the now persistent state by this
            // bean's helper.
            return (LineItemKey)LineItemBean2052008551_ConcreteImpl_JDOHelper.getHelperInstance().convertPCToPrimaryKey(_jdoInstance, _jdoPersistenceManager);
        } catch (JDODuplicateObjectIdException ex) {
            // The arguments are joined with commas for the report; with order 3, quantity 2 and
            // both references null, itemId 3 gives "null, 3, 2, null".
            CMPBeanHelper.handleJDODuplicateObjectIdAsDuplicateKeyException(_jdoBeanName,
                                                                            "" + order + ", " +  itemId + ", " + quantity + ", " + vendorPart,
                                                                            ex);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithLifecycleLogger("GEN.ejbcreate_exception_othr",
                                                             _jdoBeanName,
                                                             "" + order + ", " +  itemId + ", " + quantity + ", " + vendorPart,
                                                             ex);
            throw ex;
        } finally {
            // On failure, closing also clears both references, so a retried ejbCreate passes
            // assertPersistenceManagerIsNull.
            if (success) {
                // store resource in current transaction
                SynchronizationManager.registerSynchronization(this, _jdoPersistenceManager);
            } else {
                jdoClosePersistenceManager();
            }
        }
        // Reached only when the duplicate handler returns without throwing.
        return null;
    }

    /**
     * postCreate.
     */
    /*
     *
     * ejbPostCreate    public void ejbPostCreate(dataregistry.LocalOrder order, int itemId, int quantity, dataregistry.LocalVendorPart vendorPart) throws javax.ejb.CreateException
     */
    public void ejbPostCreate(LocalOrder order, int itemId, int quantity, LocalVendorPart vendorPart) throws CreateException {

        try {
            // Only JDO failures from the parent's post-create step are logged here; other
            // exceptions pass through untouched.
            super.ejbPostCreate(order, itemId, quantity, vendorPart);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithLifecycleLogger("GEN.generic_method_exception", _jdoBeanName, ex);
            throw ex;
        }

    }
    /**
     * unsetEntityContext 
     */

    public void unsetEntityContext() {
        // Only the stored context is dropped; the state and PersistenceManager references are left
        // as they are.
        super.unsetEntityContext();
        _jdoEntityContext = null;
    }

    /**
     * ejbPassivate 
     */
    public void ejbPassivate() {
        // References are cleared after the parent's passivation, so that code still sees the bound
        // state.
        super.ejbPassivate();
        jdoCleanAllRefs();
        // jdoInstance cleaned
    }

    /**
     * ejbRemove 
     */
    public void ejbRemove() {
        // Removal is valid only on a bean bound by ejbLoad or ejbCreate.
        CMPBeanHelper.assertPersistenceManagerNotNull(_jdoPersistenceManager, this);

        try {
            // The parent's removal logic runs before the state is deleted, while its fields can
            // still be read.
            super.ejbRemove();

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
            // Uses a PersistenceManager from the factory, not the bean's field, and releases it in
            // finally even when flush throws.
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
        // Null gives null; otherwise a new array of equal length receives every byte, so source
        // and copy can change independently.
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
            // The context is stored before the factory lookup, so it is in place even if the
            // lookup throws.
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
    private Object jdoGetObjectId(LineItemKey key) {
        // Relies on the helper to turn the composite key into the state's object id.
        return LineItemBean2052008551_ConcreteImpl_JDOHelper.getHelperInstance().convertPrimaryKeyToObjectId(key);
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

        // Enforced only while a PersistenceManager is bound; with none bound the check passes.
        if (_jdoPersistenceManager != null
                && !_jdoPersistenceManager.currentTransaction().isActive()) {
            throw new javax.ejb.EJBException("JDO74001: Transaction is not active.");
        }
    }

    /**
     * release 1 persistence manager.
     */
    private void jdoClosePersistenceManager() {
        // Closing and clearing go together so the bean is left unbound; with nothing bound the
        // call does nothing.
        if (_jdoPersistenceManager != null) {
            _jdoPersistenceManager.close();
            jdoCleanAllRefs();
        }
    }

    /**
     * helper method for jdoGetPersistenceManager
     */
    private PersistenceManager jdoGetPersistenceManager() {
        // The factory is static, so it is null only while no instance of this class has completed
        // setEntityContext.
        if (_jdoPersistenceManagerFactory == null) {
            throw new JDOFatalInternalException(I18NHelper.getMessage(_jdoMessages, "JDO.pmfnull_exception"));
        }

        return _jdoPersistenceManagerFactory.getPersistenceManager();
    }

    /**
     * The key is ignored; every key gets a PersistenceManager from the same factory.
     */
    public PersistenceManager jdoGetPersistenceManager0(LineItemKey key) {
        return jdoGetPersistenceManager();
    }

    /**
     * looks up the PersistenceManagerFactory once
     */
    private synchronized static void jdoLookupPersistenceManagerFactory() {
        // Synchronized on the class with a null check, so concurrent setEntityContext calls
        // configure the factory and fetch the numeric converter only once.
        if (_jdoPersistenceManagerFactory == null) {
            _jdoPersistenceManagerFactory = CMPHelper.getPersistenceManagerFactory(LineItemBean2052008551_ConcreteImpl_JDOHelper.getHelperInstance().getContainer());
            _jdoPersistenceManagerFactory.setRequireCopyObjectId(false);
            _jdoPersistenceManagerFactory.setRequireTrackedSCO(false);
            _jdoNumericConverter = LineItemBean2052008551_ConcreteImpl_JDOHelper.getHelperInstance().getNumericConverter();
        }
    }

    /**
     * helper method for jdoGetInstance
     */
    private void jdoGetInstance() {
        // The key comes from the entity context, so this needs setEntityContext and the
        // PersistenceManager bound by ejbLoad.
        LineItemKey key = (LineItemKey) _jdoEntityContext.getPrimaryKey();
        Object jdoObjectId = jdoGetObjectId(key);

        _jdoInstance = (LineItemBean2052008551_JDOState) _jdoPersistenceManager.getObjectById(jdoObjectId, true);
        // A state deleted earlier in this transaction is reported as missing, which ejbLoad turns
        // into NoSuchEntityException.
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
        // Tolerates null so finally blocks can call it when obtaining the PersistenceManager
        // failed.
        if (persistenceManager != null) {
            persistenceManager.close();
        }
    }

    /**
     * release PersistenceManager.
     */
    private void jdoReleasePersistenceManager0(PersistenceManager persistenceManager) {
        if (persistenceManager != null) {
            persistenceManager.close();
        }
    }

    /**
     * ejbLoad 
     */
    public void ejbLoad() {
        // Loading requires an unbound bean; what it binds is cleared by afterCompletion or closed
        // by the failure path below.
        assertPersistenceManagerIsNull();

        boolean success = false;
        try {
            _jdoPersistenceManager = jdoGetPersistenceManager();
            jdoGetInstance();

            super.ejbLoad();
            success = true;
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithLifecycleLogger("GEN.generic_method_exception", _jdoBeanName, ex);
            // A missing or deleted row reaches the container as NoSuchEntityException wrapping the
            // JDO exception; other JDO failures are rethrown unchanged.
            if (ex instanceof JDOObjectNotFoundException) {
                throw new javax.ejb.NoSuchEntityException(ex);
            }
            throw ex;
        } finally {
            // A successful load outside an active transaction is not registered, so the
            // PersistenceManager stays bound until a later cleanup clears it.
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
        // Clears references without closing anything; jdoClosePersistenceManager closes first and
        // then calls this.
        _jdoInstance = null;
        _jdoPersistenceManager = null;

        // jdoCleanCollectionRef is empty here because this bean has no collection-valued
        // relationships.
        jdoCleanCollectionRef();
    }


}
