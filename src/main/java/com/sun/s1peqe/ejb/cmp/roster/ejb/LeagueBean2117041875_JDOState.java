/*
 * Holds the persisted state of one league as a PersistenceCapable object, with fields sport,
 * leagueId, name and teams numbered 0 to 3. The sport and name accessors call the attached
 * StateManager to load first, depending on jdoFlags. Changes to leagueId and teams are handed to
 * the StateManager by field number whenever one is attached. The StateManager and flags come from
 * the one-argument constructor or from jdoSetStateManager and jdoSetFlags. jdoGetField,
 * jdoSetField and jdoClear reach the fields by number without calling the StateManager.
 */
package com.sun.s1peqe.ejb.cmp.roster.ejb;

import com.sun.jdo.api.persistence.support.JDOFatalException;
import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.spi.persistence.support.sqlstore.PersistenceCapable;
import com.sun.jdo.spi.persistence.support.sqlstore.SCO;
import com.sun.jdo.spi.persistence.support.sqlstore.StateManager;

import java.io.Serializable;
import java.util.Collection;

public class LeagueBean2117041875_JDOState implements PersistenceCapable, Cloneable {

	public LeagueBean2117041875_JDOState() {
    }

	public LeagueBean2117041875_JDOState(StateManager sm) {
		// A flags value of 1 makes the sport and name accessors call the StateManager; the
		// no-argument constructor leaves it 0, so those accessors use the fields directly.
		jdoFlags = 1;
		jdoStateManager = sm;
    }

	public transient StateManager jdoStateManager = null;
	/**
	 * Getters test jdoFlags > 0 but setters test != 0, so a negative value set through jdoSetFlags
	 * loads for update but not for read.
	 */
	public transient byte jdoFlags = 0;
	private String sport;
	private String leagueId;
	private String name;
	private Collection teams;

	/**
	 * Object id keyed only on leagueId: the hash is the id's hash, or 0 for a null id.
	 */
	public static class Oid implements Serializable {
		public String leagueId;

		public int hashCode() {
		        int hash = 0;

		        hash += (leagueId != null ? leagueId.hashCode() : 0);

		        return hash;
		    }

		public boolean equals(Object pk) {
		        if (pk == null || !this.getClass().equals(pk.getClass())) return false;

		        Oid other = (Oid) pk;

		        // Gives false only when the references differ and this id is null or unequal; e.g.
		        // this null and other "A" gives false, while both null gives true.
		        return
		            (leagueId != other.leagueId && (leagueId == null || !leagueId.equals(other.leagueId)))
		            ? false: true;
		        }
	}
    
	/**
	 * super.clone copies fields shallowly, so the teams collection is shared; clearing flags and
	 * StateManager makes the copy's accessors use its own fields with no load calls.
	 */
	public Object clone() throws CloneNotSupportedException {
		LeagueBean2117041875_JDOState clonedInstance = (LeagueBean2117041875_JDOState)super.clone();
		clonedInstance.jdoFlags = 0;
		clonedInstance.jdoStateManager = null;
		return clonedInstance;
    }

	// jdoGetXXX/JDOSetXXX for each managed field

	public String getSport() {
        if(jdoFlags > 0)
			jdoStateManager.loadForRead();
        return sport;
    }

	public void setSport(String sport) {
        if(jdoFlags != 0)
			jdoStateManager.loadForUpdate();
        this.sport = sport;
    }

	/**
	 * Returns the id with no load call, even when a StateManager is attached.
	 */
	public String getLeagueId() {
        return leagueId;
    }

	/**
	 * With no StateManager the id is stored directly; otherwise it is passed as field 1, the
	 * number jdoSetField uses for leagueId.
	 */
	public void setLeagueId(String leagueId) {
        if(jdoStateManager == null)
			this.leagueId = leagueId;
		else
			jdoStateManager.setObjectField(1, leagueId);
    }

	public String getName() {
        if(jdoFlags > 0)
			jdoStateManager.loadForRead();
        return name;
    }

	public void setName(String name) {
        if(jdoFlags != 0)
			jdoStateManager.loadForUpdate();
        this.name = name;
    }

	public Collection getTeams() {
        // Lets the StateManager prepare field 3, teams, before the reference is returned; this
        // depends on the StateManager being set, not on the flags.
        if(jdoStateManager != null)
			jdoStateManager.prepareGetField(3);
		return teams;
    }

	public void setTeams(Collection teams) {
        if(jdoStateManager == null)
			this.teams = teams;
		else
			jdoStateManager.setObjectField(3, teams);
    }

	// jdoXXX methods delegated to StateManager field

	public final StateManager jdoGetStateManager(){
		return jdoStateManager;
	}

	public final void jdoSetStateManager(StateManager sm){
		jdoStateManager = sm;
	}

	public final byte jdoGetFlags() {
		return jdoFlags;
	}

	public final void jdoSetFlags(byte flags) {
		jdoFlags = flags;
	}

	public final PersistenceManager jdoGetPersistenceManager(){
		if(jdoStateManager != null)
			return jdoStateManager.getPersistenceManager();
		else
			return null;
	}

	public final Object jdoGetObjectId(){
		if(jdoStateManager != null)
			return jdoStateManager.getObjectId();
		else
			return null;
	}

	public final boolean jdoIsPersistent(){
		if(jdoStateManager != null)
			return jdoStateManager.isPersistent();
		else
			return false;
	}

	public final boolean jdoIsTransactional(){
		if(jdoStateManager != null)
			return jdoStateManager.isTransactional();
		else
			return false;
	}

	public final boolean jdoIsNew(){
		if(jdoStateManager != null)
			return jdoStateManager.isNew();
		else
			return false;		
	}

	public final boolean jdoIsDeleted(){
		if(jdoStateManager != null)
			return jdoStateManager.isDeleted();
		else
			return false;
	}

	public final boolean jdoIsDirty(){
		if(jdoStateManager != null)
			return jdoStateManager.isDirty();
		else
			return false;
	}

	public final void jdoMakeDirty(java.lang.String fieldName){
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(fieldName);
	}


	/**
	 * Numbers match those the accessors pass to the StateManager: 0 sport, 1 leagueId, 2 name, 3
	 * teams; any other number throws JDOFatalException.
	 */
	public Object jdoGetField(int fieldNum){
		switch(fieldNum){
			case 0: // sport 
				return sport;
			case 1: // leagueId
				return leagueId;

			case 2: // name 
				return name;

			case 3: // teams 
				return teams;

			default:
				throw new JDOFatalException();
		}
	}

	public void jdoSetField(int fieldNum, Object value){
		switch(fieldNum){
			case 0: // sport 
				sport = (String)value;
				return;
			case 1: // leagueId
				leagueId = (String)value;
				return;

			case 2: // name 
				name = (String)value;
				return;

			case 3: // teams 
				teams = (Collection)value;
				return;

			default:
			throw new JDOFatalException();
		}
	}

	/**
	 * Resets every field except leagueId, so the identity survives; an SCO teams collection is
	 * told to drop its owner before the reference is cleared.
	 */
	public void jdoClear(){
		sport = null;
		name = null;
		if (teams instanceof SCO)
			((SCO)teams).unsetOwner();
		teams = null;
	}

	/**
	 * The new instance starts with flags 1 and the given StateManager.
	 */
	public Object jdoNewInstance(StateManager sm){
		return new LeagueBean2117041875_JDOState(sm);
	}


}
