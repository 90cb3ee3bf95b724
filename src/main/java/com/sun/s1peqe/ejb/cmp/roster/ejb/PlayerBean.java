/*
 * Declares the Player entity: id, name, position and salary as persisted fields, a teams
 * relationship, and two abstract select methods. getLeagues and getSports pass the bean's own
 * local object, obtained from the stored EntityContext, to those selects and return what they
 * return. Because of that, both need a context and an instance bound to a player. ejbCreate stores
 * the four fields, and the other callbacks do nothing.
 */
package com.sun.s1peqe.ejb.cmp.roster.ejb;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;

/**
 * The Player entity bean: a player's fields, the teams the player is on, and the
 * leagues and sports of those teams.
 */
public abstract class PlayerBean implements EntityBean {

    /**
     * getLeagues and getSports read this field, so they throw NullPointerException if called after
     * unsetEntityContext has cleared it.
     */
    private EntityContext context;

    // Access methods for persistent fields

    public abstract String getPlayerId();
    public abstract void setPlayerId(String playerId);

    public abstract String getName();
    public abstract void setName(String name);

    public abstract String getPosition();
    public abstract void setPosition(String position);

    public abstract double getSalary();
    public abstract void setSalary(double salary);

    // Access methods for relationship fields

    public abstract Collection getTeams();
    public abstract void setTeams(Collection teams);

    // Select methods

    public abstract Collection ejbSelectLeagues(LocalPlayer player) throws FinderException;
    public abstract Collection ejbSelectSports(LocalPlayer player) throws FinderException;

    // Business methods

    public Collection getLeagues() throws FinderException {
        // getEJBLocalObject throws IllegalStateException on a pooled instance that has no
        // identity; the cast holds because LocalPlayer is this bean's local interface.
        return ejbSelectLeagues((LocalPlayer) context.getEJBLocalObject());
    }

    public Collection getSports() throws FinderException {
        // Same path as getLeagues, with the sports select.
        return ejbSelectSports((LocalPlayer) context.getEJBLocalObject());
    }

    // EntityBean methods

    public String ejbCreate(String playerId, String name, String position, double salary) throws CreateException {
        setPlayerId(playerId);
        setName(name);
        setPosition(position);
        setSalary(salary);
        // A container-managed bean returns null here; the container forms the key from the
        // persisted fields.
        return null;
    }

    /**
     * Relationship fields such as teams may only be set from here on, not in ejbCreate; none are
     * set at creation.
     */
    public void ejbPostCreate(String playerId, String name, String position, double salary) throws CreateException {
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
