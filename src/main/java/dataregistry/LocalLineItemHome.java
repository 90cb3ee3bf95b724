/*
 * Creates a LineItem from the same four arguments LineItemBean.ejbCreate takes, and finds one by
 * its LineItemKey.
 */
package dataregistry;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface LocalLineItemHome extends EJBLocalHome {

    public LocalLineItem create(LocalOrder order, int itemId, int quantity, LocalVendorPart vendorPart)
        throws CreateException;

    public LocalLineItem findByPrimaryKey(LineItemKey key) throws FinderException;
}
