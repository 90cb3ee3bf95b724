/*
 * Holds a vendor record's persistent fields in an object that lets a StateManager control field
 * access. The getters and setters for the four string fields ask the manager to load state first,
 * depending on jdoFlags. vendorId and vendorParts use the manager directly whenever one is
 * attached: writes go through field numbers, and vendorParts reads call prepareGetField. The
 * manager can also read and write any field by number through jdoGetField and jdoSetField, and
 * jdoClear drops the loaded values. The nested Oid identifies an instance by vendorId alone.
 */
package dataregistry;

import com.sun.jdo.api.persistence.support.JDOFatalException;
import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.spi.persistence.support.sqlstore.PersistenceCapable;
import com.sun.jdo.spi.persistence.support.sqlstore.SCO;
import com.sun.jdo.spi.persistence.support.sqlstore.StateManager;

import java.io.Serializable;
import java.util.Collection;

public class VendorBean975240072_JDOState implements PersistenceCapable,
        Cloneable {

    /**
     * Null while the instance is detached; every jdo status method then falls back to null or
     * false.
     */
    public transient StateManager jdoStateManager = null;

    /**
     * Zero lets accessors touch fields directly. Any positive value makes getters call
     * loadForRead, and any nonzero value, negative included, makes setters call loadForUpdate.
     */
    public transient byte jdoFlags = 0;

    private String address;
    private String contact;
    private String name;
    private String phone;
    private int vendorId;
    private Collection vendorParts;

    public VendorBean975240072_JDOState() {
    }

    /** Instantiate a hollow (just created, fields unfetched) instance. */
    public VendorBean975240072_JDOState(StateManager sm) {
        // With flags at 1, the first getter or setter on a string field goes through sm before the
        // field is used.
        jdoFlags = 1;
        jdoStateManager = sm;

    }

    public Object clone() throws CloneNotSupportedException {
        VendorBean975240072_JDOState p = (VendorBean975240072_JDOState)super.clone();
        // super.clone copies fields shallowly, so the clone shares the vendorParts collection, but
        // with no manager and zero flags it reads and writes its own fields directly.
        p.jdoFlags = 0;
        p.jdoStateManager = null;
        return p;
    }

    public String getAddress() {
        // For example, with flags 1 this calls loadForRead first, but with flags 0 or -1 it
        // returns the field as is.
        if (jdoFlags > 0) jdoStateManager.loadForRead();
        return address;
    }

    public void setAddress(String x) {
        // A nonzero test here, unlike the positive test in getters, means a negative flag still
        // triggers loadForUpdate.
        if (jdoFlags != 0) jdoStateManager.loadForUpdate();
        address = x;
    }

    public String getContact() {
        if (jdoFlags > 0) jdoStateManager.loadForRead();
        return contact;
    }

    public void setContact(String x) {
        if (jdoFlags != 0) jdoStateManager.loadForUpdate();
        contact = x;
    }

    public String getName() {
        if (jdoFlags > 0) jdoStateManager.loadForRead();
        return name;
    }

    public void setName(String x) {
        if (jdoFlags != 0) jdoStateManager.loadForUpdate();
        name = x;
    }

    public String getPhone() {
        if (jdoFlags > 0) jdoStateManager.loadForRead();
        return phone;
    }

    public void setPhone(String x) {
        if (jdoFlags != 0) jdoStateManager.loadForUpdate();
        phone = x;
    }

    public int getVendorId() {
        // Never routed through the manager, even on a hollow instance.
        return vendorId;
    }

    // Field numbers follow the order used by jdoGetField/jdoSetField.
    public void setVendorId(int x) {
        // When a manager is attached, the value is passed to it as field 4 and the field is not
        // assigned here.
        if (jdoStateManager == null) this.vendorId = x;
        else jdoStateManager.setIntField(4, x);
    }

    public Collection getVendorParts() {
        // Field 5 is prepared whenever a manager exists, whatever the flags.
        if (jdoStateManager != null) jdoStateManager.prepareGetField(5);
        return vendorParts;
    }

    public void setVendorParts(Collection x) {
        if (jdoStateManager == null) this.vendorParts = x;
        else jdoStateManager.setObjectField(5, x);
    }

    public final StateManager jdoGetStateManager() {
        return jdoStateManager;
    }

    public final void jdoSetStateManager(StateManager sm) {
        jdoStateManager = sm;
    }

    public final byte jdoGetFlags() {
        return jdoFlags;
    }

    public final void jdoSetFlags(byte x) {
        jdoFlags = x;
    }

    public final PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager != null) return jdoStateManager.getPersistenceManager();
        return null;
    }

    public final Object jdoGetObjectId() {
        if (jdoStateManager != null) return jdoStateManager.getObjectId();
        return null;
    }

    public final boolean jdoIsPersistent() {
        if (jdoStateManager != null) return jdoStateManager.isPersistent();
        return false;
    }

    public final boolean jdoIsTransactional() {
        if (jdoStateManager != null) return jdoStateManager.isTransactional();
        return false;
    }

    public final boolean jdoIsNew() {
        if (jdoStateManager != null) return jdoStateManager.isNew();
        return false;
    }

    public final boolean jdoIsDeleted() {
        if (jdoStateManager != null) return jdoStateManager.isDeleted();
        return false;
    }

    public final boolean jdoIsDirty() {
        if (jdoStateManager != null) return jdoStateManager.isDirty();
        return false;
    }

    public final void jdoMakeDirty(String fieldName) {
        if (jdoStateManager != null) jdoStateManager.makeDirty(fieldName);
    }

    /**
     * Numbers 0 to 5 follow the field declaration order, and any other number throws
     * JDOFatalException. Field 4 is returned boxed as an Integer.
     */
    public Object jdoGetField(int fieldNumber) {
        switch (fieldNumber) {

            case 0:
                return address;
            case 1:
                return contact;
            case 2:
                return name;
            case 3:
                return phone;
            case 4:
                return new Integer(vendorId);
            case 5:
                return vendorParts;

            default:
                throw new JDOFatalException();
        }
    }

    public void jdoSetField(int fieldNumber, Object value) {
        switch (fieldNumber) {

            case 0:
                address = (String)value;
                return;
            case 1:
                contact = (String)value;
                return;
            case 2:
                name = (String)value;
                return;
            case 3:
                phone = (String)value;
                return;
            case 4:
                // A null value throws NullPointerException and a value that is not an Integer
                // throws ClassCastException.
                vendorId = ((Integer)value).intValue();
                return;
            case 5:
                vendorParts = (Collection)value;
                return;

            default:
                throw new JDOFatalException();
        }
    }

    /**
     * vendorId is left unchanged, and flags and manager are not touched.
     */
    public void jdoClear() {
        address = null;
        contact = null;
        name = null;
        phone = null;
        // Releases the collection's owner link before the reference is dropped.
        if (vendorParts instanceof SCO)
            ((SCO)vendorParts).unsetOwner();
        vendorParts = null;
    }

    public Object jdoNewInstance(StateManager sm) {
        // The new instance starts hollow, bound to sm.
        return new VendorBean975240072_JDOState(sm);
    }

    /** Object id class, keyed by vendorId. */
    public static class Oid implements Serializable {
        /**
         * The only key field, so it alone decides equality and hashing.
         */
        public int vendorId;
        
        public int hashCode() {
            // The hash is simply the id, so vendorId 42 hashes to 42.
            int hash = 0;
            hash += vendorId;
            return hash;
        }

        public boolean equals(Object pk) {
            // Requires an exact class match, so an instance of a subclass never compares equal.
            if (pk != null && getClass().equals(pk.getClass())) {
                Oid o = (Oid)pk;
                
                if (this.vendorId != o.vendorId) return false;
                
                return true;
            }
            return false;
        }
    }

}
