/*
 * Local view of a League for callers in the same JVM: reads and changes its id, name, sport and
 * team collection, each backed by LeagueBean's container accessors.
 */
package com.sun.s1peqe.ejb.cmp.roster.ejb;

import java.util.Collection;

import javax.ejb.EJBLocalObject;

public interface LocalLeague extends EJBLocalObject {

    public String getLeagueId();
    public void setLeagueId(String leagueId);

    public String getName();
    public void setName(String name);

    public String getSport();
    public void setSport(String sport);

    public Collection getTeams();
    public void setTeams(Collection teams);
}
