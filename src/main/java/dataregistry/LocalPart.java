/*
 * Local view of a Part revision: its number, revision, description, date, specification and
 * drawing bytes, plus links to other parts and to a vendor part.
 */
package dataregistry;

import java.util.Collection;
import java.util.Date;

import javax.ejb.EJBLocalObject;

public interface LocalPart extends EJBLocalObject {

    public String getPartNumber();
    public void setPartNumber(String partNumber);

    public int getRevision();
    public void setRevision(int revision);

    public String getDescription();
    public void setDescription(String description);

    public Date getRevisionDate();
    public void setRevisionDate(Date revisionDate);

    public String getSpecification();
    public void setSpecification(String specification);

    public byte[] getDrawing();
    public void setDrawing(byte[] drawing);

    /**
     * Returns a single part.
     */
    public LocalPart getBomPart();
    public void setBomPart(LocalPart bomPart);

    /**
     * Holds other Part entities, while getBomPart returns one.
     */
    public Collection getParts();
    public void setParts(Collection parts);

    public LocalVendorPart getVendorPart();
    public void setVendorPart(LocalVendorPart vendorPart);
}
