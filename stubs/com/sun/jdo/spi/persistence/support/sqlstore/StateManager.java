/*
 * Stand-in for the application server's CMP runtime (sqlstore SPI), written from what the
 * generated beans call; not the product's code.
 */
package com.sun.jdo.spi.persistence.support.sqlstore;

import com.sun.ejb.spi.container.Container;
import com.sun.jdo.api.persistence.support.JDOUserException;
import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.api.persistence.support.Transaction;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The state of one persistent instance in the in-memory store. Field numbers are the
 * declaration order of the state class's persistent fields. A key field cannot change;
 * a relationship field (a cmr-field of ejb-jar.xml) is kept on both sides.
 */
public class StateManager {
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final PersistenceCapable pc;
    private final Object objectId;
    private boolean deleted;

    /** Attaches the instance; its relationship collections start as empty sets. */
    public StateManager(PersistenceCapable pc, Object objectId) {
        this.pc = pc;
        this.objectId = objectId;
        pc.jdoSetStateManager(this);
        List<Field> fields = fields(pc.getClass());
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            if (Collection.class.isAssignableFrom(field.getType()) && pc.jdoGetField(i) == null
                    && Container.isRelationship(pc.getClass(), field.getName())) {
                pc.jdoSetField(i, new RelationshipSet(pc, field.getName()));
            }
        }
    }

    /** All fields are in memory: nothing to load. */
    public void loadForRead() {
    }

    public void loadForUpdate() {
    }

    public void prepareGetField(int field) {
    }

    public void setIntField(int field, int value) {
        setObjectField(field, value);
    }

    public void setObjectField(int field, Object value) {
        String name = fields(pc.getClass()).get(field).getName();
        Object old = pc.jdoGetField(field);
        if (isKeyField(name)) {
            if (!Objects.equals(old, value)) {
                throw new JDOUserException("The key field " + name + " of a persistent instance cannot change.");
            }
        } else if (!Container.isRelationship(pc.getClass(), name)) {
            pc.jdoSetField(field, value);
        } else if (old instanceof Collection) {
            List<Object> wanted = new ArrayList<>((Collection<?>) value);
            for (Object other : new ArrayList<>((Collection<?>) old)) {
                if (!wanted.contains(other)) {
                    unlink(name, (PersistenceCapable) other);
                }
            }
            for (Object other : wanted) {
                link(name, (PersistenceCapable) other);
            }
        } else if (value != null) {
            link(name, (PersistenceCapable) value);
        } else if (old != null) {
            unlink(name, (PersistenceCapable) old);
        }
    }

    public Object getObjectId() {
        return objectId;
    }

    public PersistenceManager getPersistenceManager() {
        Transaction tx = Transaction.current();
        return tx == null ? null : tx.getPersistenceManager();
    }

    public boolean isPersistent() {
        return true;
    }

    public boolean isTransactional() {
        return Transaction.current() != null;
    }

    public boolean isNew() {
        return false;
    }

    public boolean isDeleted() {
        return deleted;
    }

    /** Changes are written to the store as they are made: nothing is ever pending. */
    public boolean isDirty() {
        return false;
    }

    public void makeDirty(String fieldName) {
    }

    /** Marks the instance deleted and takes it out of every relationship of the live instances. */
    public void delete(Collection<PersistenceCapable> live) {
        deleted = true;
        for (PersistenceCapable other : live) {
            for (Field field : fields(other.getClass())) {
                if (Container.isRelationship(other.getClass(), field.getName())) {
                    put(other, field.getName(), pc, false);
                }
            }
        }
    }

    private boolean isKeyField(String name) {
        return Arrays.stream(objectId.getClass().getFields()).anyMatch(key -> key.getName().equals(name));
    }

    /** Relates this instance and the other one through the field; a reference's old partner is let go. */
    private void link(String field, PersistenceCapable other) {
        String inverse = Container.inverse(pc.getClass(), field);
        Object mine = get(pc, field);
        if (mine instanceof PersistenceCapable && mine != other) {
            unlink(field, (PersistenceCapable) mine);
        }
        if (inverse != null) {
            Object theirs = get(other, inverse);
            if (theirs instanceof PersistenceCapable && theirs != pc) {
                other.jdoGetStateManager().unlink(inverse, (PersistenceCapable) theirs);
            }
            put(other, inverse, pc, true);
        }
        put(pc, field, other, true);
    }

    private void unlink(String field, PersistenceCapable other) {
        String inverse = Container.inverse(pc.getClass(), field);
        put(pc, field, other, false);
        if (inverse != null) {
            put(other, inverse, pc, false);
        }
    }

    private static Object get(PersistenceCapable owner, String field) {
        return owner.jdoGetField(number(owner, field));
    }

    /** Adds the other instance to the owner's field, or takes it out; the other side is not touched. */
    private static void put(PersistenceCapable owner, String field, PersistenceCapable other, boolean add) {
        int number = number(owner, field);
        Object value = owner.jdoGetField(number);
        if (value instanceof RelationshipSet) {
            ((RelationshipSet) value).put(other, add);
        } else if (add) {
            owner.jdoSetField(number, other);
        } else if (value == other) {
            owner.jdoSetField(number, null);
        }
    }

    private static int number(PersistenceCapable owner, String field) {
        List<Field> fields = fields(owner.getClass());
        for (int i = 0; i < fields.size(); i++) {
            if (fields.get(i).getName().equals(field)) {
                return i;
            }
        }
        throw new IllegalArgumentException(owner.getClass().getName() + " has no field " + field);
    }

    private static List<Field> fields(Class<?> stateClass) {
        return FIELDS.computeIfAbsent(stateClass, c -> Arrays.stream(c.getDeclaredFields())
                .filter(f -> (f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0).toList());
    }

    /** A relationship collection, bound to its owner and field: add and remove keep the other side. */
    public static class RelationshipSet extends LinkedHashSet<Object> implements SCO {
        private PersistenceCapable owner;
        private final String field;

        public RelationshipSet(PersistenceCapable owner, String field) {
            this.owner = owner;
            this.field = field;
        }

        @Override
        public boolean add(Object other) {
            if (owner == null || contains(other)) {
                return super.add(other);
            }
            owner.jdoGetStateManager().link(field, (PersistenceCapable) other);
            return true;
        }

        @Override
        public boolean remove(Object other) {
            if (owner == null || !contains(other)) {
                return super.remove(other);
            }
            owner.jdoGetStateManager().unlink(field, (PersistenceCapable) other);
            return true;
        }

        public void unsetOwner() {
            owner = null;
        }

        private void put(Object other, boolean add) {
            if (add) {
                super.add(other);
            } else {
                super.remove(other);
            }
        }
    }
}
