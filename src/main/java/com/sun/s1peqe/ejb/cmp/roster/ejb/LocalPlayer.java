/*
 * Local view of a Player: plain getters and setters for its fields and teams, plus two
 * query-backed reads of the player's leagues and sports.
 */
package com.sun.s1peqe.ejb.cmp.roster.ejb;

import java.util.Collection;

import javax.ejb.EJBLocalObject;
import javax.ejb.FinderException;

public interface LocalPlayer extends EJBLocalObject {

    public String getPlayerId();
    public void setPlayerId(String playerId);

    public String getName();
    public void setName(String name);

    public String getPosition();
    public void setPosition(String position);

    public double getSalary();
    public void setSalary(double salary);

    public Collection getTeams();
    public void setTeams(Collection teams);

    /**
     * These run PlayerBean's select methods rather than reading a field, which is why they can
     * throw FinderException.
     */
    public Collection getLeagues() throws FinderException;
    public Collection getSports() throws FinderException;
}
