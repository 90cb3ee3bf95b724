/*
 * Declares the Part entity: a part number and revision forming the PartKey, plus description,
 * revision date, specification and drawing bytes. Relationship accessors give a single bomPart, a
 * collection of parts and a single vendor part. ejbCreate stores all six fields and links nothing,
 * and the other callbacks do nothing.
 */
package dataregistry;

import java.util.Collection;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * The Part entity bean: a revision of a part, the part whose bill of material
 * it is on, the parts on its own bill of material, and its vendor part.
 */
public abstract class PartBean implements EntityBean {

    /**
     * Held between setEntityContext and unsetEntityContext.
     */
    private EntityContext context;

    // Access methods for persistent fields

    public abstract String getPartNumber();
    public abstract void setPartNumber(String partNumber);

    public abstract int getRevision();
    public abstract void setRevision(int revision);

    public abstract String getDescription();
    public abstract void setDescription(String description);

    public abstract Date getRevisionDate();
    public abstract void setRevisionDate(Date revisionDate);

    public abstract String getSpecification();
    public abstract void setSpecification(String specification);

    public abstract byte[] getDrawing();
    public abstract void setDrawing(byte[] drawing);

    // Access methods for relationship fields

    public abstract LocalPart getBomPart();
    public abstract void setBomPart(LocalPart bomPart);

    public abstract Collection getParts();
    public abstract void setParts(Collection parts);

    public abstract LocalVendorPart getVendorPart();
    public abstract void setVendorPart(LocalVendorPart vendorPart);

    // EntityBean methods

    public PartKey ejbCreate(String partNumber, int revision, String description, Date revisionDate,
        String specification, byte[] drawing) throws CreateException {
        setPartNumber(partNumber);
        setRevision(revision);
        setDescription(description);
        setRevisionDate(revisionDate);
        setSpecification(specification);
        setDrawing(drawing);
        // A container-managed bean returns null; the container builds a PartKey from partNumber
        // and revision.
        return null;
    }

    /**
     * A new part starts with no bomPart, no parts and no vendor part, since nothing is linked
     * here.
     */
    public void ejbPostCreate(String partNumber, int revision, String description, Date revisionDate,
        String specification, byte[] drawing) throws CreateException {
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
