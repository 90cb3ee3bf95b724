/*
 * Stand-in for the application server's CMP runtime, written from what the generated beans
 * call; not the product's code.
 */
package com.sun.jdo.spi.persistence.support.sqlstore.ejb;

import com.sun.ejb.spi.container.Container;
import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.api.persistence.support.PersistenceManagerFactory;

import java.util.concurrent.atomic.AtomicLong;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/** Where the generated beans meet their container and the store. */
public class CMPHelper {
    private static final PersistenceManagerFactory FACTORY = new PersistenceManagerFactory();
    private static final AtomicLong NEXT_ID = new AtomicLong();

    /** The container of the bean whose helper class and concrete class name are given. */
    public static Object getContainer(Object[] info) {
        return Container.forConcreteClass((String) info[1]);
    }

    public static PersistenceManagerFactory getPersistenceManagerFactory(Object container) {
        return FACTORY;
    }

    /** Changes are in the store as they are made: a select sees them without a flush. */
    public static void preSelect(Object container) {
    }

    /** Nothing is ever pending: the store is in memory. */
    public static void flush(PersistenceManager pm) {
    }

    /**
     * The store takes each removed instance out of the relationships itself, so the removing
     * bean's own collections need no protection while its related beans are removed.
     */
    public static void setCascadeDeleteAfterSuperEJBRemove(EntityContext context) {
    }

    /** Removes a related bean through its container, in the caller's transaction. */
    public static void removeByEJBLocalObject(EJBLocalObject o, Object container) {
        try {
            o.remove();
        } catch (RemoveException e) {
            throw new EJBException(e);
        }
    }

    public static long getNextId() {
        return NEXT_ID.incrementAndGet();
    }
}
