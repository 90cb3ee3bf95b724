/*
 * Creates Orders, finds one by its Integer id, and lists all orders through a home method.
 */
package dataregistry;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface LocalOrderHome extends EJBLocalHome {

    public LocalOrder create(Integer orderId, char status, int discount, String shipmentInfo)
        throws CreateException;

    public LocalOrder findByPrimaryKey(Integer orderId) throws FinderException;

    /**
     * A home method rather than a finder: it is served by OrderBean.ejbHomeGetAllOrders, which
     * runs ejbSelectAll.
     */
    public Collection getAllOrders() throws FinderException;
}
