/*
 * Local view of an Order: id, status, discount, shipment info, last-update date and its collection
 * of line items.
 */
package dataregistry;

import java.util.Collection;
import java.util.Date;

import javax.ejb.EJBLocalObject;

public interface LocalOrder extends EJBLocalObject {

    public Integer getOrderId();
    public void setOrderId(Integer orderId);

    public char getStatus();
    public void setStatus(char status);

    public int getDiscount();
    public void setDiscount(int discount);

    public String getShipmentInfo();
    public void setShipmentInfo(String shipmentInfo);

    /**
     * Not set by OrderBean.ejbCreate, so it is unset until setLastUpdate is called.
     */
    public Date getLastUpdate();
    public void setLastUpdate(Date lastUpdate);

    public Collection getLineItems();
    public void setLineItems(Collection lineItems);
}
