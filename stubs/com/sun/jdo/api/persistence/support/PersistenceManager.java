/*
 * Stand-in for the application server's CMP runtime (JDO API), written from what the
 * generated beans call; not the product's code.
 */
package com.sun.jdo.api.persistence.support;

import com.sun.jdo.spi.persistence.support.sqlstore.PersistenceCapable;
import com.sun.jdo.spi.persistence.support.sqlstore.StateManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A transaction's view of the store: one in-memory store per JVM, the live instances of each
 * state class by object id. There is no undo log: a transaction's changes stand.
 */
public class PersistenceManager {
    private static final Map<Object, PersistenceCapable> STORE = new LinkedHashMap<>();

    private final Transaction transaction;

    PersistenceManager(Transaction transaction) {
        this.transaction = transaction;
    }

    public Transaction currentTransaction() {
        return transaction;
    }

    /** The transaction's manager stays open until the transaction ends. */
    public void close() {
    }

    public Query newQuery() {
        return new Query();
    }

    public Query newQuery(Object compiled) {
        return new Query((Query) compiled);
    }

    public Object getObjectId(Object pc) {
        return ((PersistenceCapable) pc).jdoGetObjectId();
    }

    public Object getObjectById(Object objectId, boolean validate) {
        PersistenceCapable pc = STORE.get(objectId);
        if (pc == null) {
            throw new JDOObjectNotFoundException("No instance of " + objectId.getClass().getName() + " has this object id.");
        }
        return pc;
    }

    public void makePersistent(Object instance) {
        PersistenceCapable pc = (PersistenceCapable) instance;
        Object objectId = objectIdOf(pc);
        if (STORE.containsKey(objectId)) {
            throw new JDODuplicateObjectIdException("An instance of " + pc.getClass().getName() + " with this object id exists already.");
        }
        new StateManager(pc, objectId);
        STORE.put(objectId, pc);
    }

    public void deletePersistent(Object instance) {
        PersistenceCapable pc = (PersistenceCapable) instance;
        STORE.remove(pc.jdoGetObjectId());
        pc.jdoGetStateManager().delete(STORE.values());
    }

    public Object newCollectionInstance(Class type, Object owner, String fieldName, Class elementType,
            boolean allowNulls, int initialSize) {
        return new StateManager.RelationshipSet((PersistenceCapable) owner, fieldName);
    }

    static List<PersistenceCapable> instancesOf(Class<?> stateClass) {
        List<PersistenceCapable> instances = new ArrayList<>();
        for (PersistenceCapable pc : STORE.values()) {
            if (stateClass.isInstance(pc)) {
                instances.add(pc);
            }
        }
        return instances;
    }

    /** The state class's Oid, its public fields read from the same-named fields of the instance. */
    private static Object objectIdOf(PersistenceCapable pc) {
        try {
            Object objectId = Class.forName(pc.getClass().getName() + "$Oid", true, pc.getClass().getClassLoader())
                    .getDeclaredConstructor().newInstance();
            for (Field key : objectId.getClass().getFields()) {
                Field field = pc.getClass().getDeclaredField(key.getName());
                field.setAccessible(true);
                key.set(objectId, field.get(pc));
            }
            return objectId;
        } catch (ReflectiveOperationException e) {
            throw new JDOFatalInternalException("No object id for " + pc.getClass().getName() + ": " + e);
        }
    }
}
