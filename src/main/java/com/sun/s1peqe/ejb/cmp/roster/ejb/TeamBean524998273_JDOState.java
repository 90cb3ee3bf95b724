/*
 * Holds the persisted state of one team (id, name, city, a players collection and a league
 * reference) and routes field access through an attached state manager. An instance built with the
 * no-argument constructor has no manager and zero flags, so its accessors read and write the
 * fields directly. Once a manager is attached, the name and city accessors first ask it to load,
 * as the flag byte allows. Writes to id, players and league are handed to setObjectField with
 * their field number. jdoGetField, jdoSetField, jdoClear and jdoNewInstance give index-based
 * access, reset and creation, and Oid is the key class.
 */
package com.sun.s1peqe.ejb.cmp.roster.ejb;

import com.sun.jdo.api.persistence.support.JDOFatalException;
import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.spi.persistence.support.sqlstore.PersistenceCapable;
import com.sun.jdo.spi.persistence.support.sqlstore.StateManager;

public class TeamBean524998273_JDOState implements PersistenceCapable, Cloneable {
    // Field numbers: 0 teamId, 1 name, 2 city, 3 players, 4 league
    private String teamId;
    private String name;
    private String city;
    private java.util.Collection players;
    private com.sun.s1peqe.ejb.cmp.roster.ejb.LeagueBean2117041875_JDOState league;
    
    /**
     * Null means detached: the setObjectField and prepareGetField calls are skipped and fields are
     * accessed directly.
     */
    public transient StateManager jdoStateManager = null;
    /**
     * Zero skips the load calls in the name and city accessors. Getters test > 0 but setters test
     * != 0, so a negative value triggers only loadForUpdate.
     */
    public transient byte jdoFlags = 0;
    
    public TeamBean524998273_JDOState() {
    }
    
    /**
     * Used by jdoNewInstance; flags start at 1, so the first name or city read calls loadForRead.
     */
    public TeamBean524998273_JDOState(StateManager sm) {
        this.jdoFlags = 1;
        this.jdoStateManager = sm;
    }
    
    public Object clone() throws java.lang.CloneNotSupportedException {
        TeamBean524998273_JDOState copy = (TeamBean524998273_JDOState)super.clone();
        // super.clone is shallow, so the copy shares the same players collection and league
        // objects, but it is detached from any manager and its flags are cleared.
        copy.jdoFlags = 0;
        copy.jdoStateManager = null;
        return copy;
    }
    
    public static class Oid implements java.io.Serializable {
        public String teamId;
        
        /**
         * Only teamId counts; a null teamId gives 0.
         */
        public int hashCode() {
            int hash = 0;
            hash += this.teamId!=null ? this.teamId.hashCode() : 0;
            return hash;
        }
        
        public boolean equals(Object pk) {
            // Requires exactly the same class, so a subclass instance never equals an Oid.
            if(pk==null || !getClass().equals(pk.getClass())) return false;
            Oid other = (Oid)pk;
            // Passes when both teamIds are the same reference, including both null, or equal
            // strings. A null on one side only returns false.
            if((this.teamId!=other.teamId)&&(this.teamId==null||!this.teamId.equals(other.teamId)))
                return false;
            return true;
        }
    }
    
    /**
     * Unlike name and city, the id is read with no load call.
     */
    public String getTeamId() {
        return this.teamId;
    }
    
    public void setTeamId(String __teamId) {
        // With a manager attached, the value goes to setObjectField as field 0, and this method
        // does not assign the field itself.
        if (this.jdoStateManager==null)
            this.teamId = __teamId;
        else
            this.jdoStateManager.setObjectField(0,__teamId);
    }
    
    public String getName() {
        if (this.jdoFlags > 0) {
            this.jdoStateManager.loadForRead();
        }
        return this.name;
    }
    
    public void setName(String __name) {
        // Any non-zero flag, including a negative one, asks for an update load before the
        // assignment.
        if (this.jdoFlags!=0) {
            this.jdoStateManager.loadForUpdate();
        }
        this.name = __name;
    }
    
    public String getCity() {
        if (this.jdoFlags > 0) {
            this.jdoStateManager.loadForRead();
        }
        return this.city;
    }
    
    public void setCity(String __city) {
        if (this.jdoFlags!=0) {
            this.jdoStateManager.loadForUpdate();
        }
        this.city = __city;
    }
    
    public java.util.Collection getPlayers() {
        // Field number 3 must match the players case in jdoGetField and jdoSetField. The same
        // holds for 4 and league below.
        if (this.jdoStateManager!=null) {
            this.jdoStateManager.prepareGetField(3);
        }
        return this.players;
    }
    
    public void setPlayers(java.util.Collection __players) {
        if (this.jdoStateManager==null)
            this.players = __players;
        else
            this.jdoStateManager.setObjectField(3,__players);
    }
    
    public com.sun.s1peqe.ejb.cmp.roster.ejb.LeagueBean2117041875_JDOState getLeague() {
        if (this.jdoStateManager!=null) {
            this.jdoStateManager.prepareGetField(4);
        }
        return this.league;
    }
    
    public void setLeague(com.sun.s1peqe.ejb.cmp.roster.ejb.LeagueBean2117041875_JDOState __league) {
        if (this.jdoStateManager==null)
            this.league = __league;
        else
            this.jdoStateManager.setObjectField(4,__league);
    }
    
    public final StateManager jdoGetStateManager() {
        return this.jdoStateManager;
    }
    
    public final void jdoSetStateManager(StateManager sm) {
        this.jdoStateManager = sm;
    }
    
    public final byte jdoGetFlags() {
        return this.jdoFlags;
    }
    
    public final void jdoSetFlags(byte flags) {
        this.jdoFlags = flags;
    }
    
    /**
     * This and the jdo query methods below return null or false when no manager is attached.
     */
    public final PersistenceManager jdoGetPersistenceManager() {
        PersistenceManager pm = null;
        if (this.jdoStateManager!=null) {
            pm = this.jdoStateManager.getPersistenceManager();
        }
        return pm;
    }
    
    public final Object jdoGetObjectId() {
        Object oid = null;
        if (this.jdoStateManager!=null) {
            oid = this.jdoStateManager.getObjectId();
        }
        return oid;
    }
    
    public final boolean jdoIsPersistent() {
        boolean retVal = false;
        if (this.jdoStateManager!=null) {
            retVal = this.jdoStateManager.isPersistent();
        }
        return retVal;
    }
    
    public final boolean jdoIsTransactional() {
        boolean retVal = false;
        if (this.jdoStateManager!=null) {
            retVal = this.jdoStateManager.isTransactional();
        }
        return retVal;
    }
    
    public final boolean jdoIsNew() {
        boolean retVal = false;
        if (this.jdoStateManager!=null) {
            retVal = this.jdoStateManager.isNew();
        }
        return retVal;
    }
    
    public final boolean jdoIsDeleted() {
        boolean retVal = false;
        if (this.jdoStateManager!=null) {
            retVal = this.jdoStateManager.isDeleted();
        }
        return retVal;
    }
    
    public final boolean jdoIsDirty() {
        boolean retVal = false;
        if (this.jdoStateManager!=null) {
            retVal = this.jdoStateManager.isDirty();
        }
        return retVal;
    }
    
    /**
     * Does nothing on a detached instance, so the field name is dropped without effect.
     */
    public final void jdoMakeDirty(String fieldName) {
        if (this.jdoStateManager!=null) {
            this.jdoStateManager.makeDirty(fieldName);
        }
    }
    
    /**
     * Numbers follow the list above the fields. Any value outside 0 to 4 throws JDOFatalException.
     */
    public Object jdoGetField(int field) {
        switch (field) {
            case 0:
                return this.teamId;
            case 1:
                return this.name;
            case 2:
                return this.city;
            case 3:
                return this.players;
            case 4:
                return this.league;
            default:
                throw new JDOFatalException();
        }
    }
    
    public void jdoSetField(int field, Object value) {
        switch (field) {
            case 0:
                // Each cast assumes the caller passes the right type for that number; a mismatch
                // fails with ClassCastException.
                this.teamId = (String)value;
                break;
            case 1:
                this.name = (String)value;
                break;
            case 2:
                this.city = (String)value;
                break;
            case 3:
                this.players = (java.util.Collection)value;
                break;
            case 4:
                this.league = (LeagueBean2117041875_JDOState)value;
                break;
            default:
                throw new JDOFatalException();
        }
    }
    
    /**
     * teamId is left as it is, so the instance keeps its key after the other four fields are
     * nulled.
     */
    public void jdoClear() {
        this.name = null;
        this.city = null;
        {
            // A players collection of SCO type is released from this owner before the reference is
            // dropped; any other collection is simply nulled.
            if(this.players instanceof com.sun.jdo.spi.persistence.support.sqlstore.SCO)
                ((com.sun.jdo.spi.persistence.support.sqlstore.SCO)this.players).unsetOwner();
            this.players = null;
        }
        this.league = null;
    }
    
    /**
     * Copies no field values from this instance; only the given manager is passed to the new one.
     */
    public Object jdoNewInstance(StateManager sm) {
        return new TeamBean524998273_JDOState(sm);
    }
}
