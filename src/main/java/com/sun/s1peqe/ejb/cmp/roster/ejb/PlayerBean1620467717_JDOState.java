/*
 * Holds the persisted state of one player as a PersistenceCapable object, with fields name,
 * salary, position, playerId and teams numbered 0 to 4. The name, salary and position accessors
 * call the attached StateManager to load first, depending on jdoFlags. Changes to playerId and
 * teams are handed to the StateManager by field number whenever one is attached. jdoGetField,
 * jdoSetField and jdoClear reach the fields by number without calling the StateManager. clone
 * returns a detached copy.
 */
package com.sun.s1peqe.ejb.cmp.roster.ejb;

import com.sun.jdo.api.persistence.support.JDOFatalException;
import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.spi.persistence.support.sqlstore.PersistenceCapable;
import com.sun.jdo.spi.persistence.support.sqlstore.SCO;
import com.sun.jdo.spi.persistence.support.sqlstore.StateManager;

import java.io.Serializable;
import java.util.Collection;

public class PlayerBean1620467717_JDOState implements PersistenceCapable, Cloneable {

	public PlayerBean1620467717_JDOState() {
    }

	public PlayerBean1620467717_JDOState(StateManager sm) {
		// Flags 1 routes the name, salary and position accessors through the StateManager; the
		// no-argument constructor leaves flags at 0.
		jdoFlags = 1;
		jdoStateManager = sm;
    }

	public transient StateManager jdoStateManager = null;
	public transient byte jdoFlags = 0;
	private String name;
	/**
	 * Primitive field: jdoGetField boxes it as a Double, jdoSetField unboxes it, and jdoClear
	 * resets it to 0.0 rather than null.
	 */
	private double salary;
	private String position;
	private String playerId;
	private Collection teams;

	/**
	 * Object id keyed only on playerId: the hash is the id's hash, or 0 for a null id.
	 */
	public static class Oid implements Serializable {
		public String playerId;

		public int hashCode() {
		        int hash = 0;

		        hash += (playerId != null ? playerId.hashCode() : 0);

		        return hash;
		    }

		public boolean equals(Object pk) {
		        if (pk == null || !this.getClass().equals(pk.getClass())) return false;

		        Oid other = (Oid) pk;

		        // Gives false only when the references differ and this id is null or unequal; two
		        // null ids count as equal.
		        return
		            (playerId != other.playerId && (playerId == null || !playerId.equals(other.playerId)))
		            ? false: true;
		        }
	}
    
	/**
	 * super.clone copies fields shallowly, so teams is shared; resetting flags and StateManager
	 * makes the copy's accessors use its own fields directly.
	 */
	public Object clone() throws CloneNotSupportedException {
		PlayerBean1620467717_JDOState clonedInstance = (PlayerBean1620467717_JDOState)super.clone();
		clonedInstance.jdoFlags = 0;
		clonedInstance.jdoStateManager = null;
		return clonedInstance;
    }

	// jdoGetXXX/JDOSetXXX for each managed field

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

	public double getSalary() {
        if(jdoFlags > 0)
			jdoStateManager.loadForRead();
        return salary;
    }

	public void setSalary(double salary) {
        // loadForUpdate runs before the assignment, so the StateManager is called while the old
        // salary is still in the field.
        if(jdoFlags != 0)
			jdoStateManager.loadForUpdate();
        this.salary = salary;
    }

	public String getPosition() {
        if(jdoFlags > 0)
			jdoStateManager.loadForRead();
        return position;
    }

	public void setPosition(String position) {
        if(jdoFlags != 0)
			jdoStateManager.loadForUpdate();
        this.position = position;
    }

	/**
	 * Returns the id with no load call, whatever the flags are.
	 */
	public String getPlayerId() {
        return playerId;
    }

	/**
	 * With no StateManager the id is stored directly; otherwise it is passed as field 3, the
	 * number jdoSetField uses for playerId.
	 */
	public void setPlayerId(String playerId) {
        if(jdoStateManager == null)
			this.playerId = playerId;
		else
			jdoStateManager.setObjectField(3, playerId);
    }

	public Collection getTeams() {
        // Lets the StateManager prepare field 4, teams, before the reference is returned; the
        // check is on the StateManager, not the flags.
        if(jdoStateManager != null)
			jdoStateManager.prepareGetField(4);
		return teams;
    }

	public void setTeams(Collection teams) {
        if(jdoStateManager == null)
			this.teams = teams;
		else
			jdoStateManager.setObjectField(4, teams);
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
	 * Numbers match those the accessors pass to the StateManager: 0 name, 1 salary, 2 position, 3
	 * playerId, 4 teams; other numbers throw JDOFatalException.
	 */
	public Object jdoGetField(int fieldNum){
		switch(fieldNum){
			case 0: // name 
				return name;
			case 1: // salary 
				return new Double(salary);
			case 2: // position 
				return position;
			case 3: // playerId
				return playerId;

			case 4: // teams 
				return teams;

			default:
				throw new JDOFatalException();
		}
	}

	public void jdoSetField(int fieldNum, Object value){
		switch(fieldNum){
			case 0: // name 
				name = (String)value;
				return;
			case 1: // salary 
				// A null value throws NullPointerException when unboxed, and a value that is not a
				// Double fails the cast.
				salary = ((Double)value).doubleValue();
				return;
			case 2: // position 
				position = (String)value;
				return;
			case 3: // playerId
				playerId = (String)value;
				return;

			case 4: // teams 
				teams = (Collection)value;
				return;

			default:
			throw new JDOFatalException();
		}
	}

	/**
	 * Resets every field except playerId, so the identity survives; an SCO teams collection drops
	 * its owner before the reference is cleared.
	 */
	public void jdoClear(){
		name = null;
		salary = 0.0;
		position = null;
		if (teams instanceof SCO)
			((SCO)teams).unsetOwner();
		teams = null;
	}

	/**
	 * The new instance starts with flags 1 and the given StateManager.
	 */
	public Object jdoNewInstance(StateManager sm){
		return new PlayerBean1620467717_JDOState(sm);
	}


}
