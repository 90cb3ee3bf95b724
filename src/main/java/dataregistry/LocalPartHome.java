/*
 * Creates a Part from the six values PartBean.ejbCreate stores, and finds one by its PartKey of
 * number and revision.
 */
package dataregistry;

import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface LocalPartHome extends EJBLocalHome {

    public LocalPart create(String partNumber, int revision, String description, Date revisionDate,
        String specification, byte[] drawing) throws CreateException;

    public LocalPart findByPrimaryKey(PartKey key) throws FinderException;
}
