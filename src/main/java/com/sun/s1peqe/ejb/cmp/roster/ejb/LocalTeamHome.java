/*
 * Creates a Team from the three values TeamBean.ejbCreate stores, and looks one up by its String
 * id.
 */
package com.sun.s1peqe.ejb.cmp.roster.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface LocalTeamHome extends EJBLocalHome {

    public LocalTeam create(String teamId, String name, String city) throws CreateException;

    public LocalTeam findByPrimaryKey(String teamId) throws FinderException;
}
