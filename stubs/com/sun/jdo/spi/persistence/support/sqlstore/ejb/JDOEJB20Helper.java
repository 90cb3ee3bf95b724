/*
 * Stand-in for the application server's CMP runtime, written from what the generated beans
 * call; not the product's code.
 */
package com.sun.jdo.spi.persistence.support.sqlstore.ejb;

import com.sun.jdo.api.persistence.support.PersistenceManager;

import java.util.Collection;

import javax.ejb.EJBLocalObject;

/** A bean's conversions between primary keys, object ids, persistent instances and local objects. */
public interface JDOEJB20Helper {
    Object getContainer();

    void assertInstanceOfLocalInterfaceImpl(Object o);

    Object convertPrimaryKeyToObjectId(Object primaryKey);

    Object convertObjectIdToPrimaryKey(Object objectId);

    Object convertEJBLocalObjectToPC(EJBLocalObject o, PersistenceManager pm, boolean validate);

    Collection convertCollectionPCToEJBLocalObject(Collection pcs, PersistenceManager pm);
}
