/*
 * Connects the Part entity to its persistence layer. One shared instance, reached through
 * getHelperInstance, names the bean, holds the container handle fetched once at class load, and
 * reports the persistence-capable class. It converts between PartKey and the state class's Oid by
 * copying partNumber and revision field for field, so each converter undoes the other.
 */
package dataregistry;

import com.sun.jdo.api.persistence.support.PersistenceManager;

public class PartBean_400865997_ConcreteImpl_JDOHelper extends com.sun.jdo.spi.persistence.support.ejb.cmp.JDOEJB20HelperImpl implements com.sun.jdo.spi.persistence.support.sqlstore.ejb.JDOEJB20Helper {

    /**
     * Built once during class initialization; every caller of getHelperInstance gets this same
     * object.
     */
    private final static transient PartBean_400865997_ConcreteImpl_JDOHelper instance =
            new PartBean_400865997_ConcreteImpl_JDOHelper();

    private final static transient String _jdoBeanName = "PartBean";

    /**
     * Resolved once during class initialization from this class and the implementation class name;
     * an exception from getContainer surfaces as ExceptionInInitializerError.
     */
    private final static transient java.lang.Object container =
        com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper.getContainer(
        new java.lang.Object[] {
            PartBean_400865997_ConcreteImpl_JDOHelper.class,
            "dataregistry.PartBean_400865997_ConcreteImpl" });

    public void assertInstanceOfRemoteInterfaceImpl(java.lang.Object instance) {
        // Delegates to the inherited two-argument check with this bean's name; the local variant
        // below does the same.
        assertInstanceOfRemoteInterfaceImpl(instance, _jdoBeanName);
    }

    public static PartBean_400865997_ConcreteImpl_JDOHelper getHelperInstance() {
        return instance;
    }

    public java.lang.Object getContainer() {
        return container;
    }

    public java.lang.Class getPCClass() {
        return dataregistry.PartBean_400865997_ConcreteImpl.jdoGetJdoInstanceClass();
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
        // With no remote object to map from, this direction returns null too.
        return null;
    }

    public java.lang.Object convertPrimaryKeyToObjectId(java.lang.Object primaryKey) {
        // Null is checked before the cast; a key of any class other than PartKey throws
        // ClassCastException at the cast.
        assertPrimaryKeyNotNull(primaryKey);
        dataregistry.PartBean_400865997_JDOState.Oid jdoObjectId = new dataregistry.PartBean_400865997_JDOState.Oid();
        dataregistry.PartKey key = (dataregistry.PartKey) primaryKey;
        // Example: a key with partNumber P1 and revision 2 yields an Oid with the same two values.
        jdoObjectId.partNumber = key.partNumber;
        jdoObjectId.revision = key.revision;
        return jdoObjectId;
    }

    public java.lang.Object convertObjectIdToPrimaryKey(java.lang.Object objectId) {
        assertObjectIdNotNull(objectId);
        dataregistry.PartBean_400865997_JDOState.Oid jdoObjectId = (dataregistry.PartBean_400865997_JDOState.Oid) objectId;
        dataregistry.PartKey key = new dataregistry.PartKey();
        // Reverses convertPrimaryKeyToObjectId, so converting a key both ways gives back an equal
        // PartKey.
        key.partNumber = jdoObjectId.partNumber;
        key.revision = jdoObjectId.revision;
        return key;
    }
}
