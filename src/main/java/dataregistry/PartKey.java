/*
 * Holds the compound key of a part, its number and revision, with value equality, hashing and a
 * printable form built on both fields.
 */
package dataregistry;

import java.io.Serializable;
import java.util.Objects;

/** The primary key of a part: its part number and revision. */
public final class PartKey implements Serializable {

    /**
     * Public and mutable, so a key must not change while it sits in a hashed collection.
     */
    public String partNumber;
    public int revision;

    public PartKey() {
    }

    public PartKey(String partNumber, int revision) {
        this.partNumber = partNumber;
        this.revision = revision;
    }

    public boolean equals(Object other) {
        if (!(other instanceof PartKey)) {
            return false;
        }
        PartKey key = (PartKey) other;
        // Objects.equals makes two keys with a null partNumber and the same revision equal.
        return Objects.equals(partNumber, key.partNumber) && revision == key.revision;
    }

    public int hashCode() {
        // Example: a null partNumber with revision 2 gives 31*31+2 = 963.
        return Objects.hash(partNumber, revision);
    }

    public String toString() {
        // Example: P1 with revision 2 prints as P1:2.
        return partNumber + ":" + revision;
    }
}
