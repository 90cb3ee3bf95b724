/*
 * Stand-in for the application server's CMP runtime (JDO API), written from what the
 * generated beans call; not the product's code.
 */
package com.sun.jdo.api.persistence.support;

/** Hands out the PersistenceManager of the calling thread's transaction. */
public class PersistenceManagerFactory {
    public PersistenceManager getPersistenceManager() {
        return Transaction.current().getPersistenceManager();
    }

    /** Instances are never copied, so an object id needs no copy either. */
    public void setRequireCopyObjectId(boolean flag) {
    }

    /** Relationship collections are always tracked. */
    public void setRequireTrackedSCO(boolean flag) {
    }
}
