/*
 * Declares the VendorPart entity: description and price as persisted fields, with single links to
 * a part and a vendor. ejbCreate stores the two fields and ejbPostCreate links the part. Two home
 * methods return the results of the average-price and per-vendor total select methods for
 * LocalVendorPartHome.
 */
package dataregistry;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;

/** The VendorPart entity bean: a part as a vendor sells it, at a price. */
public abstract class VendorPartBean implements EntityBean {

    /**
     * Held between setEntityContext and unsetEntityContext.
     */
    private EntityContext context;

    // Access methods for persistent fields

    public abstract String getDescription();
    public abstract void setDescription(String description);

    public abstract double getPrice();
    public abstract void setPrice(double price);

    // Access methods for relationship fields

    public abstract LocalPart getPart();
    public abstract void setPart(LocalPart part);

    public abstract LocalVendor getVendor();
    public abstract void setVendor(LocalVendor vendor);

    // Select methods

    public abstract Double ejbSelectAvgPrice() throws FinderException;
    public abstract Double ejbSelectTotalPricePerVendor(int vendorId) throws FinderException;

    // Home methods

    public Double ejbHomeGetAvgPrice() throws FinderException {
        return ejbSelectAvgPrice();
    }

    public Double ejbHomeGetTotalPricePerVendor(int vendorId) throws FinderException {
        // Called on an unbound instance; the vendor id is passed straight through to the select.
        return ejbSelectTotalPricePerVendor(vendorId);
    }

    // EntityBean methods

    public Object ejbCreate(String description, double price, LocalPart part) throws CreateException {
        setDescription(description);
        setPrice(price);
        return null;
    }

    public void ejbPostCreate(String description, double price, LocalPart part) throws CreateException {
        // The part can only be linked once the entity exists; the vendor is not linked during
        // creation.
        setPart(part);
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
