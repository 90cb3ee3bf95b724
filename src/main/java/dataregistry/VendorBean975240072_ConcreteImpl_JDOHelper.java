/*
 * Converts between VendorKey primary keys and the Oid values the JDO manager uses, and supplies
 * the Vendor state class and container. One shared instance, reached through getHelperInstance,
 * serves the concrete bean for key lookups and finder results.
 */
package dataregistry;

import com.sun.jdo.api.persistence.support.PersistenceManager;

public class VendorBean975240072_ConcreteImpl_JDOHelper extends com.sun.jdo.spi.persistence.support.ejb.cmp.JDOEJB20HelperImpl implements com.sun.jdo.spi.persistence.support.sqlstore.ejb.JDOEJB20Helper {

    /**
     * Created when the class initializes and returned by getHelperInstance.
     */
    private final static transient VendorBean975240072_ConcreteImpl_JDOHelper instance =
            new VendorBean975240072_ConcreteImpl_JDOHelper();

    private final static transient String _jdoBeanName = "VendorBean";

    /**
     * Resolved once, at class initialization, from this class and the concrete bean's class name.
     */
    private final static transient java.lang.Object container =
        com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper.getContainer(
        new java.lang.Object[] {
            VendorBean975240072_ConcreteImpl_JDOHelper.class,
            "dataregistry.VendorBean975240072_ConcreteImpl" });

    public void assertInstanceOfRemoteInterfaceImpl(java.lang.Object instance) {
        assertInstanceOfRemoteInterfaceImpl(instance, _jdoBeanName);
    }

    public static VendorBean975240072_ConcreteImpl_JDOHelper getHelperInstance() {
        return instance;
    }

    public java.lang.Object getContainer() {
        return container;
    }

    public java.lang.Class getPCClass() {
        return dataregistry.VendorBean975240072_ConcreteImpl.jdoGetJdoInstanceClass();
    }

    public void assertInstanceOfLocalInterfaceImpl(java.lang.Object instance) {
        assertInstanceOfLocalInterfaceImpl(instance, _jdoBeanName);
    }
   /**
    * The bean has no remote interface, so there is nothing to convert to;
    * always returns null.
    */
    public javax.ejb.EJBObject convertPCToEJBObject(java.lang.Object pcInstance, PersistenceManager pm) {
        return null;
    }

    /**
     * Like convertPCToEJBObject, this returns null for any input.
     */
    public java.lang.Object convertEJBObjectToPC(javax.ejb.EJBObject ejbObject, PersistenceManager pm) {
        return null;
    }

    /**
     * Copies vendorId into a new Oid. For example, a key with vendorId 7 yields an Oid with
     * vendorId 7. A null key is rejected by assertPrimaryKeyNotNull.
     */
    public java.lang.Object convertPrimaryKeyToObjectId(java.lang.Object primaryKey) {
        assertPrimaryKeyNotNull(primaryKey);
        dataregistry.VendorBean975240072_JDOState.Oid jdoObjectId = new dataregistry.VendorBean975240072_JDOState.Oid();
        dataregistry.VendorKey key = (dataregistry.VendorKey) primaryKey;
        jdoObjectId.vendorId = key.vendorId;
        return jdoObjectId;
    }

    /**
     * The reverse of convertPrimaryKeyToObjectId: copies the Oid's vendorId into a new VendorKey
     * after rejecting a null id.
     */
    public java.lang.Object convertObjectIdToPrimaryKey(java.lang.Object objectId) {
        assertObjectIdNotNull(objectId);
        dataregistry.VendorBean975240072_JDOState.Oid jdoObjectId = (dataregistry.VendorBean975240072_JDOState.Oid) objectId;
        dataregistry.VendorKey key = new dataregistry.VendorKey();
        key.vendorId = jdoObjectId.vendorId;
        return key;
    }
}
