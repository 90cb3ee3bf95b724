package dataregistry;

import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.spi.persistence.support.ejb.cmp.JDOEJB20HelperImpl;
import com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper;
import com.sun.jdo.spi.persistence.support.sqlstore.ejb.JDOEJB20Helper;

/**
 * Per-bean helper that converts between the Integer primary key, the JDO object id and local
 * objects for OrderBean.
 */
public class OrderBean_36178098_ConcreteImpl_JDOHelper
          extends JDOEJB20HelperImpl
          implements JDOEJB20Helper {

    /**
     * A single shared instance, returned by getHelperInstance.
     */
    private static transient OrderBean_36178098_ConcreteImpl_JDOHelper instance =
            new OrderBean_36178098_ConcreteImpl_JDOHelper();

    private static transient String _jdoBeanName = "OrderBean";

    // attach container uniquely to EJB child class;
    private static transient Object container =
            CMPHelper.getContainer(new Object[] {OrderBean_36178098_ConcreteImpl_JDOHelper.class,
                                                 "dataregistry.OrderBean_36178098_ConcreteImpl"});

	/**
	 * assertInstanceOfRemoteInterfaceImpl 
	 */
    public void assertInstanceOfRemoteInterfaceImpl(Object o) {
        assertInstanceOfRemoteInterfaceImpl(o, _jdoBeanName);
    }
	/**
	 * getHelperInstance, returns the shared helper instance
	 */
    public static OrderBean_36178098_ConcreteImpl_JDOHelper getHelperInstance() {
        return instance;
    }
	/**
	 * getContainer, returns the Container instance for this bean
	 */
    public Object getContainer() {
        return OrderBean_36178098_ConcreteImpl_JDOHelper.container;
    }
	/**
	 * getPCClass
	 */
    public Class getPCClass() {
        // The persistent class is the state class declared by the concrete bean.
        return OrderBean_36178098_ConcreteImpl.jdoGetJdoInstanceClass();
    }

	/**
	 * assertInstanceOfLocalInterfaceImpl 
	 */
    public void assertInstanceOfLocalInterfaceImpl(Object o) {
        assertInstanceOfLocalInterfaceImpl(o, _jdoBeanName);
    }

    public javax.ejb.EJBObject convertPCToEJBObject(Object pc, PersistenceManager _jdoPersistenceManager) {
        // bean does not have self remote interface
        return null;
    }

    public Object convertEJBObjectToPC(javax.ejb.EJBObject remote, PersistenceManager _jdoPersistenceManager) {
        // bean does not have remote interface
        return null;
    }

	/**
	 * Convert PK to oid
	 */
	public Object convertPrimaryKeyToObjectId(Object primaryKey) {
		// A null key is rejected before an Oid is built.
		assertPrimaryKeyNotNull(primaryKey);
        OrderBean_36178098_JDOState.Oid jdoObjectId = new OrderBean_36178098_JDOState.Oid();
		// push primaryKey into jdoObjectId fields
		/*STARTTAG convertPrimaryKeyToObjectId_fillChars*/
        java.lang.Integer key = (java.lang.Integer)primaryKey;
        // The primary key maps to one Oid field. For example, key 42 gives an Oid whose orderId is
        // 42.
        jdoObjectId.orderId = key;
		/*ENDTAG convertPrimaryKeyToObjectId_fillChars*/

		return jdoObjectId;
	}
	/**
	 * Convert oid to PK
	 */
	public Object convertObjectIdToPrimaryKey(Object objectId) {
		// A null object id is rejected before the cast.
		assertObjectIdNotNull(objectId);
		// pull primaryKey out of objectId
        OrderBean_36178098_JDOState.Oid jdoObjectId = (OrderBean_36178098_JDOState.Oid)objectId;
		/*STARTTAG convertObjectIdToPrimaryKey_getKey*/
        // return orderId in Object type for primary_key
        return jdoObjectId.orderId;
		/*ENDTAG convertObjectIdToPrimaryKey_getKey*/
    }
}
