/*
 * Serves as the one helper instance through which the CMP runtime and the vendor part bean
 * translate between the bean's Long primary key and its JDO object id. It also supplies the
 * container handle and the persistence-capable state class.
 */
package dataregistry;

import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.spi.persistence.support.ejb.cmp.JDOEJB20HelperImpl;
import com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper;
import com.sun.jdo.spi.persistence.support.sqlstore.ejb.JDOEJB20Helper;

import javax.ejb.EJBObject;

public class VendorPartBean30444187_ConcreteImpl_JDOHelper 
    extends JDOEJB20HelperImpl
    implements JDOEJB20Helper
{

    /**
     * Created when the class loads and returned by getHelperInstance.
     */
    private static transient VendorPartBean30444187_ConcreteImpl_JDOHelper instance =
	new VendorPartBean30444187_ConcreteImpl_JDOHelper();

    private static transient String _jdoBeanName = "VendorPartBean";

    /**
     * Resolved once, at class initialization, from this helper class and the concrete bean's class
     * name; the bean uses it for the factory lookup and preSelect.
     */
    private static transient Object container = CMPHelper.getContainer(
	new Object[] { VendorPartBean30444187_ConcreteImpl_JDOHelper.class,
	"dataregistry.VendorPartBean30444187_ConcreteImpl" });

    // EJBObject converters
    public EJBObject convertPCToEJBObject(Object pc, 
	    PersistenceManager pm) {
	return null;
    }
    public Object convertEJBObjectToPC(EJBObject o, 
	    PersistenceManager pm) {
	return null;
    }

    public void assertInstanceOfRemoteInterfaceImpl(Object o) {
	// Checks against the bean name "VendorPartBean".
	assertInstanceOfRemoteInterfaceImpl(o, _jdoBeanName);
    }

    public void assertInstanceOfLocalInterfaceImpl(Object o) {
	assertInstanceOfLocalInterfaceImpl(o, _jdoBeanName);
    }

    // JDOEJBHelper methods
    public Class getPCClass() {
        return VendorPartBean30444187_ConcreteImpl.jdoGetJdoInstanceClass();
    }

    public Object getContainer() {
	return container;
    }

    public static VendorPartBean30444187_ConcreteImpl_JDOHelper getHelperInstance() {
	return instance;
    }

    /**
     * Needs a non-null Long key; for example, 42L becomes an Oid whose generatedPKField is 42, and
     * a key of any other type fails the cast.
     */
    public Object convertPrimaryKeyToObjectId(Object key) {
        assertPrimaryKeyNotNull(key);
	VendorPartBean30444187_JDOState.Oid jdoObjectId = 
	    new VendorPartBean30444187_JDOState.Oid();
        Long generatedPKFieldKey = (Long)key;
        jdoObjectId.generatedPKField = generatedPKFieldKey; 
	return jdoObjectId;
    }

    /**
     * The inverse conversion, returning the Long stored in the Oid.
     */
    public Object convertObjectIdToPrimaryKey(Object jdoObjectId) {
        assertObjectIdNotNull(jdoObjectId);
	VendorPartBean30444187_JDOState.Oid oid = 
	    (VendorPartBean30444187_JDOState.Oid)jdoObjectId;
	return oid.generatedPKField;
    }

}
