/*
 * Holds the persistent state of one line item (two key fields, a quantity and two related objects)
 * and routes access through an optional StateManager. Each setter writes the field directly when
 * no StateManager is attached and otherwise hands the value to it under a fixed field number, 0 to
 * 4. jdoGetField and jdoSetField use the same numbering for the StateManager's own access. The
 * nested Oid class carries the two key values as an identity with value-based equality and
 * hashing.
 */
package dataregistry;

import com.sun.jdo.api.persistence.support.JDOFatalException;
import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.spi.persistence.support.sqlstore.PersistenceCapable;
import com.sun.jdo.spi.persistence.support.sqlstore.StateManager;

import java.io.Serializable;

public class LineItemBean2052008551_JDOState implements PersistenceCapable, Cloneable {
    // fields
    private int itemId;
    private Integer orderId;
    private int quantity;
    /**
     * order and vendorPart are field numbers 3 and 4; their getters ask the StateManager to
     * prepare the field before returning it.
     */
    private OrderBean_36178098_JDOState order;
    private VendorPartBean30444187_JDOState vendorPart;

    /**
     * The following fields are used for interfacing with the StateManager.
     */
    public transient StateManager jdoStateManager = null;
    /**
     * Zero on instances built with the no-argument constructor and on clones; the
     * StateManager-taking constructor sets 1, which makes the quantity accessors load before
     * touching the field.
     */
    public transient byte jdoFlags = 0;

    public LineItemBean2052008551_JDOState() {
    }

    /**
     * jdoNewInstance uses this constructor, so instances it creates start managed and with loading
     * enabled.
     */
    public LineItemBean2052008551_JDOState(StateManager sm) {
        this.jdoFlags = 1;
        this.jdoStateManager = sm;
    }

    /**
     * Makes a shallow copy that is not connected to any StateManager.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        LineItemBean2052008551_JDOState cloned = (LineItemBean2052008551_JDOState) super.clone();
        // Resetting both makes the copy's setters write fields directly; without it the copy would
        // send its writes to the original's StateManager.
        cloned.jdoFlags = 0;
        cloned.jdoStateManager = null;
        return cloned;
    }

    public int getItemId() {
        return this.itemId;
    }

    public void setItemId(int itemId) {
        // A managed instance never writes itemId here; the StateManager receives it as field 0,
        // the same number jdoGetField and jdoSetField use.
        StateManager sm = this.jdoStateManager;
        if (sm == null) {
            this.itemId = itemId;
        } else {
            sm.setIntField(0, itemId);
        }
    }

    /**
     * Returned directly, with no StateManager call, as getItemId does.
     */
    public Integer getOrderId() {
        return this.orderId;
    }

    public void setOrderId(Integer orderId) {
        StateManager sm = this.jdoStateManager;
        if (sm == null) {
            this.orderId = orderId;
        } else {
            sm.setObjectField(1, orderId);
        }
    }

    public int getQuantity() {
        // Only a positive flag value triggers loadForRead; with flags 0 the stored value is
        // returned as is.
        if (this.jdoFlags > 0) {
            this.jdoStateManager.loadForRead();
        }
        return this.quantity;
    }

    public void setQuantity(int quantity) {
        // Any nonzero flag, including a negative one, triggers loadForUpdate; the value is then
        // stored here directly instead of through setIntField.
        if (this.jdoFlags != 0) {
            this.jdoStateManager.loadForUpdate();
        }
        this.quantity = quantity;
    }

    public OrderBean_36178098_JDOState getOrder() {
        StateManager sm = this.jdoStateManager;
        if (sm != null) {
            // Lets the StateManager make field 3 ready before the reference is read.
            sm.prepareGetField(3);
        }
        return this.order;
    }

    public void setOrder(OrderBean_36178098_JDOState order) {
        StateManager sm = this.jdoStateManager;
        if (sm == null) {
            this.order = order;
        } else {
            sm.setObjectField(3, order);
        }
    }

    public VendorPartBean30444187_JDOState getVendorPart() {
        StateManager sm = this.jdoStateManager;
        if (sm != null) {
            sm.prepareGetField(4);
        }
        return this.vendorPart;
    }

    public void setVendorPart(VendorPartBean30444187_JDOState vendorPart) {
        StateManager sm = this.jdoStateManager;
        if (sm == null) {
            this.vendorPart = vendorPart;
        } else {
            sm.setObjectField(4, vendorPart);
        }
    }

    /**
     * The following jdoXXX methods in this section are the implementation of the PersistenceCapable interface.
     */
    public final StateManager jdoGetStateManager() {
        return this.jdoStateManager;
    }

    public final void jdoSetStateManager(StateManager stateManager) {
        this.jdoStateManager = stateManager;
    }

    public final byte jdoGetFlags() {
        return jdoFlags;
    }

    public final void jdoSetFlags(byte flags) {
        jdoFlags = flags;
    }

    public final PersistenceManager jdoGetPersistenceManager() {
        StateManager sm = this.jdoStateManager;
        if (sm != null) {
            return sm.getPersistenceManager();
        }
        return null;
    }

    public final Object jdoGetObjectId() {
        StateManager sm = this.jdoStateManager;
        if (sm != null) {
            return sm.getObjectId();
        }
        return null;
    }

    public final boolean jdoIsPersistent() {
        StateManager sm = this.jdoStateManager;
        if (sm != null) {
            return sm.isPersistent();
        }
        return false;
    }

    public final boolean jdoIsTransactional() {
        StateManager sm = this.jdoStateManager;
        if (sm != null) {
            return sm.isTransactional();
        }
        return false;
    }

    public final boolean jdoIsNew() {
        StateManager sm = this.jdoStateManager;
        if (sm != null) {
            return sm.isNew();
        }
        return false;
    }

    public final boolean jdoIsDeleted() {
        StateManager sm = this.jdoStateManager;
        if (sm != null) {
            return sm.isDeleted();
        }
        return false;
    }

    public final boolean jdoIsDirty() {
        StateManager sm = this.jdoStateManager;
        if (sm != null) {
            return sm.isDirty();
        }
        return false;
    }

    public final void jdoMakeDirty(String fieldName) {
        StateManager sm = this.jdoStateManager;
        if (sm != null) {
            sm.makeDirty(fieldName);
        }
    }

    /**
     * Field access by field number, as used by the StateManager.
     */
    public Object jdoGetField(int fieldNumber) {
        // Numbers 0 and 2 are boxed into new Integer objects; reference fields are returned as
        // stored. Any number outside 0 to 4 throws JDOFatalException.
        switch (fieldNumber) {
            case 0:
                return new Integer(itemId);

            case 1:
                return orderId;

            case 2:
                return new Integer(quantity);

            case 3:
                return order;

            case 4:
                return vendorPart;

            default:
                throw new JDOFatalException();
        }
    }

    /**
     * For numbers 0 and 2 the Integer cast is unboxed, so arg must be a non-null Integer or a
     * NullPointerException follows; an argument of the wrong type gives a ClassCastException.
     */
    public void jdoSetField(int fieldNumber, Object arg) {
        switch (fieldNumber) {
            case 0:
                itemId = (Integer) arg;
                return;

            case 1:
                orderId = (Integer) arg;
                return;

            case 2:
                quantity = (Integer) arg;
                return;

            case 3:
                order = (OrderBean_36178098_JDOState) arg;
                return;

            case 4:
                vendorPart = (VendorPartBean30444187_JDOState) arg;
                return;

            default:
                throw new JDOFatalException();
        }
    }

    /**
     * Only quantity, order and vendorPart are reset; itemId and orderId, the two values Oid
     * carries, keep theirs.
     */
    public void jdoClear() {
        quantity = 0;
        order = null;
        vendorPart = null;
    }

    public Object jdoNewInstance(StateManager sm) {
        LineItemBean2052008551_JDOState pci = new LineItemBean2052008551_JDOState(sm);
        return pci;
    }

    /**
     * Identity built from the two key values, usable as a hash key through the equals and hashCode
     * below.
     */
    public static class Oid implements Serializable {
        // fields

        public int itemId;

        public Integer orderId;

        @Override
        public int hashCode() {
            // Sum of itemId and the orderId hash; for itemId 5 and orderId 3 the Integer hash is
            // 3, giving 8, and a null orderId adds 0.
            int hash = 0;
            hash += this.itemId;
            hash += (this.orderId != null ? this.orderId.hashCode(): 0);
            return hash;
        }

        @Override
        public boolean equals(Object pk) {
            if(pk == null) {
                return false;
            }

            // Requires the exact same class, so a subclass instance with equal values is not
            // equal.
            if(!(getClass().equals(pk.getClass()))) {
                return false;
            }

            Oid oid = (Oid) pk;

            if(this.itemId != oid.itemId) {
                return false;
            }

            // If both orderId references are the same object, including both null, the check
            // passes; if only this one is null, it fails; otherwise Integer.equals decides.
            if(this.orderId != oid.orderId) {
                if (orderId == null || !orderId.equals(oid.orderId)) {
                    return false;
                }
            }

            return true;
        }
    }
}
