/*
 * Local view of a Vendor: its id, name, address, contact, phone and the collection of vendor parts
 * it sells.
 */
package dataregistry;

import java.util.Collection;

import javax.ejb.EJBLocalObject;

public interface LocalVendor extends EJBLocalObject {

    public int getVendorId();
    public void setVendorId(int vendorId);

    public String getName();
    public void setName(String name);

    public String getAddress();
    public void setAddress(String address);

    public String getContact();
    public void setContact(String contact);

    public String getPhone();
    public void setPhone(String phone);

    public Collection getVendorParts();
    public void setVendorParts(Collection vendorParts);
}
