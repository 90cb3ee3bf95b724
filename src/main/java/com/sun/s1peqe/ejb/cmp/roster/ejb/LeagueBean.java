/*
 * Declares the League entity: leagueId, name and sport as persistent fields plus a teams
 * relationship, all as abstract accessors that the container implements. ejbCreate stores the
 * three fields, and the other lifecycle callbacks do nothing.
 */
package com.sun.s1peqe.ejb.cmp.roster.ejb;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/** The League entity bean: a league's fields and its teams. */
public abstract class LeagueBean implements EntityBean {

    /**
     * Set by the container in setEntityContext and cleared in unsetEntityContext, so it is null
     * outside that window.
     */
    private EntityContext context;

    // Access methods for persistent fields

    public abstract String getLeagueId();
    public abstract void setLeagueId(String leagueId);

    public abstract String getName();
    public abstract void setName(String name);

    public abstract String getSport();
    public abstract void setSport(String sport);

    // Access methods for relationship fields

    public abstract Collection getTeams();
    public abstract void setTeams(Collection teams);

    // EntityBean methods

    public String ejbCreate(String leagueId, String name, String sport) throws CreateException {
        setLeagueId(leagueId);
        setName(name);
        setSport(sport);
        // A container-managed bean returns null from ejbCreate; the container forms the String key
        // from the persisted fields.
        return null;
    }

    public void ejbPostCreate(String leagueId, String name, String sport) throws CreateException {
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
