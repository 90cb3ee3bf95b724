/*
 * Declares the Team entity: id, name and city as persisted fields, a players collection, and a
 * single league reference, all implemented by the container. ejbCreate stores the three fields,
 * and the other callbacks do nothing.
 */
package com.sun.s1peqe.ejb.cmp.roster.ejb;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/** The Team entity bean: a team's fields, its players and its league. */
public abstract class TeamBean implements EntityBean {

    /**
     * Held between setEntityContext and unsetEntityContext.
     */
    private EntityContext context;

    // Access methods for persistent fields

    public abstract String getTeamId();
    public abstract void setTeamId(String teamId);

    public abstract String getName();
    public abstract void setName(String name);

    public abstract String getCity();
    public abstract void setCity(String city);

    // Access methods for relationship fields

    public abstract Collection getPlayers();
    public abstract void setPlayers(Collection players);

    /**
     * One league per team; null until setLeague is called.
     */
    public abstract LocalLeague getLeague();
    public abstract void setLeague(LocalLeague league);

    // EntityBean methods

    public String ejbCreate(String teamId, String name, String city) throws CreateException {
        setTeamId(teamId);
        setName(name);
        setCity(city);
        // A container-managed bean returns null; the container forms the key from the persisted
        // fields.
        return null;
    }

    /**
     * A new team starts with no league and no players, since nothing is linked here.
     */
    public void ejbPostCreate(String teamId, String name, String city) throws CreateException {
    }

    public void setEntityContext(EntityContext ctx) {
        context = ctx;
    }

    public void unsetEntityContext() {
        context = null;
    }

    public void ejbRemove() {
    }

    public void ejbLoad() {
    }

    public void ejbStore() {
    }

    public void ejbPassivate() {
    }

    public void ejbActivate() {
    }
}
