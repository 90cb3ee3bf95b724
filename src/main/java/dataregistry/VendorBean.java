/*
 * Declares the Vendor entity: an int id, name, address, contact and phone as persisted fields,
 * plus a collection of vendor parts. ejbCreate stores the five fields and returns null so the
 * container builds the VendorKey, and the other callbacks do nothing.
 */
package dataregistry;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/** The Vendor entity bean: a vendor's fields and the parts it sells. */
public abstract class VendorBean implements EntityBean {

    /**
     * Held between setEntityContext and unsetEntityContext.
     */
    private EntityContext context;

    // Access methods for persistent fields

    public abstract int getVendorId();
    public abstract void setVendorId(int vendorId);

    public abstract String getName();
    public abstract void setName(String name);

    public abstract String getAddress();
    public abstract void setAddress(String address);

    public abstract String getContact();
    public abstract void setContact(String contact);

    public abstract String getPhone();
    public abstract void setPhone(String phone);

    // Access methods for relationship fields

    public abstract Collection getVendorParts();
    public abstract void setVendorParts(Collection vendorParts);

    // EntityBean methods

    public VendorKey ejbCreate(int vendorId, String name, String address, String contact, String phone)
        throws CreateException {
        setVendorId(vendorId);
        setName(name);
        setAddress(address);
        setContact(contact);
        setPhone(phone);
        // A container-managed bean returns null; the key is a VendorKey holding vendorId.
        return null;
    }

    /**
     * Vendor parts are not linked at creation.
     */
    public void ejbPostCreate(int vendorId, String name, String address, String contact, String phone)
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
