package dataregistry;

import com.sun.jdo.api.persistence.support.JDOFatalException;
import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.spi.persistence.support.sqlstore.PersistenceCapable;
import com.sun.jdo.spi.persistence.support.sqlstore.SCO;
import com.sun.jdo.spi.persistence.support.sqlstore.StateManager;

import java.util.Collection;
import java.util.Date;

public class OrderBean_36178098_JDOState implements PersistenceCapable, Cloneable {

    private int discount;
    private Date lastUpdate;
    private Integer orderId;
    private String shipmentInfo;
    private char status;
    private Collection lineItems;
    
    public transient StateManager jdoStateManager = null;
    public transient byte jdoFlags = 0;
    
    
    
    /** Creates a new instance of OrderBean_36178098_JDOState */
    public OrderBean_36178098_JDOState() {
    }

    /**
     * A flag of 1 makes the field getters and setters call the given state manager before touching
     * a field.
     */
    public OrderBean_36178098_JDOState(StateManager sm) {
        jdoFlags = 1;
        jdoStateManager = sm;
    }
    
    /**
     * The copy is detached: its flags are reset to 0 and its state manager cleared, so its
     * accessors read and write its own fields without calling the original's state manager.
     */
    public Object clone() throws java.lang.CloneNotSupportedException
    {
        OrderBean_36178098_JDOState obj = (OrderBean_36178098_JDOState) super.clone();
        obj.jdoFlags = 0;
        obj.jdoStateManager = null;
        return obj;
    }
    
    /**
     * Getter for property discount.
     * @return Value of property discount.
     */
    public int getDiscount() {
        if (jdoFlags > 0) {
            jdoStateManager.loadForRead();
        }
        return discount;
    }
    
    /**
     * Setter for property discount.
     * @param discount New value of property discount.
     */
    public void setDiscount(int discount) {
        if (jdoFlags != 0) {
            jdoStateManager.loadForUpdate();
        }
        this.discount = discount;
    }

    /**
     * Getter for property lastUpdate.
     * @return Value of property lastUpdate.
     */
    public java.util.Date getLastUpdate() {

        if (jdoFlags > 0) {
            jdoStateManager.loadForRead();
        }
        return lastUpdate;
    }

    /**
     * Setter for property lastUpdate.
     * @param lastUpdate New value of property lastUpdate.
     */
    public void setLastUpdate(Date lastUpdate) {
        if (jdoFlags != 0) {
            jdoStateManager.loadForUpdate();
        }
        this.lastUpdate = lastUpdate;
    }

    /**
     * Getter for property orderId.
     * @return Value of property orderId.
     */
    public Integer getOrderId() {
        // This reads the field without asking the state manager to load it.
        return orderId;
    }
    
    /**
     * Setter for property orderId.
     * @param orderId New value of property orderId.
     */
    public void setOrderId(Integer orderId) {
        // While an instance is managed, the write goes through the state manager as field 2. The
        // field is assigned directly only when no state manager is set.
        if (jdoStateManager == null)
            this.orderId = orderId;
        else
            jdoStateManager.setObjectField(2, orderId);
    }

    /**
     * Getter for property shipmentInfo.
     * @return Value of property shipmentInfo.
     */
    public java.lang.String getShipmentInfo() {
        if (jdoFlags > 0) {
            jdoStateManager.loadForRead();
        }
        return shipmentInfo;
    }

    /**
     * Setter for property shipmentInfo.
     * @param shipmentInfo New value of property shipmentInfo.
     */
    public void setShipmentInfo(String shipmentInfo) {
        if (jdoFlags != 0) {
            jdoStateManager.loadForUpdate();
        }
        this.shipmentInfo = shipmentInfo;
    }

    /**
     * Getter for property status.
     * @return Value of property status.
     */
    public char getStatus() {
        if (jdoFlags > 0) {
            jdoStateManager.loadForRead();
        }
        return status;
    }

    /**
     * Setter for property status.
     * @param status New value of property status.
     */
    public void setStatus(char status) {
        if (jdoFlags != 0) {
            jdoStateManager.loadForUpdate();
        }
        this.status = status;
    }
    
    /**
     * Getter for property lineItems.
     * @return Value of property lineItems.
     */
    public Collection getLineItems() {
        // This uses prepareGetField with field number 5 rather than loadForRead, and it is keyed
        // on the state manager rather than on jdoFlags.
        if (jdoStateManager != null) {
            jdoStateManager.prepareGetField(5);
        }
        return lineItems;
    }
    
    /**
     * Setter for property lineItems.
     * @param lineItems New value of property lineItems.
     */
    public void setLineItems(Collection lineItems) {
        // While an instance is managed, the collection is handed to the state manager as field 5
        // and not stored here directly.
        if (jdoStateManager == null)
            this.lineItems = lineItems;
        else
            jdoStateManager.setObjectField(5, lineItems);
    }

    // Method: jdoGetStateManager()
    public final StateManager jdoGetStateManager() {
        return jdoStateManager;
    }


    // Method: jdoSetStateManager(StateManager sm)
    public final void jdoSetStateManager(StateManager sm) {
        jdoStateManager = sm;
    }


    // Method: jdoGetFlags()
    public final byte jdoGetFlags() {
        return jdoFlags;
    }


    // Method: jdoSetFlags(byte flags)
    public final void jdoSetFlags(byte flags) {
        jdoFlags = flags;
    }


    // Method: jdoGetPersistenceManager()
    public final PersistenceManager jdoGetPersistenceManager() {
        // An instance with no state manager reports a null manager and object id, and false for
        // every status query below.
        return jdoStateManager != null
            ? jdoStateManager.getPersistenceManager() : null;
    }


    // Method: jdoGetObjectId()
    public final Object jdoGetObjectId() {
        return jdoStateManager != null ? jdoStateManager.getObjectId() : null;
    }


    // Method: jdoIsPersistent()
    public final boolean jdoIsPersistent() {
        return jdoStateManager != null
            ? jdoStateManager.isPersistent() : false;
    }


    // Method: jdoIsTransactional()
    public final boolean jdoIsTransactional() {
        return jdoStateManager != null
            ? jdoStateManager.isTransactional() : false;
    }


    // Method: jdoIsNew()
    public final boolean jdoIsNew() {
        return jdoStateManager != null ? jdoStateManager.isNew() : false;
    }


    // Method: jdoIsDeleted()
    public final boolean jdoIsDeleted() {
        return jdoStateManager != null ? jdoStateManager.isDeleted() : false;
    }


    // Method: jdoIsDirty()
    public final boolean jdoIsDirty() {
        return jdoStateManager != null ? jdoStateManager.isDirty() : false;
    }


    // Method: jdoMakeDirty(String fieldName)
    public final void jdoMakeDirty(String fieldName) {

        if (jdoStateManager != null) {
            jdoStateManager.makeDirty(fieldName);
        }
    }


    // Method: jdoGetField(int no)
    public Object jdoGetField(int no) {
        // Field numbers 0 to 5 are fixed. setOrderId and setLineItems pass 2 and 5, and
        // getLineItems passes 5, so renumbering here must change them too. Primitive fields are
        // boxed, and any other number throws JDOFatalException.
        switch (no) {
            case 0: return new Integer(discount);
            case 1: return lastUpdate;
            case 2: return orderId;
            case 3: return shipmentInfo;
            case 4: return new Character(status);
            case 5: return lineItems;
            default: throw new JDOFatalException();
        }
    }


    // Method: jdoSetField(int no, Object val)
    public void jdoSetField(int no, Object val) {
        switch (no) {
            // A null value for field 0 or 4 throws NullPointerException on unboxing, and a value
            // of the wrong type throws ClassCastException.
            case 0: discount = ((Integer)val).intValue(); return;
            case 1: lastUpdate = (java.util.Date)val; return;
            case 2: orderId = (Integer)val; return;
            case 3: shipmentInfo = (java.lang.String)val; return;
            case 4: status = ((Character)val).charValue(); return;
            case 5: lineItems = (Collection)val; return;
            default: throw new JDOFatalException();
        }
    }


    // Method: jdoClear()
    public void jdoClear() {
        // orderId is left as it is. Each second-class object is detached from this owner before
        // its reference is dropped.
        discount = 0;
        if (lastUpdate instanceof SCO) {
            ((SCO)lastUpdate).unsetOwner();
        }
        lastUpdate = null;
        shipmentInfo = null;
        status = (char)0;
        if (lineItems instanceof SCO) {
            ((SCO)lineItems).unsetOwner();
        }
        lineItems = null;
    }


    // Method: jdoNewInstance(StateManager sm)
    public Object jdoNewInstance(StateManager sm) {
        // The new instance starts with flags 1 and is bound to sm.
        return new OrderBean_36178098_JDOState(sm);
    }


    /**
     * Identity key holding only orderId.
     */
    public static class Oid implements java.io.Serializable {

        public Integer orderId;

      public Oid() {}

      /**
       * The hash is orderId's hash, or 0 when it is null. For example, orderId 7 gives 7.
       */
      public int hashCode() {
        int rc = 0;

        rc += (orderId != null ? orderId.hashCode() : 0);

        return rc;
      }

      public boolean equals(Object pk) {

        // The classes must match exactly, so an instance of a subclass never compares equal.
        if (pk == null ||
            !getClass().equals(pk.getClass())) {
            return false;
        }

        Oid myOid = (Oid) pk;

        // The reference check makes two null ids equal. If only one of them is null, the ids are
        // unequal.
        if (orderId != myOid.orderId &&
            (orderId == null ||
             !orderId.equals(myOid.orderId))) {
          return false;
        }

        return true;
      }


    } // End OrderBean_36178098_JDOState.Oid

}
