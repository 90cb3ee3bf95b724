/*
 * Local view of a Team: its id, name and city, its collection of players, and a single league
 * reference.
 */
package com.sun.s1peqe.ejb.cmp.roster.ejb;

import java.util.Collection;

import javax.ejb.EJBLocalObject;

public interface LocalTeam extends EJBLocalObject {

    public String getTeamId();
    public void setTeamId(String teamId);

    public String getName();
    public void setName(String name);

    public String getCity();
    public void setCity(String city);

    public Collection getPlayers();
    public void setPlayers(Collection players);

    /**
     * Single-valued, unlike the players collection.
     */
    public LocalLeague getLeague();
    public void setLeague(LocalLeague league);
}
