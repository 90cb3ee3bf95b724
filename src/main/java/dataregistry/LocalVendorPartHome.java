/*
 * Creates VendorParts, finds one by key, and exposes two price aggregates as home methods.
 */
package dataregistry;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface LocalVendorPartHome extends EJBLocalHome {

    public LocalVendorPart create(String description, double price, LocalPart part) throws CreateException;

    /**
     * Typed as Object because VendorPartBean.ejbCreate declares its key as Object.
     */
    public LocalVendorPart findByPrimaryKey(Object key) throws FinderException;

    /**
     * Both are served by VendorPartBean's ejbHome methods, which return the results of its select
     * methods.
     */
    public Double getAvgPrice() throws FinderException;

    public Double getTotalPricePerVendor(int vendorId) throws FinderException;
}
