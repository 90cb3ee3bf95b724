/*
 * Connects the LineItem entity to its persistence layer. One shared instance, reached through
 * getHelperInstance, names the bean, holds the container handle fetched once at class load, and
 * reports the persistence-capable class. It converts between LineItemKey and the state class's Oid
 * by copying itemId and orderId field for field, so each converter undoes the other.
 */
package dataregistry;

import com.sun.jdo.api.persistence.support.PersistenceManager;

public class LineItemBean2052008551_ConcreteImpl_JDOHelper extends com.sun.jdo.spi.persistence.support.ejb.cmp.JDOEJB20HelperImpl implements com.sun.jdo.spi.persistence.support.sqlstore.ejb.JDOEJB20Helper {

    /**
     * Built once during class initialization; every caller of getHelperInstance gets this same
     * object.
     */
    private final static transient LineItemBean2052008551_ConcreteImpl_JDOHelper instance =
            new LineItemBean2052008551_ConcreteImpl_JDOHelper();

    private final static transient String _jdoBeanName = "LineItemBean";

    /**
     * Resolved once during class initialization from this class and the implementation class name;
     * an exception from getContainer surfaces as ExceptionInInitializerError and leaves the class
     * unusable.
     */
    private final static transient java.lang.Object container =
        com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper.getContainer(
        new java.lang.Object[] {
            LineItemBean2052008551_ConcreteImpl_JDOHelper.class,
            "dataregistry.LineItemBean2052008551_ConcreteImpl" });

    public void assertInstanceOfRemoteInterfaceImpl(java.lang.Object instance) {
        // Delegates to the inherited two-argument check, passing this bean's name; the local
        // variant below does the same.
        assertInstanceOfRemoteInterfaceImpl(instance, _jdoBeanName);
    }

    public static LineItemBean2052008551_ConcreteImpl_JDOHelper getHelperInstance() {
        return instance;
    }

    public java.lang.Object getContainer() {
        return container;
    }

    public java.lang.Class getPCClass() {
        // Asks the implementation class for its instance class rather than naming it here.
        return dataregistry.LineItemBean2052008551_ConcreteImpl.jdoGetJdoInstanceClass();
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

    public java.lang.Object convertEJBObjectToPC(javax.ejb.EJBObject ejbObject, PersistenceManager pm) {
        // The inverse direction of convertPCToEJBObject; with no remote object to map from, it
        // returns null as well.
        return null;
    }

    public java.lang.Object convertPrimaryKeyToObjectId(java.lang.Object primaryKey) {
        // The null check comes before the cast; a key of any class other than LineItemKey throws
        // ClassCastException at the cast.
        assertPrimaryKeyNotNull(primaryKey);
        dataregistry.LineItemBean2052008551_JDOState.Oid jdoObjectId = new dataregistry.LineItemBean2052008551_JDOState.Oid();
        dataregistry.LineItemKey key = (dataregistry.LineItemKey) primaryKey;
        // Example: a key with orderId 7 and itemId 3 yields an Oid with orderId 7 and itemId 3.
        jdoObjectId.itemId = key.itemId;
        jdoObjectId.orderId = key.orderId;
        return jdoObjectId;
    }

    public java.lang.Object convertObjectIdToPrimaryKey(java.lang.Object objectId) {
        assertObjectIdNotNull(objectId);
        dataregistry.LineItemBean2052008551_JDOState.Oid jdoObjectId = (dataregistry.LineItemBean2052008551_JDOState.Oid) objectId;
        dataregistry.LineItemKey key = new dataregistry.LineItemKey();
        // Reverses convertPrimaryKeyToObjectId exactly, so converting a key both ways gives back
        // an equal LineItemKey.
        key.itemId = jdoObjectId.itemId;
        key.orderId = jdoObjectId.orderId;
        return key;
    }
}
