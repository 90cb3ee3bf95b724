/*
 * Converts the Player bean's String primary key to and from the object id of its persisted state,
 * PlayerBean1620467717_JDOState.Oid. A shared helper instance, the bean name and a container
 * object live in static fields. The assertion methods pass the bean name on to the inherited
 * checks.
 */
package com.sun.s1peqe.ejb.cmp.roster.ejb;

import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.spi.persistence.support.ejb.cmp.JDOEJB20HelperImpl;
import com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper;
import com.sun.jdo.spi.persistence.support.sqlstore.ejb.JDOEJB20Helper;

import javax.ejb.EJBObject;

//=================================================================
// Class PlayerBean1620467717_ConcreteImpl_JDOHelper
//=================================================================
public class PlayerBean1620467717_ConcreteImpl_JDOHelper extends JDOEJB20HelperImpl implements JDOEJB20Helper {
	// static members
	private static transient PlayerBean1620467717_ConcreteImpl_JDOHelper instance = new PlayerBean1620467717_ConcreteImpl_JDOHelper();
	private static transient java.lang.String _jdoBeanName = "Player";
	/**
	 * Looked up once, when the class is initialised, from this helper class and the concrete bean
	 * class name; getContainer returns this same object.
	 */
	private static transient java.lang.Object container = CMPHelper.getContainer(new java.lang.Object[]
        {com.sun.s1peqe.ejb.cmp.roster.ejb.PlayerBean1620467717_ConcreteImpl_JDOHelper.class,
         "com.sun.s1peqe.ejb.cmp.roster.ejb.PlayerBean1620467717_ConcreteImpl"});

	public void assertInstanceOfRemoteInterfaceImpl(java.lang.Object obj){
		assertInstanceOfRemoteInterfaceImpl(obj, _jdoBeanName);
	}

	public static PlayerBean1620467717_ConcreteImpl_JDOHelper getHelperInstance(){
		return instance;
	}

	public java.lang.Object getContainer() {
		return container;
	}

	public java.lang.Class getPCClass() {
		return com.sun.s1peqe.ejb.cmp.roster.ejb.PlayerBean1620467717_ConcreteImpl.jdoGetJdoInstanceClass();
	}

	public void assertInstanceOfLocalInterfaceImpl(java.lang.Object obj){
		assertInstanceOfLocalInterfaceImpl(obj, _jdoBeanName);
	}

	/**
	 * Both EJBObject conversions return null without using their arguments.
	 */
	public EJBObject convertPCToEJBObject(java.lang.Object pc, PersistenceManager pm){
		return null;
	}

	public java.lang.Object convertEJBObjectToPC(EJBObject ejbObject, PersistenceManager pm){
		return null;
	}

	public java.lang.Object convertPrimaryKeyToObjectId(java.lang.Object primaryKey){
		assertPrimaryKeyNotNull(primaryKey);

		com.sun.s1peqe.ejb.cmp.roster.ejb.PlayerBean1620467717_JDOState.Oid oid = new com.sun.s1peqe.ejb.cmp.roster.ejb.PlayerBean1620467717_JDOState.Oid();
		String pk = (String)primaryKey;
		// The key is trimmed before it is stored, so " P1 " and "P1" give equal Oids. A key that
		// is not a String fails the cast.
		oid.playerId = pk.trim();

		return oid;
	}

	public java.lang.Object convertObjectIdToPrimaryKey(java.lang.Object objectId){
		assertObjectIdNotNull(objectId);

		com.sun.s1peqe.ejb.cmp.roster.ejb.PlayerBean1620467717_JDOState.Oid oid = (com.sun.s1peqe.ejb.cmp.roster.ejb.PlayerBean1620467717_JDOState.Oid)objectId;

		// Returns the stored id unchanged, so a key passed through convertPrimaryKeyToObjectId
		// comes back trimmed.
		return oid.playerId;
	}

}
