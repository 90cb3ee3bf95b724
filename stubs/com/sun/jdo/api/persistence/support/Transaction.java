/*
 * Stand-in for the application server's transaction (JDO API and EJB container in one),
 * written from what the generated beans call; not the product's code.
 */
package com.sun.jdo.api.persistence.support;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.ejb.EntityBean;
import javax.transaction.Status;
import javax.transaction.Synchronization;

/** One transaction per thread, with its PersistenceManager and the beans that joined it. */
public class Transaction {
    private static final ThreadLocal<Transaction> CURRENT = new ThreadLocal<>();

    private final PersistenceManager persistenceManager = new PersistenceManager(this);
    private final Set<Synchronization> synchronizations = new LinkedHashSet<>();
    private final Map<Object, EntityBean> instances = new LinkedHashMap<>();
    private boolean active = true;

    public static Transaction begin() {
        Transaction tx = new Transaction();
        CURRENT.set(tx);
        return tx;
    }

    /** The calling thread's active transaction, or null. */
    public static Transaction current() {
        return CURRENT.get();
    }

    public boolean isActive() {
        return active;
    }

    public PersistenceManager getPersistenceManager() {
        return persistenceManager;
    }

    /** The container's bean instances in this transaction, by local object. */
    public Map<Object, EntityBean> getInstances() {
        return instances;
    }

    void register(Synchronization synchronization) {
        synchronizations.add(synchronization);
    }

    public void commit() {
        synchronizations.forEach(Synchronization::beforeCompletion);
        active = false;
        CURRENT.remove();
        synchronizations.forEach(s -> s.afterCompletion(Status.STATUS_COMMITTED));
    }
}
