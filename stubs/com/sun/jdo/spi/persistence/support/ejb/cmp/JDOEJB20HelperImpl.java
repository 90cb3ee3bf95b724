/*
 * Stand-in for the application server's CMP runtime, written from what the generated beans
 * call; not the product's code.
 */
package com.sun.jdo.spi.persistence.support.ejb.cmp;

import com.sun.ejb.spi.container.Container;
import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.spi.persistence.support.sqlstore.ejb.JDOEJB20Helper;
import com.sun.jdo.spi.persistence.support.sqlstore.utility.NumericConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.EntityContext;

/**
 * The checks and conversions shared by the generated `*_JDOHelper` classes, built on their
 * key and object id conversions and their container.
 */
public abstract class JDOEJB20HelperImpl implements JDOEJB20Helper {
    private static final NumericConverter NUMERIC_CONVERTER = new NumericConverter();

    public void assertPrimaryKeyNotNull(Object primaryKey) {
        if (primaryKey == null) {
            throw new IllegalArgumentException("The primary key is null.");
        }
    }

    public void assertObjectIdNotNull(Object objectId) {
        if (objectId == null) {
            throw new IllegalArgumentException("The object id is null.");
        }
    }

    public void assertPrimaryKeyFieldNotNull(Object value, String fieldName, String beanName) {
        if (value == null) {
            throw new IllegalArgumentException("The key field " + fieldName + " of " + beanName + " is null.");
        }
    }

    public void assertInstanceOfLocalInterfaceImpl(Object o, String beanName) {
        if (o != null && !Container.isLocalObjectOf(o, beanName)) {
            throw new IllegalArgumentException(o + " is not a local object of " + beanName + ".");
        }
    }

    /** None of the beans has a remote interface here. */
    public void assertInstanceOfRemoteInterfaceImpl(Object o, String beanName) {
        if (o != null && !(o instanceof EJBObject)) {
            throw new IllegalArgumentException(o + " is not a remote object of " + beanName + ".");
        }
    }

    public Object convertPCToPrimaryKey(Object pc, PersistenceManager pm) {
        return convertObjectIdToPrimaryKey(pm.getObjectId(pc));
    }

    public Collection convertCollectionPCToPrimaryKey(Collection pcs, PersistenceManager pm) {
        List<Object> keys = new ArrayList<>();
        for (Object pc : pcs) {
            keys.add(convertPCToPrimaryKey(pc, pm));
        }
        return keys;
    }

    public EJBLocalObject convertPCToEJBLocalObject(Object pc, PersistenceManager pm) {
        return pc == null ? null : ((Container) getContainer()).localObject(convertPCToPrimaryKey(pc, pm));
    }

    public EJBLocalObject convertPCToEJBLocalObject(Object pc, PersistenceManager pm, EntityContext context) {
        return convertPCToEJBLocalObject(pc, pm);
    }

    public Collection convertCollectionPCToEJBLocalObject(Collection pcs, PersistenceManager pm) {
        List<EJBLocalObject> objects = new ArrayList<>();
        for (Object pc : pcs) {
            objects.add(convertPCToEJBLocalObject(pc, pm));
        }
        return objects;
    }

    public Object convertEJBLocalObjectToPC(EJBLocalObject o, PersistenceManager pm, boolean validate) {
        return o == null ? null : pm.getObjectById(convertPrimaryKeyToObjectId(o.getPrimaryKey()), validate);
    }

    public Collection convertCollectionEJBLocalObjectToPC(Collection objects, PersistenceManager pm, boolean validate) {
        HashSet<Object> pcs = new HashSet<>();
        for (Object o : objects) {
            assertInstanceOfLocalInterfaceImpl(o);
            pcs.add(convertEJBLocalObjectToPC((EJBLocalObject) o, pm, validate));
        }
        return pcs;
    }

    public NumericConverter getNumericConverter() {
        return NUMERIC_CONVERTER;
    }
}
