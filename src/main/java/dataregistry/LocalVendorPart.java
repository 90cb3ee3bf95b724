/*
 * Local view of a VendorPart: description, price, and single links to its part and vendor.
 */
package dataregistry;

import javax.ejb.EJBLocalObject;

public interface LocalVendorPart extends EJBLocalObject {

    public String getDescription();
    public void setDescription(String description);

    public double getPrice();
    public void setPrice(double price);

    public LocalPart getPart();
    public void setPart(LocalPart part);

    public LocalVendor getVendor();
    public void setVendor(LocalVendor vendor);
}
