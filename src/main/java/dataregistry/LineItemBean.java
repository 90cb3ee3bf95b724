/*
 * Declares the LineItem entity: a quantity of one item within an order, keyed by the order's id
 * and the item id. Creation is split in two: ejbCreate copies the key values and quantity into
 * persisted fields, then ejbPostCreate links the order and vendor part once the entity exists.
 */
package dataregistry;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/** The LineItem entity bean: a quantity of a vendor part on an order. */
public abstract class LineItemBean implements EntityBean {

    /**
     * Held between setEntityContext and unsetEntityContext.
     */
    private EntityContext context;

    // Access methods for persistent fields

    public abstract Integer getOrderId();
    public abstract void setOrderId(Integer orderId);

    public abstract int getItemId();
    public abstract void setItemId(int itemId);

    public abstract int getQuantity();
    public abstract void setQuantity(int quantity);

    // Access methods for relationship fields

    public abstract LocalOrder getOrder();
    public abstract void setOrder(LocalOrder order);

    public abstract LocalVendorPart getVendorPart();
    public abstract void setVendorPart(LocalVendorPart vendorPart);

    // EntityBean methods

    public LineItemKey ejbCreate(LocalOrder order, int itemId, int quantity, LocalVendorPart vendorPart)
        throws CreateException {
        // Copies the order's id into the persisted field so the key is complete before insert; a
        // null order throws NullPointerException here.
        setOrderId(order.getOrderId());
        setItemId(itemId);
        setQuantity(quantity);
        // A container-managed bean returns null; the key is a LineItemKey built from orderId and
        // itemId.
        return null;
    }

    public void ejbPostCreate(LocalOrder order, int itemId, int quantity, LocalVendorPart vendorPart)
        throws CreateException {
        // Relationship fields can only be assigned after the entity exists, so both links are made
        // here rather than in ejbCreate.
        setOrder(order);
        setVendorPart(vendorPart);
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
