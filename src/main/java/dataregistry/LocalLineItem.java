/*
 * Local view of a LineItem: its key fields, quantity, and single links to its order and vendor
 * part.
 */
package dataregistry;

import javax.ejb.EJBLocalObject;

public interface LocalLineItem extends EJBLocalObject {

    public Integer getOrderId();
    public void setOrderId(Integer orderId);

    public int getItemId();
    public void setItemId(int itemId);

    public int getQuantity();
    public void setQuantity(int quantity);

    public LocalOrder getOrder();
    public void setOrder(LocalOrder order);

    public LocalVendorPart getVendorPart();
    public void setVendorPart(LocalVendorPart vendorPart);
}
