/*
 * Declares the Order entity: id, status, discount, shipment info and last-update date as persisted
 * fields, plus a line-item collection. The home method ejbHomeGetAllOrders answers
 * LocalOrderHome.getAllOrders by returning ejbSelectAll's result. ejbCreate stores four fields,
 * leaving lastUpdate unset; the other callbacks do nothing.
 */
package dataregistry;

import java.util.Collection;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;

/** The Order entity bean: an order's fields and its line items. */
public abstract class OrderBean implements EntityBean {

    /**
     * Held between setEntityContext and unsetEntityContext.
     */
    private EntityContext context;

    // Access methods for persistent fields

    public abstract Integer getOrderId();
    public abstract void setOrderId(Integer orderId);

    public abstract char getStatus();
    public abstract void setStatus(char status);

    public abstract int getDiscount();
    public abstract void setDiscount(int discount);

    public abstract String getShipmentInfo();
    public abstract void setShipmentInfo(String shipmentInfo);

    public abstract Date getLastUpdate();
    public abstract void setLastUpdate(Date lastUpdate);

    // Access methods for relationship fields

    public abstract Collection getLineItems();
    public abstract void setLineItems(Collection lineItems);

    // Select methods

    public abstract Collection ejbSelectAll() throws FinderException;

    // Home methods

    public Collection ejbHomeGetAllOrders() throws FinderException {
        // Runs on any pooled instance, not one bound to an order, so it reads no fields of its
        // own.
        return ejbSelectAll();
    }

    // EntityBean methods

    public Integer ejbCreate(Integer orderId, char status, int discount, String shipmentInfo)
        throws CreateException {
        setOrderId(orderId);
        setStatus(status);
        setDiscount(discount);
        setShipmentInfo(shipmentInfo);
        // A container-managed bean returns null; the Integer key comes from the persisted fields.
        return null;
    }

    /**
     * Line items are not linked here; each LineItemBean links itself to its order in its own
     * ejbPostCreate.
     */
    public void ejbPostCreate(Integer orderId, char status, int discount, String shipmentInfo)
        throws CreateException {
    }

    public void setEntityContext(EntityContext ctx) {
        context = ctx;
    }

    public void unsetEntityContext() {
        context = null;
    }

    public void ejbRemove() {
    }

    public void ejbLoad() {
    }

    public void ejbStore() {
    }

    public void ejbPassivate() {
    }

    public void ejbActivate() {
    }
}
