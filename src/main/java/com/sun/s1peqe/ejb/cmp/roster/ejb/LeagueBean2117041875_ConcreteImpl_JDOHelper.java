package com.sun.s1peqe.ejb.cmp.roster.ejb;

import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.spi.persistence.support.ejb.cmp.JDOEJB20HelperImpl;
import com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper;
import com.sun.jdo.spi.persistence.support.sqlstore.ejb.JDOEJB20Helper;

import javax.ejb.EJBObject;

/**
 * Helper for the League CMP bean: converts between EJB primary keys,
 * JDO object ids and EJB objects, and checks interface implementations.
 */
public class LeagueBean2117041875_ConcreteImpl_JDOHelper extends JDOEJB20HelperImpl implements JDOEJB20Helper
{
    /**
     * Eager singleton created at class initialization, so getHelperInstance never returns null.
     */
    private static transient LeagueBean2117041875_ConcreteImpl_JDOHelper instance = new LeagueBean2117041875_ConcreteImpl_JDOHelper();
    private static transient String _jdoBeanName = "League";
    /**
     * The container is resolved once, at class initialization, from this class and the concrete
     * bean class name.
     */
    private static transient Object container = CMPHelper.getContainer(new Object[] {
	LeagueBean2117041875_ConcreteImpl_JDOHelper.class,
	"com.sun.s1peqe.ejb.cmp.roster.ejb.LeagueBean2117041875_ConcreteImpl"});

    public static LeagueBean2117041875_ConcreteImpl_JDOHelper getHelperInstance()
    {
	return instance;
    }
  
    /**
     * @return ejb container for this bean
     */
    public Object getContainer()
    {
	return container;
    }

    /**
     * @return java.lang.Class This returns the java.lang.Class of the PC class
     * represented by this bean.
     */
    public Class getPCClass()
    {
	return LeagueBean2117041875_ConcreteImpl.jdoGetJdoInstanceClass();
    }

    /**
     * Asserts that the given object implements this bean's local interface.
     */
    public void assertInstanceOfLocalInterfaceImpl(Object input)
    {
	assertInstanceOfLocalInterfaceImpl(input, _jdoBeanName);
    }

    /**
     * Asserts that the given object implements this bean's remote interface.
     */
    public void assertInstanceOfRemoteInterfaceImpl(Object input)
    {
	assertInstanceOfRemoteInterfaceImpl(input, _jdoBeanName);
    }

    /**
     * Returns the remote interface for a PersistenceCapable instance.
     */
    public EJBObject convertPCToEJBObject(Object pc, PersistenceManager _jdoPersistenceManager)
    {
	// There are no relationships to remote interfaces
	return null;
    }

    /**
     * Returns the PersistenceCapable instance for a remote interface.
     */
    public Object convertEJBObjectToPC(EJBObject from, PersistenceManager _jdoPersistenceManager)
    {
	// There are no relationships to remote interfaces
	return null;
    }

    /**
     * The following method allows EJB to obtain a JDO ObjectId from a
     * EJB primary key.
     */
    public Object convertPrimaryKeyToObjectId(Object primaryKey)
    {
	// A null key is rejected before the cast. A key that is not a String fails the cast with
	// ClassCastException.
	assertPrimaryKeyNotNull(primaryKey);
	LeagueBean2117041875_JDOState.Oid oid = new LeagueBean2117041875_JDOState.Oid();
	String pk = (String) primaryKey;
	// Trimmed to match setLeagueId: "L1 " and "L1" map to the same object id.
	oid.leagueId = pk.trim();

	return oid;
    }

    /**
     * The following method allows EJB to obtain a primary key from
     * a JDO ObjectId.
     */
    public Object convertObjectIdToPrimaryKey(Object from)
    {
	assertObjectIdNotNull(from);
	LeagueBean2117041875_JDOState.Oid oid = (LeagueBean2117041875_JDOState.Oid) from;
	// Returns the stored id, so converting " L1" to an id and back gives "L1".
	return oid.leagueId;
    }

}
