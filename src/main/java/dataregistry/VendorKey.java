/*
 * Wraps a vendor's int id as a key with value equality.
 */
package dataregistry;

import java.io.Serializable;

/** The primary key of a vendor. */
public final class VendorKey implements Serializable {

    public int vendorId;

    public VendorKey() {
    }

    public VendorKey(int vendorId) {
        this.vendorId = vendorId;
    }

    public boolean equals(Object other) {
        // The class is final, so instanceof here means exactly VendorKey.
        return other instanceof VendorKey && vendorId == ((VendorKey) other).vendorId;
    }

    public int hashCode() {
        // The id itself is the hash: vendor 42 hashes to 42 and prints as 42.
        return vendorId;
    }

    public String toString() {
        return Integer.toString(vendorId);
    }
}
