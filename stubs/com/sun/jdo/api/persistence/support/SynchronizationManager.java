/*
 * Stand-in for the application server's CMP runtime (JDO API), written from what the
 * generated beans call; not the product's code.
 */
package com.sun.jdo.api.persistence.support;

import javax.transaction.Synchronization;

public class SynchronizationManager {
    /** Ties the bean to the PersistenceManager's transaction: it is told when that ends. */
    public static void registerSynchronization(Synchronization synchronization, PersistenceManager pm) {
        pm.currentTransaction().register(synchronization);
    }
}
