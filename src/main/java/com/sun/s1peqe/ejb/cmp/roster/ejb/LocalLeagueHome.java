/*
 * Creates a League from the same three values LeagueBean.ejbCreate stores, and looks one up by its
 * String id, which throws FinderException when the lookup fails.
 */
package com.sun.s1peqe.ejb.cmp.roster.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface LocalLeagueHome extends EJBLocalHome {

    public LocalLeague create(String leagueId, String name, String sport) throws CreateException;

    public LocalLeague findByPrimaryKey(String leagueId) throws FinderException;
}
