/*
 * Holds the persistent state of a vendor part: a description, a price, a generated key, links to a
 * part and a vendor state object, and a set-valued relationship. The description and price
 * accessors check jdoFlags and call the state manager to load the object before a read or an
 * update. The key and relationship setters hand the value to the state manager when one is
 * attached and otherwise write the field directly. jdoGetField and jdoSetField address fields by
 * index 0 to 5, the same indexes passed to setObjectField and prepareGetField. The nested Oid is
 * the identity object, built from the generated key alone.
 */
package dataregistry;

import com.sun.jdo.api.persistence.support.JDOFatalException;
import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.spi.persistence.support.sqlstore.PersistenceCapable;
import com.sun.jdo.spi.persistence.support.sqlstore.SCO;
import com.sun.jdo.spi.persistence.support.sqlstore.StateManager;

import java.io.Serializable;
import java.util.HashSet;

public class VendorPartBean30444187_JDOState
implements PersistenceCapable, Cloneable {
    /**
     * When null, the setters for fields 2 to 5 write their field directly, and the jdo status
     * queries return false or null.
     */
    public transient com.sun.jdo.spi.persistence.support.sqlstore.StateManager jdoStateManager = null;
    /**
     * Readers of description and price load only when this is positive, while their writers load
     * whenever it is nonzero, so a negative value loads on update but not on read.
     */
    public transient byte jdoFlags = 0;
    private String description;
    private double price;
    private Long generatedPKField;
    private dataregistry.PartBean_400865997_JDOState part;
    private dataregistry.VendorBean975240072_JDOState vendor;
    private java.util.HashSet thisRelationshipFieldWasGeneratedByTheNameMapper1;
    
    public VendorPartBean30444187_JDOState() {
    }
    
    /**
     * Sets the flags to 1 so that the description and price accessors load through the given
     * manager before touching their fields.
     */
    public VendorPartBean30444187_JDOState(com.sun.jdo.spi.persistence.support.sqlstore.StateManager sm) {
        jdoFlags = 1;
        jdoStateManager = sm;
    }
    
    public Object clone()
    throws CloneNotSupportedException {
        // super.clone is shallow, so the copy shares the part, vendor and set references; clearing
        // the flags and the manager detaches the copy so its accessors make no load calls.
        VendorPartBean30444187_JDOState copy = (VendorPartBean30444187_JDOState) super.clone();
        copy.jdoFlags = 0;
        copy.jdoStateManager = null;
        return copy;
    }
    
    public String getDescription() {
        // Only a positive flag value triggers the read load, so a detached object with flags 0
        // returns the field as it stands.
        if (jdoFlags > 0) {
            jdoStateManager.loadForRead();
        }
        return description;
    }
    
    public void setDescription(String description) {
        // Any nonzero flag value triggers the update load before the field is overwritten.
        if (jdoFlags != 0) {
            jdoStateManager.loadForUpdate();
        }
        this.description = description;
    }
    
    public double getPrice() {
        if (jdoFlags > 0) {
            jdoStateManager.loadForRead();
        }
        return price;
    }
    
    public void setPrice(double price) {
        if (jdoFlags != 0) {
            jdoStateManager.loadForUpdate();
        }
        this.price = price;
    }
    
    /**
     * Unlike the other reference getters, this one reads the field without calling
     * prepareGetField.
     */
    public Long getGeneratedPKField() { return generatedPKField; }
    public void setGeneratedPKField(Long key) {
        if (jdoStateManager == null) {
            this.generatedPKField = key;
        } else {
            // Index 2 is the generatedPKField slot in jdoSetField, and the field itself is not
            // written here.
            jdoStateManager.setObjectField(2, key);
        }
    }

    public PartBean_400865997_JDOState getPart() {
        // Index 3 is the part slot; the manager is called before the field is returned.
        if (jdoStateManager != null)
            jdoStateManager.prepareGetField(3);
        return part;
    }
    
    public void setPart(PartBean_400865997_JDOState part) {
        if (jdoStateManager == null) {
            this.part = part;
        } else {
            jdoStateManager.setObjectField(3, part);
        }
    }
    
    public VendorBean975240072_JDOState getVendor() {
        if (jdoStateManager != null)
            jdoStateManager.prepareGetField(4);
        return vendor;
    }

    public void setVendor(VendorBean975240072_JDOState vendor) {
        if (jdoStateManager == null) {
            this.vendor = vendor;
        } else {
            jdoStateManager.setObjectField(4, vendor);
        }
    }

    public HashSet getThisRelationshipFieldWasGeneratedByTheNameMapper1() {
        if (jdoStateManager != null)
            jdoStateManager.prepareGetField(5);
        return thisRelationshipFieldWasGeneratedByTheNameMapper1;
    }
    
    public void setThisRelationshipFieldWasGeneratedByTheNameMapper1(HashSet relations) {
        if (jdoStateManager == null) {
            this.thisRelationshipFieldWasGeneratedByTheNameMapper1 = relations;
        } else {
            jdoStateManager.setObjectField(5, relations);
        }
    }

    public final StateManager jdoGetStateManager() {
        return jdoStateManager;
    }

    public final void jdoSetStateManager(StateManager sm) {
        this.jdoStateManager = sm;
    }

    public final byte jdoGetFlags() {
        return jdoFlags;
    }

    public final void jdoSetFlags(byte flags) {
        this.jdoFlags = flags;
    }

    public final PersistenceManager jdoGetPersistenceManager() {
        // With no manager attached, this and the status queries below return null or false.
        return jdoStateManager != null ? jdoStateManager.getPersistenceManager() : null;
    }

    public final Object jdoGetObjectId() {
        return jdoStateManager != null ? jdoStateManager.getObjectId() : null;
    }

    public final boolean jdoIsPersistent() {
        return jdoStateManager != null ? jdoStateManager.isPersistent() : false;
    }

    public final boolean jdoIsTransactional() {
        return jdoStateManager != null ? jdoStateManager.isTransactional() : false;
    }

    public final boolean jdoIsNew() {
        return jdoStateManager != null ? jdoStateManager.isNew() : false;
    }

    public final boolean jdoIsDeleted() {
        return jdoStateManager != null ? jdoStateManager.isDeleted() : false;
    }

    public final boolean jdoIsDirty() {
        return jdoStateManager != null ? jdoStateManager.isDirty() : false;
    }

    public final void jdoMakeDirty(String fieldName) {
        if (jdoStateManager != null) {
            jdoStateManager.makeDirty(fieldName);
        }
    }

    /**
     * Maps index to field: 0 description, 1 price, 2 key, 3 part, 4 vendor, 5 the relationship
     * set. The price is boxed as a Double, and any other index throws JDOFatalException.
     */
    public Object jdoGetField(int no) {
        switch (no) {
            case 0:
                return this.description;
            case 1:
                return new Double(this.price);
            case 2:
                return this.generatedPKField;
            case 3:
                return this.part;
            case 4:
                return this.vendor;
            case 5:
                return this.thisRelationshipFieldWasGeneratedByTheNameMapper1;
            default:
                throw new JDOFatalException();
        }
    }

    public void jdoSetField(int no, Object value) {
        switch (no) {
            case 0:
                this.description = (String) value;
                return;
            case 1:
                // The value must be a non-null Double; null causes a NullPointerException, and
                // another type causes a ClassCastException.
                this.price = ((Double) value).doubleValue();
                return;
            case 2:
                this.generatedPKField = (Long) value;
                return;
            case 3:
                this.part = (PartBean_400865997_JDOState) value;
                return;
            case 4:
                this.vendor = (VendorBean975240072_JDOState) value;
                return;
            case 5:
                this.thisRelationshipFieldWasGeneratedByTheNameMapper1 = (HashSet) value;
                return;
            default:
                throw new JDOFatalException();
        }
    }

    /**
     * Resets every field except generatedPKField, so the key outlives a clear.
     */
    public void jdoClear() {
        this.description = null;
        this.price = 0.0D;
        this.part = null;
        this.vendor = null;
        // If the set is a second-class object, unsetOwner is called on it before the reference is
        // dropped; a plain HashSet is just set to null.
        if (this.thisRelationshipFieldWasGeneratedByTheNameMapper1 != null && (this.thisRelationshipFieldWasGeneratedByTheNameMapper1 instanceof SCO)) {
          ((SCO) this.thisRelationshipFieldWasGeneratedByTheNameMapper1).unsetOwner();
          this.thisRelationshipFieldWasGeneratedByTheNameMapper1 = null;
        }
        else {
          this.thisRelationshipFieldWasGeneratedByTheNameMapper1 = null;
        }

        return;
    }

    /**
     * Returns a fresh instance bound to sm with flags 1; no field values are copied from this one.
     */
    public Object jdoNewInstance(StateManager sm) {
        return new VendorPartBean30444187_JDOState(sm);
    }

    /**
     * Identity is the generated key alone, so two Oids with the same Long are equal and hash
     * alike.
     */
    public static class Oid
    implements Serializable {
        public Long generatedPKField;
        
        public int hashCode() {
            int result = 0;
            // A null key hashes to 0, so Oids with null keys share a hash code.
            result += (this.generatedPKField != null ? this.generatedPKField.hashCode() : 0);
            return result;
        }
        
        public boolean equals(Object other) {
            // Requires the exact same class, so an instance of a subclass never equals an Oid.
            if (other == null || !this.getClass().equals(other.getClass())) {
                return false;
            }
            
            Oid theOther = (Oid) other;
            
            // The reference check first makes two null keys equal; otherwise a null key on this
            // side, or unequal keys, returns false.
            if ((this.generatedPKField != theOther.generatedPKField) &&
            (this.generatedPKField == null || !this.generatedPKField.equals(theOther.generatedPKField)))
            return false;

            return true;
        }
    }
}
