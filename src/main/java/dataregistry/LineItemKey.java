/*
 * Holds the compound key of a line item, its order id and item id, with value equality, hashing
 * and a printable form built on both fields.
 */
package dataregistry;

import java.io.Serializable;
import java.util.Objects;

/** The primary key of a line item: its item id within its order. */
public final class LineItemKey implements Serializable {

    /**
     * Public and mutable, so a key must not change while it sits in a hashed collection, or
     * lookups will miss it.
     */
    public int itemId;
    public Integer orderId;

    public LineItemKey() {
    }

    public LineItemKey(Integer orderId, int itemId) {
        this.orderId = orderId;
        this.itemId = itemId;
    }

    public boolean equals(Object other) {
        if (!(other instanceof LineItemKey)) {
            return false;
        }
        LineItemKey key = (LineItemKey) other;
        // Objects.equals lets two keys whose orderId is null compare equal instead of throwing.
        return itemId == key.itemId && Objects.equals(orderId, key.orderId);
    }

    public int hashCode() {
        // Example: itemId 3 and orderId 7 give 31*(31+3)+7 = 1061.
        return Objects.hash(itemId, orderId);
    }

    public String toString() {
        // Example: orderId 7 and itemId 3 print as 7:3; a null orderId prints as null:3.
        return orderId + ":" + itemId;
    }
}
