/*
 * Implements a part entity whose persistent fields and relationships live in a JDO state object
 * held in _jdoInstance, reached through a PersistenceManager held per bean instance.
 * setEntityContext looks up one shared factory, then ejbCreate or ejbLoad obtain a manager, bind
 * the state object and register the bean as a transaction Synchronization. afterCompletion,
 * ejbPassivate and failed create or load paths drop the state object, manager and cached
 * collection again. Accessors delegate to the state object, copying mutable values and converting
 * between EJB local objects and state objects, while the finder and flush use a short-lived
 * manager closed in finally.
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
import com.sun.jdo.spi.persistence.support.ejb.cmp.EJBHashSet;
import com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper;
import com.sun.jdo.spi.persistence.support.sqlstore.utility.NumericConverter;
import com.sun.jdo.spi.persistence.utility.I18NHelper;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.ResourceBundle;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.FinderException;
import javax.transaction.Synchronization;

/**
 * Extends the abstract bean with JDO-backed accessors and life-cycle callbacks; implementing
 * Synchronization lets SynchronizationManager call afterCompletion at transaction end so
 * per-transaction references are dropped.
 */
public class PartBean_400865997_ConcreteImpl extends PartBean
          implements Synchronization, BeanStateSynchronization {

    /**
     * Holds the field values for the current transaction; null until ejbCreate or ejbLoad binds it
     * and null again after jdoCleanAllRefs, so accessors are only usable while the bean is bound.
     */
    private transient PartBean_400865997_JDOState _jdoInstance = null;
    /**
     * Must be null when ejbCreate, ejbLoad and ejbFindByPrimaryKey start, since each begins with
     * assertPersistenceManagerIsNull; it is set by create or load and cleared by jdoCleanAllRefs.
     */
    private transient PersistenceManager _jdoPersistenceManager = null;

    /**
     * Shared by every instance of the class and assigned once inside the synchronized
     * jdoLookupPersistenceManagerFactory, so all instances draw managers from the same factory.
     */
    private static PersistenceManagerFactory _jdoPersistenceManagerFactory
                                                                    = null;
    private static NumericConverter _jdoNumericConverter = null;

    private static final Class _jdoInstanceClass =
            PartBean_400865997_JDOState.class;

    /**
     * Supplies the localized texts for exceptions such as the null-factory and deleted-instance
     * messages.
     */
    private static final ResourceBundle _jdoMessages = I18NHelper.loadBundle(
                "com.sun.jdo.spi.persistence.support.ejb.ejbc.Bundle");

    /**
     * Passed to every logging and assertion helper so messages identify this bean.
     */
    private static final String _jdoBeanName = "PartBean";
    
    public static final String _jdoGeneratorClassesSignature =
    "$RCSfile: JDOConcreteBeanGenerator.java,v $ $Revision: 1.4 $ ## $RCSfile: CMPTemplates.properties,v $ $Revision: 1.4 $ ## $RCSfile: DeploymentDescriptorModel.java,v $ $Revision: 1.3 $ ## $RCSfile: JDOConcreteBean20Generator.java,v $ $Revision: 1.3 $ ## $RCSfile: CMP20Templates.properties,v $ $Revision: 1.3 $ ## $RCSfile: EJBQLC.java,v $ $Revision: 1.4 $ ## $RCSfile: JDOCodeGenerator.java,v $ $Revision: 1.8 $ ## $RCSfile: NameMapper.java,v $ $Revision: 1.3 $";
    /**
     * /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/ejb-jar.xml 13478 bytes ## /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/sun-ejb-jar.xml 687 bytes ## /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/sun-cmp-mappings.xml 7987 bytes
    */
    public static final String _jdoInputFilesSignature =
    "/opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/ejb-jar.xml 13478 bytes ## /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/sun-ejb-jar.xml 687 bytes ## /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-cmporderApp/ejb-cmp-cmporder-entity-ejb_jar/META-INF/sun-cmp-mappings.xml 7987 bytes";

    /**
     * Needed when converting related state objects back to local objects and by jdoGetInstance to
     * read the primary key of the entity being loaded.
     */
    private javax.ejb.EntityContext _jdoEntityContext = null;
    /** cmr field  */
  
    private Collection parts = null;




    /**
     * Reads straight from the bound state object; a JDOException is logged and the same exception
     * rethrown, so callers see the original type.
     */
    public String getDescription() {
        try {
            return _jdoInstance.getDescription();
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    public void setDescription(String description) {
        try {
            _jdoInstance.setDescription(description);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    public byte[] getDrawing() {
        try {
            // Returns a copy so a caller changing the array cannot alter the stored value without
            // going through setDrawing.
            return jdoArrayCopy(_jdoInstance.getDrawing());
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    public void setDrawing(byte[] drawing) {
        try {
            // Stores a copy for the same reason: later changes to the caller's array do not reach
            // the persistent state.
            _jdoInstance.setDrawing(jdoArrayCopy(drawing));
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    public String getPartNumber() {
        try {
            return _jdoInstance.getPartNumber();
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    /**
     * Setter method for primary key fields.
     */
    public void setPartNumber(java.lang.String partNumber) {

        // assert non-null
        PartBean_400865997_ConcreteImpl_JDOHelper.getHelperInstance()
                               .assertPrimaryKeyFieldNotNull(partNumber,
                                                             "partNumber",
                                                             _jdoBeanName);

        // Reached only with a non-null part number, because the helper assertion above rejects
        // null first.
        try {
            _jdoInstance.setPartNumber(partNumber);
        } catch (JDOException ex) {
            // Modifying PK is illegal
            String msg =
                    CMPBeanHelper.logJDOExceptionFromPKSetter(_jdoBeanName,
                                                              ex);
            // Unlike the plain setters, a JDOException here reaches the caller as an
            // IllegalStateException carrying the message the helper logged.
            throw new java.lang.IllegalStateException(msg);
        }

    }

    public int getRevision() {
        try {
            return _jdoInstance.getRevision();
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    /**
     * Setter method for primary key fields.
     */
    public void setRevision(int revision) {

        // No null assertion is needed here because the key field is a primitive int.
        try {
            _jdoInstance.setRevision(revision);
        } catch (JDOException ex) {
            // Modifying PK is illegal
            String msg =
                    CMPBeanHelper.logJDOExceptionFromPKSetter(_jdoBeanName,
                                                              ex);
            throw new java.lang.IllegalStateException(msg);
        }

    }

    public java.util.Date getRevisionDate() {
        try {
            Date rc = _jdoInstance.getRevisionDate();
            // Clones the stored Date so a caller mutating the returned object leaves the
            // persistent value untouched; a null date stays null.
            return rc == null ? null : (Date)rc.clone();
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    public void setRevisionDate(java.util.Date revisionDate) {
        try {
            // Clones on the way in as well, so the caller keeps no live reference to the stored
            // Date.
            _jdoInstance.setRevisionDate(revisionDate ==
                                         null ? null : (Date)revisionDate.clone());
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    public String getSpecification() {
        try {
            return _jdoInstance.getSpecification();
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    public void setSpecification(String specification) {
        try {
            _jdoInstance.setSpecification(specification);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    /**
     * getBomPart
     */
    public LocalPart getBomPart() {
        // Fails through the helper when no state object is bound, before any relationship is read.
        CMPBeanHelper.assertPersistent(_jdoInstance, _jdoBeanName);
        try {
            PartBean_400865997_JDOState otherPC = _jdoInstance.getBomPart();
            // Turns the related state object into its local interface through the helper, which
            // needs the manager and this bean's entity context.
            return (LocalPart)PartBean_400865997_ConcreteImpl_JDOHelper.getHelperInstance().convertPCToEJBLocalObject(otherPC,
                    _jdoPersistenceManager,
                    _jdoEntityContext);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    public void setBomPart(LocalPart bomPart) {
        CMPBeanHelper.assertPersistent(_jdoInstance, _jdoBeanName);
        // Relationship changes also require that a bound manager's transaction is active; see
        // assertInTransaction for the case where no manager is bound.
        assertInTransaction();
        try {
            if (bomPart == null) {
                // Null clears the relationship without any type check or conversion.
                _jdoInstance.setBomPart(null);
            } else {
                // Rejects an argument that is not this bean's local interface implementation
                // before the conversion cast below could fail.
                PartBean_400865997_ConcreteImpl_JDOHelper.getHelperInstance().assertInstanceOfLocalInterfaceImpl(bomPart);
                PartBean_400865997_JDOState otherPC =
                        (PartBean_400865997_JDOState)PartBean_400865997_ConcreteImpl_JDOHelper.getHelperInstance().convertEJBLocalObjectToPC(bomPart,
                                _jdoPersistenceManager,
                                true);
                _jdoInstance.setBomPart(otherPC);
            }
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName, ex);
            throw ex;
        }
    }

    /**
     * getParts 
     */
    public java.util.Collection getParts() {

        // getParts builds its wrapper lazily and keeps it in the parts field, so repeated calls in
        // one transaction return the same EJBHashSet until jdoCleanCollectionRef invalidates it.
        CMPBeanHelper.assertPersistent(_jdoInstance, _jdoBeanName);

        /*STARTTAG addLinks_SCO_Section*/
        // cache value in _jdoInstance's SCO instance variable if needed.
        if (parts == null) {
            try {
                Collection cmr = _jdoInstance.getParts();
                if (cmr == null) {
                    // When the relationship has never been set, the manager creates an empty
                    // HashSet bound to the state object's "parts" field with the part state class
                    // as element type, so the wrapper never wraps null.
                    cmr =
                            (Collection)_jdoPersistenceManager.newCollectionInstance(HashSet.class,
                                                                                     _jdoInstance,
                                                                                     "parts",
                                                                                     PartBean_400865997_ConcreteImpl_JDOHelper.getHelperInstance().getPCClass(),
                                                                                     false,
                                                                                     0);
                }
                // The EJBHashSet presents the state-level set to callers as local objects,
                // converting elements through the helper and manager it is given.
                parts =
                        new EJBHashSet(_jdoPersistenceManager, PartBean_400865997_ConcreteImpl_JDOHelper.getHelperInstance(), cmr);
            } catch (JDOException ex) {
                CMPBeanHelper.logJDOExceptionWithInternalLogger(_jdoBeanName,
                                                                ex);
                throw ex;
            }
        }
        /*ENDTAG addLinks_SCO_Section*/

        return parts;
    }

    public void setParts(java.util.Collection items) {
        CMPBeanHelper.assertPersistent(_jdoInstance, _jdoBeanName);
        // A null collection is rejected; an empty one is accepted and clears the relationship.
        CMPBeanHelper.assertCollectionNotNull(items, _jdoBeanName);
        assertInTransaction();

        /*STARTTAG addLinks_setHighLevelCollection_Section*/
        Collection pcs = null;
        try {
            // A collection that is already an EJBHashSet hands over its underlying set directly,
            // skipping per-element conversion.
            if (items instanceof EJBHashSet) {
                _jdoInstance.setParts(((EJBHashSet)items).getSCOHashSet());
            } else {
                // Any other collection is converted element by element from local objects to state
                // objects.
                pcs =
                        PartBean_400865997_ConcreteImpl_JDOHelper.getHelperInstance().convertCollectionEJBLocalObjectToPC(items,
                                                                                                                              _jdoPersistenceManager,
                                                                                                                              true);
                // pcs may or may not implement SCO HashSet interface
                if (pcs instanceof HashSet) {
                    _jdoInstance.setParts((HashSet)pcs);
                } else {
                    // The state setter takes a HashSet, so any other collection type returned by
                    // the conversion is copied into one.
                    _jdoInstance.setParts(new HashSet(pcs));
                }
            }
            // Points an already cached wrapper at the set now stored in the state object, so a
            // collection previously returned by getParts reflects the assignment.
            if (parts != null) {
                ((EJBHashSet)parts).setSCOHashSet(_jdoInstance.getParts());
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
        // Invalidates the wrapper so references callers still hold stop working on a set from an
        // ended transaction, then nulls the field so the next getParts builds a fresh one.
        if (parts != null) {
            ((EJBHashSet)parts).invalidate();
            parts = null;
        }
    }

    /*ENDTAG addLinks_Collection_Cleanup*/

    /**
     * getVendorPart
     */
    public LocalVendorPart getVendorPart() {
        // The vendor part relationship follows the same steps as getBomPart but converts through
        // the vendor part helper and state class.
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

    public void setVendorPart(LocalVendorPart vendorPart) {
        CMPBeanHelper.assertPersistent(_jdoInstance, _jdoBeanName);
        assertInTransaction();
        try {
            if (vendorPart == null) {
                _jdoInstance.setVendorPart(null);
            } else {
                // Same type check as in setBomPart, done by the vendor part helper.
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

    /**
     * ejbstore
     */
    public void ejbStore() {
        // Storing requires a bound manager; field changes have already gone into the state object,
        // so only the superclass hook runs here.
        CMPBeanHelper.assertPersistenceManagerNotNull(_jdoPersistenceManager, this);

        super.ejbStore();
    }

    /**
     * find by PK.
     */
    /*
     * FindByPrimaryKey
     * public PartKey ejbFindByPrimaryKey(dataregistry.PartKey key) throws javax.ejb.FinderException
     */
    public PartKey ejbFindByPrimaryKey(PartKey key) throws FinderException {
        // Finders run on an instance with no manager bound, which this assertion enforces.
        assertPersistenceManagerIsNull();


        // This local deliberately shadows the field, so the manager opened for the lookup never
        // becomes the bean's own manager.
        PersistenceManager _jdoPersistenceManager = null;
        Object jdoObjectId = jdoGetObjectId(key);
        try {
            // use newly created PM to validate PK
            _jdoPersistenceManager = jdoGetPersistenceManager0(key);
            // Loads with validation so a missing row raises JDOObjectNotFoundException instead of
            // returning a hollow instance.
            Object _jdoInstance = _jdoPersistenceManager.getObjectById(jdoObjectId, true);

            // An object deleted earlier in the same transaction is reported as not found, the same
            // as a missing one.
            if (JDOHelper.isDeleted(_jdoInstance)) {
                throw new JDOObjectNotFoundException(
                          I18NHelper.getMessage(_jdoMessages,
                                        "JDO.instancedeleted_exception",
                                        key.toString()));
            }

        } catch (JDOObjectNotFoundException ex) {
            // The helper turns not-found into the finder's error path for this key.
            CMPBeanHelper.handleJDOObjectNotFoundException(key,
                                                           _jdoBeanName,
                                                           ex);
        } catch (JDOException ex) {
            CMPBeanHelper.logFinderException(900,
                                             _jdoBeanName,
                                             ex);
            // Any other JDO failure is logged as a finder failure and rethrown unchanged.
            throw ex;
        } finally {
            // Closes the lookup manager on every path, including exceptions.
            jdoReleasePersistenceManager0(_jdoPersistenceManager);
        }

        // On success the caller's key itself is returned as the found primary key.
        return key;
    }

    /**
     * create.
     */
    /*
     *
     * CreateMethod
     *
     * ejbCreateMethod   public PartKey ejbCreate(java.lang.String partNumber, int revision, java.lang.String description, java.util.Date revisionDate, java.lang.String specification, byte[] drawing) throws javax.ejb.CreateException
     *
     */
    public PartKey ejbCreate(java.lang.String partNumber, int revision, java.lang.String description, java.util.Date revisionDate, java.lang.String specification, byte[] drawing) throws CreateException {
        // Create needs an unbound instance; a manager left over from earlier work would fail this
        // check.
        assertPersistenceManagerIsNull();


        boolean success = false;
        try {
            // The state object exists before super.ejbCreate runs, so any field accessor called
            // from it has somewhere to store values.
            _jdoInstance = new PartBean_400865997_JDOState();
            _jdoPersistenceManager = jdoGetPersistenceManager();

            super.ejbCreate(partNumber, revision, description, revisionDate, specification, drawing);

            // Made persistent only after the superclass has set the fields, including the key; an
            // identity already in the store raises JDODuplicateObjectIdException.
            _jdoPersistenceManager.makePersistent(_jdoInstance);
            success = true;

            // The returned key is derived from the persisted state object through the helper.
            return (PartKey)PartBean_400865997_ConcreteImpl_JDOHelper.getHelperInstance().convertPCToPrimaryKey(_jdoInstance, _jdoPersistenceManager);
        } catch (JDODuplicateObjectIdException ex) {
            // A duplicate identity goes to the helper as a duplicate-key case, with all create
            // arguments joined into one string for the message.
            CMPBeanHelper.handleJDODuplicateObjectIdAsDuplicateKeyException(_jdoBeanName,
                                                                            "" + partNumber + ", " + revision + ", " + description + ", " + revisionDate + ", " + specification + ", " + drawing,
                                                                            ex);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithLifecycleLogger("GEN.ejbcreate_exception_othr",
                                                             _jdoBeanName,
                                                             "" + partNumber + ", " + revision + ", " + description + ", " + revisionDate + ", " + specification + ", " + drawing,
                                                             ex);
            throw ex;
        } finally {
            // On success the bean registers for transaction callbacks so afterCompletion clears
            // its references; on failure the manager is closed and references cleared at once.
            if (success) {
                // store resource in current transaction
                SynchronizationManager.registerSynchronization(this, _jdoPersistenceManager);
            } else {
                jdoClosePersistenceManager();
            }
        }
        return null;
    }

    /**
     * postCreate.
     */
    /*
     *
     * ejbPostCreate    public void ejbPostCreate(java.lang.String partNumber, int revision, java.lang.String description, java.util.Date revisionDate, java.lang.String specification, byte[] drawing) throws javax.ejb.CreateException
     */
    public void ejbPostCreate(java.lang.String partNumber, int revision, java.lang.String description, java.util.Date revisionDate, java.lang.String specification, byte[] drawing) throws CreateException {

        try {
            // Post-create only delegates; JDO failures are logged with the life-cycle logger and
            // rethrown.
            super.ejbPostCreate(partNumber, revision, description, revisionDate, specification, drawing);
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithLifecycleLogger("GEN.generic_method_exception", _jdoBeanName, ex);
            throw ex;
        }

    }
    /**
     * unsetEntityContext 
     */

    public void unsetEntityContext() {
        // The context is cleared after the superclass callback has run.
        super.unsetEntityContext();
        _jdoEntityContext = null;
    }

    /**
     * ejbPassivate 
     */
    public void ejbPassivate() {
        // After the superclass hook, only the references are dropped; the manager is not closed
        // here.
        super.ejbPassivate();
        jdoCleanAllRefs();
        // jdoInstance cleaned
    }

    /**
     * ejbRemove 
     */
    public void ejbRemove() {
        // Removal needs the manager bound by a preceding load or create.
        CMPBeanHelper.assertPersistenceManagerNotNull(_jdoPersistenceManager, this);

        try {
            // The superclass hook runs first, while the state object is still live, and only then
            // is the instance deleted.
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
        // Uses a manager from the factory in a local variable and closes it in finally, leaving
        // the bean's own field untouched.
        try {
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
        // Null passes through as null, so both getter and setter keep an unset drawing unset.
        if (source == null) {
            return null;
        }

        // A zero-length source yields a new zero-length array.
        byte[] tmp = new byte[source.length];
        System.arraycopy(source, 0, tmp, 0, source.length);
        return tmp;
    }

    /**
     * setEntityContext 
     */
    public void setEntityContext(javax.ejb.EntityContext context) {
        // Stores the context after the superclass call, then makes sure the shared factory has
        // been looked up.
        super.setEntityContext(context);
        try {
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
    private Object jdoGetObjectId(PartKey key) {
        // Translates the bean's primary key into the JDO object id used by getObjectById.
        return PartBean_400865997_ConcreteImpl_JDOHelper.getHelperInstance().convertPrimaryKeyToObjectId(key);
    }



    /**
     * Utility method to access _jdoInstanceClass
     */
    public static Class jdoGetJdoInstanceClass() {
        // Exposes the state class for code that only has the bean class at hand.
        return _jdoInstanceClass;
    }

    private void assertPersistenceManagerIsNull() {
        CMPBeanHelper.assertPersistenceManagerIsNull(_jdoPersistenceManager, this);
    }
    /**
     * assertInTransaction
     */
    private void assertInTransaction() {

        // When no manager is bound the check is skipped; with one bound, an inactive transaction
        // raises EJBException.
        if (_jdoPersistenceManager != null
                && !_jdoPersistenceManager.currentTransaction().isActive()) {
            throw new javax.ejb.EJBException("JDO74001: Transaction is not active.");
        }
    }

    /**
     * release 1 persistence manager.
     */
    private void jdoClosePersistenceManager() {
        // Does nothing when no manager is bound; otherwise closes it and then clears every
        // reference, including the collection wrapper.
        if (_jdoPersistenceManager != null) {
            _jdoPersistenceManager.close();
            jdoCleanAllRefs();
        }
    }

    /**
     * helper method for jdoGetPersistenceManager
     */
    private PersistenceManager jdoGetPersistenceManager() {
        // The factory is only null if no instance has completed setEntityContext, which is
        // reported as a fatal internal error.
        if (_jdoPersistenceManagerFactory == null) {
            throw new JDOFatalInternalException(I18NHelper.getMessage(_jdoMessages, "JDO.pmfnull_exception"));
        }

        return _jdoPersistenceManagerFactory.getPersistenceManager();
    }

    /**
     * The key argument is ignored; the result is the same as jdoGetPersistenceManager.
     */
    public PersistenceManager jdoGetPersistenceManager0(PartKey key) {
        return jdoGetPersistenceManager();
    }

    /**
     * looks up the PersistenceManagerFactory once
     */
    private synchronized static void jdoLookupPersistenceManagerFactory() {
        // Static synchronization ensures concurrent setEntityContext calls perform the lookup and
        // configuration only once.
        if (_jdoPersistenceManagerFactory == null) {
            _jdoPersistenceManagerFactory = CMPHelper.getPersistenceManagerFactory(PartBean_400865997_ConcreteImpl_JDOHelper.getHelperInstance().getContainer());
            // Both copy-object-id and tracked-SCO requirements are switched off on the shared
            // factory before any manager is handed out.
            _jdoPersistenceManagerFactory.setRequireCopyObjectId(false);
            _jdoPersistenceManagerFactory.setRequireTrackedSCO(false);
            _jdoNumericConverter = PartBean_400865997_ConcreteImpl_JDOHelper.getHelperInstance().getNumericConverter();
        }
    }

    /**
     * helper method for jdoGetInstance
     */
    private void jdoGetInstance() {
        // The key of the entity to load comes from the entity context, so setEntityContext must
        // have run first.
        PartKey key = (PartKey) _jdoEntityContext.getPrimaryKey();
        Object jdoObjectId = jdoGetObjectId(key);

        // Validating the lookup makes a missing row surface here as JDOObjectNotFoundException.
        _jdoInstance = (PartBean_400865997_JDOState) _jdoPersistenceManager.getObjectById(jdoObjectId, true);
        // A deleted instance is treated as not found, which ejbLoad turns into
        // NoSuchEntityException.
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
        // Tolerates null so finally blocks can call it even when obtaining the manager failed.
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
        // Loading requires an unbound instance, and a manager is bound only for the span of one
        // transaction.
        assertPersistenceManagerIsNull();

        boolean success = false;
        try {
            _jdoPersistenceManager = jdoGetPersistenceManager();
            jdoGetInstance();

            super.ejbLoad();
            success = true;
        } catch (JDOException ex) {
            CMPBeanHelper.logJDOExceptionWithLifecycleLogger("GEN.generic_method_exception", _jdoBeanName, ex);
            if (ex instanceof JDOObjectNotFoundException) {
                // A missing or deleted entity is reported to the container as
                // NoSuchEntityException; other JDO failures are rethrown as they are.
                throw new javax.ejb.NoSuchEntityException(ex);
            }
            throw ex;
        } finally {
            // Registration for callbacks happens only on success with an active transaction; on
            // failure the manager is closed and references cleared.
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
        // Only drops references; it never closes the manager, which is left to
        // jdoClosePersistenceManager or whoever owns it.
        _jdoInstance = null;
        _jdoPersistenceManager = null;

        jdoCleanCollectionRef();
    }


}
