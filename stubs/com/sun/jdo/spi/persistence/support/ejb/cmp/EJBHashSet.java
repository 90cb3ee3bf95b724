/*
 * Stand-in for the application server's CMP runtime, written from what the generated beans
 * call; not the product's code.
 */
package com.sun.jdo.spi.persistence.support.ejb.cmp;

import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.spi.persistence.support.sqlstore.ejb.JDOEJB20Helper;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.EJBLocalObject;

/**
 * A relationship's collection as a bean hands it out: the persistent instances of its SCO set
 * seen as local objects. Add and remove convert back. Once its transaction has ended it is
 * invalid, as EJB 2.x requires.
 */
public class EJBHashSet extends AbstractSet<Object> {
    private final PersistenceManager pm;
    private final JDOEJB20Helper helper;
    private Collection<Object> pcs;
    private boolean valid = true;

    public EJBHashSet(PersistenceManager pm, JDOEJB20Helper helper, Collection pcs) {
        this.pm = pm;
        this.helper = helper;
        this.pcs = pcs;
    }

    public Collection getSCOHashSet() {
        assertValid();
        return pcs;
    }

    public void setSCOHashSet(Collection pcs) {
        this.pcs = pcs;
    }

    public void invalidate() {
        valid = false;
    }

    /** Iterates over a copy; its remove takes the last local object out of the relationship. */
    @Override
    public Iterator<Object> iterator() {
        assertValid();
        Iterator<Object> objects = helper.convertCollectionPCToEJBLocalObject(pcs, pm).iterator();
        return new Iterator<Object>() {
            private Object last;

            public boolean hasNext() {
                return objects.hasNext();
            }

            public Object next() {
                return last = objects.next();
            }

            public void remove() {
                EJBHashSet.this.remove(last);
            }
        };
    }

    @Override
    public int size() {
        assertValid();
        return pcs.size();
    }

    @Override
    public boolean contains(Object o) {
        return pcs.contains(toPC(o));
    }

    @Override
    public boolean add(Object o) {
        return pcs.add(toPC(o));
    }

    @Override
    public boolean remove(Object o) {
        return pcs.remove(toPC(o));
    }

    private Object toPC(Object o) {
        assertValid();
        helper.assertInstanceOfLocalInterfaceImpl(o);
        return helper.convertEJBLocalObjectToPC((EJBLocalObject) o, pm, true);
    }

    private void assertValid() {
        if (!valid) {
            throw new IllegalStateException("A relationship collection cannot be used after its transaction.");
        }
    }
}
