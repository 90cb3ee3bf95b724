/*
 * Creates Player entities and finds them, one at a time by id or as collections. Apart from
 * findByPrimaryKey, each finder's matching rule lives in its query and not in this interface. A
 * multi-object finder that matches nothing returns an empty collection rather than throwing.
 */
package com.sun.s1peqe.ejb.cmp.roster.ejb;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface LocalPlayerHome extends EJBLocalHome {

    /**
     * Arguments match PlayerBean.ejbCreate, which stores all four.
     */
    public LocalPlayer create(String playerId, String name, String position, double salary)
        throws CreateException;

    public LocalPlayer findByPrimaryKey(String playerId) throws FinderException;

    public Collection findByPosition(String position) throws FinderException;

    public Collection findByPositionAndName(String position, String name) throws FinderException;

    public Collection findBySalaryRange(double minSalary, double maxSalary) throws FinderException;

    public Collection findByHigherSalary(String name) throws FinderException;

    public Collection findByTest(String name, String first, String second) throws FinderException;

    /**
     * Takes the league's local object rather than its id string.
     */
    public Collection findByLeague(LocalLeague league) throws FinderException;

    public Collection findBySport(String sport) throws FinderException;

    public Collection findByCity(String city) throws FinderException;

    /**
     * Takes no arguments, so its query alone decides which players qualify.
     */
    public Collection findNotOnTeam() throws FinderException;

    public Collection findAll() throws FinderException;
}
