/*
 * Creates Vendors from five values, finds one by VendorKey, and runs two collection finders whose
 * matching rules live in their queries.
 */
package dataregistry;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface LocalVendorHome extends EJBLocalHome {

    public LocalVendor create(int vendorId, String name, String address, String contact, String phone)
        throws CreateException;

    public LocalVendor findByPrimaryKey(VendorKey key) throws FinderException;

    public Collection findByPartialName(String partialName) throws FinderException;

    /**
     * Takes an order's Integer id, not a LocalOrder.
     */
    public Collection findByOrder(Integer orderId) throws FinderException;
}
