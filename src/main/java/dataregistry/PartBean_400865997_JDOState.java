/*
 * Holds the persistent state of a part record (description, drawing bytes, part number, revision,
 * revision date, specification, a related part, a collection and a vendor part) and lets a JDO
 * StateManager mediate access to it. Each field has a fixed index from 0 to 8, shared by the
 * accessors, jdoGetField, jdoSetField and the StateManager calls, so changing the field list means
 * renumbering all of them together. When a StateManager is attached, most setters hand the new
 * value to it instead of writing the field, and getters ask it to prepare or load the field first.
 * With none attached, they read and write the fields directly. The nested Oid class pairs the part
 * number and revision as a key with value equality.
 */
package dataregistry;

import com.sun.jdo.api.persistence.support.JDOFatalException;
import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.spi.persistence.support.sqlstore.PersistenceCapable;
import com.sun.jdo.spi.persistence.support.sqlstore.SCO;
import com.sun.jdo.spi.persistence.support.sqlstore.StateManager;

import java.util.Collection;
import java.util.Date;

public class PartBean_400865997_JDOState implements PersistenceCapable, java.lang.Cloneable
{
    //
    // Persistent fields
    //

    private String description;
    /**
     * Indices follow declaration order: description 0, drawing 1, partNumber 2, revision 3,
     * revisionDate 4, specification 5, bomPart 6, parts 7, vendorPart 8.
     */
    private byte[] drawing;
    private String partNumber;
    private int revision;
    private Date revisionDate;
    private String specification;
    /**
     * Refers to another instance of this same class, so parts can link to parts; jdoClear drops
     * this reference without touching the referenced instance.
     */
    private PartBean_400865997_JDOState bomPart;
    /**
     * Raw Collection; when it is an SCO wrapper, jdoClear detaches it from this owner before
     * dropping it.
     */
    private Collection parts;
    private VendorPartBean30444187_JDOState vendorPart;
    //
    // StateManager per PC instance used to implement persistence
    //
    transient public StateManager jdoStateManager = null;
    
    //
    // Flags per PC instance used to implement persistence
    //
    transient public byte jdoFlags = 0x0;
    
    //
    // Constructors
    //

    public PartBean_400865997_JDOState()
    {
    }
    
    /**
     * Used by jdoNewInstance; flag 0x1 is both positive and nonzero, so getDescription and
     * getRevisionDate load for read and their setters load for update through this manager.
     */
    public PartBean_400865997_JDOState(StateManager jdoStateManager)
    {
        this.jdoFlags = 0x1;
        this.jdoStateManager = jdoStateManager;
    }

    public Object clone() throws java.lang.CloneNotSupportedException
    {
        // Object.clone copies fields shallowly, so the clone shares the drawing array, the parts
        // collection and the related instances with the original.
        PartBean_400865997_JDOState clone = (PartBean_400865997_JDOState)super.clone();
        
        // The copy starts detached from any StateManager
        clone.jdoFlags = 0x0;
        clone.jdoStateManager = null;
        
        return clone;
    }

        //
	// Field accessors
	//

	
	public java.lang.String getDescription()
	{
		// Only a positive flag triggers a load, so the default 0x0 from the no-argument
		// constructor or a clone reads the field as is; the setter below, by contrast, loads for
		// any nonzero flag.
		if ((this.jdoFlags > 0x0))
		{
			this.jdoStateManager.loadForRead();
		}
		return this.description;
	}
	public void setDescription(java.lang.String description)
	{
		if ((this.jdoFlags != 0x0))
		{
			this.jdoStateManager.loadForUpdate();
		}
		this.description = description;
	}
	
	public byte[] getDrawing()
	{
                {
                        // Copies the manager into a local so the null check and the call use the
                        // same reference even if another thread calls jdoSetStateManager in
                        // between.
                        StateManager tmp_jdoStateManager = this.jdoStateManager;
                        if (tmp_jdoStateManager != null)
                        tmp_jdoStateManager.prepareGetField(1);
                }
		return this.drawing;
	}
	public void setDrawing(byte[] drawing)
	{
                {
                        // With a manager attached, this method does not write the field; the value
                        // goes to setObjectField under index 1 instead.
                        StateManager tmp_jdoStateManager = this.jdoStateManager;
                        if (tmp_jdoStateManager == null)
                                this.drawing = drawing;
                        else
                                tmp_jdoStateManager.setObjectField(1, (java.lang.Object)drawing);
                }
	}
	
	/**
	 * Reads the field directly with no manager call, unlike most other getters; partNumber and
	 * revision are also the two fields of Oid.
	 */
	public java.lang.String getPartNumber()
	{
		return this.partNumber;
	}
	public void setPartNumber(java.lang.String partNumber)
	{
		{
                	// Index 2 must match case 2 in jdoGetField and jdoSetField.
                	StateManager tmp_jdoStateManager = this.jdoStateManager;
	                if (tmp_jdoStateManager == null)
        	                this.partNumber = partNumber;
                	else
                	        tmp_jdoStateManager.setObjectField(2, (java.lang.Object)partNumber);
                }
	}
	
	public int getRevision()
	{
		return this.revision;
	}
	public void setRevision(int revision)
	{
		{
                	StateManager tmp_jdoStateManager = this.jdoStateManager;
                	if (tmp_jdoStateManager == null)
                        	this.revision = revision;
                	else
                        	tmp_jdoStateManager.setIntField(3, revision);
                }
	}
	
	public java.util.Date getRevisionDate()
	{
		if ((this.jdoFlags > 0x0))
		{
			this.jdoStateManager.loadForRead();
		}
		return this.revisionDate;
	}
	/**
	 * Loads for update and then assigns directly, so the manager is told of the update but is not
	 * handed the new value.
	 */
	public void setRevisionDate(java.util.Date revisionDate)
	{
		if ((this.jdoFlags != 0x0))
		{
			this.jdoStateManager.loadForUpdate();
		}
		this.revisionDate = revisionDate;
	}
	
	public java.lang.String getSpecification()
	{
                {
                        StateManager tmp_jdoStateManager = this.jdoStateManager;
                        if (tmp_jdoStateManager != null)
                        tmp_jdoStateManager.prepareGetField(5);
                }
		return this.specification;
	}
	public void setSpecification(java.lang.String specification)
	{
                {
                        StateManager tmp_jdoStateManager = this.jdoStateManager;
                        if (tmp_jdoStateManager == null)
                                this.specification = specification;
                        else
                                tmp_jdoStateManager.setObjectField(5, (java.lang.Object)specification);
                }
	}
	
	/**
	 * With no manager, no loading takes place, so this returns null unless a value was set.
	 */
	public dataregistry.PartBean_400865997_JDOState getBomPart()
	{
                {
                        StateManager tmp_jdoStateManager = this.jdoStateManager;
                        if (tmp_jdoStateManager != null)
                        tmp_jdoStateManager.prepareGetField(6);
                }
		return this.bomPart;
	}
	public void setBomPart(dataregistry.PartBean_400865997_JDOState bomPart)
	{
                {
                        StateManager tmp_jdoStateManager = this.jdoStateManager;
                        if (tmp_jdoStateManager == null)
                                this.bomPart = bomPart;
                        else
                                tmp_jdoStateManager.setObjectField(6, (java.lang.Object)bomPart);
                }
	}
	
	public java.util.Collection getParts()
	{
                {
                        StateManager tmp_jdoStateManager = this.jdoStateManager;
                        if (tmp_jdoStateManager != null)
                        tmp_jdoStateManager.prepareGetField(7);
                }
		return this.parts;
	}
	/**
	 * With no manager, the passed collection itself is stored, so later changes the caller makes
	 * to it show through getParts.
	 */
	public void setParts(java.util.Collection parts)
	{
                {
                        StateManager tmp_jdoStateManager = this.jdoStateManager;
                        if (tmp_jdoStateManager == null)
                                this.parts = parts;
                        else
                                tmp_jdoStateManager.setObjectField(7, (java.lang.Object)parts);
                }
	}
	
	public dataregistry.VendorPartBean30444187_JDOState getVendorPart()
	{
                {
                        StateManager tmp_jdoStateManager = this.jdoStateManager;
                        if (tmp_jdoStateManager != null)
                        tmp_jdoStateManager.prepareGetField(8);
                }
		return this.vendorPart;
	}
	public void setVendorPart(dataregistry.VendorPartBean30444187_JDOState vendorPart)
	{
                {
                        StateManager tmp_jdoStateManager = this.jdoStateManager;
                        if (tmp_jdoStateManager == null)
                                this.vendorPart = vendorPart;
                        else
                                tmp_jdoStateManager.setObjectField(8, (java.lang.Object)vendorPart);
                }
	}
	

    //
    // PersistenceCapable interface
    //

    final public StateManager jdoGetStateManager() { 
        return this.jdoStateManager;
    }
    
    /**
     * Only swaps the reference; jdoFlags is left as is, so the flag-driven accessors depend on
     * jdoSetFlags being called to match.
     */
    final public void jdoSetStateManager(StateManager sm) {
        this.jdoStateManager = sm;
    }
    
    final public byte jdoGetFlags() { 
        return this.jdoFlags;
    }
    
    final public void jdoSetFlags(byte flags) {
        this.jdoFlags = flags;
    }

    /**
     * This and the query methods below return null or false for an instance with no manager
     * instead of failing.
     */
    final public PersistenceManager jdoGetPersistenceManager() { 
        StateManager sm = this.jdoStateManager;
        return (sm != null ? sm.getPersistenceManager() : null);
    }
    
    final public Object jdoGetObjectId() { 
        StateManager sm = this.jdoStateManager;
        return (sm != null ? sm.getObjectId() : null);
    }    
    
    final public boolean jdoIsPersistent() { 
        StateManager sm = this.jdoStateManager;
        return (sm != null ? sm.isPersistent() : false);
    }
    
    final public boolean jdoIsTransactional() { 
        StateManager sm = this.jdoStateManager;
        return (sm != null ? sm.isTransactional() : false);
    }
    
    final public boolean jdoIsNew() { 
        StateManager sm = this.jdoStateManager;
        return (sm != null ? sm.isNew() : false);
    }
    
    final public boolean jdoIsDeleted() { 
        StateManager sm = this.jdoStateManager;
        return (sm != null ? sm.isDeleted() : false);
    }
    
    final public boolean jdoIsDirty() { 
        StateManager sm = this.jdoStateManager;
        return (sm != null ? sm.isDirty() : false);
    }
    
    /**
     * Does nothing when no manager is attached.
     */
    final public void jdoMakeDirty(String field) {
        StateManager sm = this.jdoStateManager;
        if (sm != null)
            sm.makeDirty(field);
    }

    /**
     * Gives raw field access by index, bypassing the load and prepare calls made by the public
     * getters.
     */
    public Object jdoGetField(int index)
    {
        switch(index)
        {
            case 0:
                return this.description;
            case 1:
                return this.drawing;
            case 2:
                return this.partNumber;
            case 3:
                // The int is boxed; for example, revision 3 comes back as Integer 3.
                return new Integer(this.revision);
            case 4:
                return this.revisionDate;
            case 5:
                return this.specification;
            case 6:
                return this.bomPart;
            case 7:
                return this.parts;
            case 8:
                return this.vendorPart;
            default:
                // Any index outside 0 to 8 is fatal.
                throw new JDOFatalException();
        }
    }

    /**
     * Writes raw fields without any manager call; each cast throws ClassCastException if the
     * value's type does not match the index.
     */
    public void jdoSetField(int index, Object object)
    {
        switch (index)
        {
            case 0: 
                {
                    this.description = (java.lang.String) object;
                    return;
                }
            case 1: 
                {
                    this.drawing = (byte[]) object;
                    return;
                }
            case 2: 
                {
                    this.partNumber = (java.lang.String) object;
                    return;
                }
            case 3: 
                {
                	// A null value throws NullPointerException on unboxing rather than setting
                	// revision to 0.
                	this.revision = ((java.lang.Integer) object).intValue();
                    return;
                }
            case 4: 
                {
                    this.revisionDate = (java.util.Date) object;
                    return;
                }
            case 5: 
                {
                    this.specification = (java.lang.String) object;
                    return;
                }
            case 6: 
                {
                    this.bomPart = (dataregistry.PartBean_400865997_JDOState) object;
                    return;
                }
            case 7: 
                {
                    this.parts = (java.util.Collection) object;
                    return;
                }
            case 8: 
                {
                    this.vendorPart = (dataregistry.VendorPartBean30444187_JDOState) object;
                    return;
                }
            default:
                throw new JDOFatalException();
        }
    }
    
    //
    // Overridable methods
    //
    public void jdoClear()
    {
        // partNumber and revision are not cleared, so the key fields survive while all other state
        // is dropped.
        this.description = null;
        this.drawing = null;
        // SCO wrappers have their owner unset before the reference is dropped, so they are no
        // longer tied to this instance.
        if (this.revisionDate instanceof SCO)
            ((SCO)this.revisionDate).unsetOwner();
        this.revisionDate = null;
        this.specification = null;
        this.bomPart = null;
        if (this.parts instanceof SCO)
            ((SCO)this.parts).unsetOwner();
        this.parts = null;
        this.vendorPart = null;
    }
    
   public Object jdoNewInstance(StateManager sm)
   {
       // Builds a fresh instance bound to the given manager with flags 0x1; no field values are
       // copied from this one.
       return new PartBean_400865997_JDOState(sm);
   }
   

    //
    // Inner class(es) representing Object Identifier Fields (OID) 
    // for each top level PC level in this PC hierarchy
    //
    
    /**
     * The JDO identity inner class.
     */
    public static class Oid implements java.io.Serializable
    {
        
        /**
         * The key fields compared in equals and summed in hashCode.
         */
        public String partNumber;
        public int revision;
	
        public int hashCode()
        {
            // Sum of the string hash and the revision; for example, a null part number with
            // revision 3 gives 3. Overflow wraps silently, which still yields a usable hash.
            int h = 0;
            h += (this.partNumber != null ? this.partNumber.hashCode() : 0);
            h += this.revision;
            return h;
        }
        
        public boolean equals(Object obj)
        {
            // Requires the exact same class, so a subclass instance never equals an Oid.
            if ((obj == null) || (getClass() != obj.getClass()))
                return false;
            Oid pk = (Oid) obj;
            
            // The reference check settles the both-null and same-instance cases; only when the
            // references differ is equals called, and a null on this side means not equal.
            if (this.partNumber != pk.partNumber)
            {
                if ((this.partNumber == null) || (!this.partNumber.equals(pk.partNumber))) return false;
            }
            if (this.revision != pk.revision) return false;
            return true;
        }
    }
    
}
