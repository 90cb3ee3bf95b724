/*
 * Checks the order beans through their local homes: key lookup and refused keys, copies of dates
 * and drawings, relationships, a one-to-one move, vendor finders, price aggregates and removal
 * cascades. The five homes are deployed once into static fields and shared by every test, so beans
 * made by one test stay visible to the others. Each test therefore picks keys no other test uses,
 * and checks over all rows test containment rather than equality. Relationship collections are
 * read inside inTransaction, and single-valued getters outside it.
 */
package example;

import static example.Transactions.inTransaction;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.ejb.spi.container.Container;

import dataregistry.LineItemBean2052008551_ConcreteImpl;
import dataregistry.LineItemKey;
import dataregistry.LocalLineItem;
import dataregistry.LocalLineItemHome;
import dataregistry.LocalOrder;
import dataregistry.LocalOrderHome;
import dataregistry.LocalPart;
import dataregistry.LocalPartHome;
import dataregistry.LocalVendor;
import dataregistry.LocalVendorHome;
import dataregistry.LocalVendorPart;
import dataregistry.LocalVendorPartHome;
import dataregistry.OrderBean_36178098_ConcreteImpl;
import dataregistry.PartBean_400865997_ConcreteImpl;
import dataregistry.PartKey;
import dataregistry.VendorBean975240072_ConcreteImpl;
import dataregistry.VendorKey;
import dataregistry.VendorPartBean30444187_ConcreteImpl;

import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.ejb.DuplicateKeyException;
import javax.ejb.ObjectNotFoundException;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The order jobs, through the deployed beans' local homes. Each test uses its own
 * keys; the price tests run first, while they see only their own vendor parts.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class OrderJobsTest {
    static final LocalOrderHome orders = (LocalOrderHome) Container.deploy(OrderBean_36178098_ConcreteImpl.class);
    static final LocalLineItemHome lineItems = (LocalLineItemHome) Container.deploy(LineItemBean2052008551_ConcreteImpl.class);
    static final LocalPartHome parts = (LocalPartHome) Container.deploy(PartBean_400865997_ConcreteImpl.class);
    static final LocalVendorHome vendors = (LocalVendorHome) Container.deploy(VendorBean975240072_ConcreteImpl.class);
    static final LocalVendorPartHome vendorParts = (LocalVendorPartHome) Container.deploy(VendorPartBean30444187_ConcreteImpl.class);

    /**
     * Makes a part with revision 1 under the given part number. Callers pass a new number each
     * time, because a repeated number and revision would be refused as a duplicate key.
     */
    private static LocalPart part(String partNumber) throws Exception {
        return parts.create(partNumber, 1, "part " + partNumber, new Date(), "spec", new byte[] {1});
    }

    @Test
    @Order(1)
    void sumAndAverageOverNoRowsAreNull() throws Exception {
        // This runs before any vendor part exists, so both aggregates are expected to be null
        // rather than zero. Vendor 1200 has not been created yet either.
        assertNull(vendorParts.getAvgPrice());
        assertNull(vendorParts.getTotalPricePerVendor(1200));
    }

    @Test
    @Order(2)
    void vendorPartPrices() throws Exception {
        LocalVendor vendor = vendors.create(1200, "Price Corp", "1 Main St", "Ann", "555-0112");
        LocalVendorPart cheap = vendorParts.create("cheap", 10.0, part("P-1"));
        LocalVendorPart dear = vendorParts.create("dear", 30.0, part("P-2"));
        // This part is left without a vendor, so it counts toward the average but not toward the
        // vendor's total.
        vendorParts.create("unsold", 50.0, part("P-3"));
        cheap.setVendor(vendor);
        dear.setVendor(vendor);

        // The average spans all three vendor parts: (10 + 30 + 50) / 3 = 30. The vendor total
        // counts only cheap and dear: 10 + 30 = 40.
        assertEquals(30.0, vendorParts.getAvgPrice());
        assertEquals(40.0, vendorParts.getTotalPricePerVendor(1200));
    }

    @Test
    void createdBeansAreFoundByKeyAndATakenKeyIsRefused() throws Exception {
        LocalVendor vendor = vendors.create(800, "Key Corp", "8 Main St", "Bill", "555-0108");
        LocalPart part = parts.create("K-1", 3, "Frame", new Date(), "FRAME", new byte[] {1, 2});
        LocalVendorPart first = vendorParts.create("Frame", 120.0, part);
        LocalVendorPart second = vendorParts.create("Frame again", 125.0, part("K-2"));
        LocalOrder order = orders.create(800, 'Y', 10, "333 New Court Road");
        LocalLineItem item = lineItems.create(order, 1, 2, first);

        assertEquals("Key Corp", vendors.findByPrimaryKey(new VendorKey(800)).getName());
        assertEquals("Frame", parts.findByPrimaryKey(new PartKey("K-1", 3)).getDescription());
        // Vendor parts are created without a key, yet each one gets its own.
        assertNotEquals(first.getPrimaryKey(), second.getPrimaryKey());
        assertEquals(125.0, vendorParts.findByPrimaryKey(second.getPrimaryKey()).getPrice());
        assertEquals("333 New Court Road", orders.findByPrimaryKey(800).getShipmentInfo());
        // Each lookup is expected to return a bean equal to the one create returned.
        assertEquals(item, lineItems.findByPrimaryKey(new LineItemKey(800, 1)));
        assertEquals(vendor, vendors.findByPrimaryKey(new VendorKey(800)));
        // Order 800 already has item 1, so a second item 1 is refused whatever its quantity or
        // vendor part.
        assertThrows(DuplicateKeyException.class, () -> lineItems.create(order, 1, 5, second));
        // This uses the same part number and revision as K-1, and the duplicate key is reported
        // even though the other fields are null.
        assertThrows(DuplicateKeyException.class, () -> parts.create("K-1", 3, "Other", null, null, null));
    }

    @Test
    void fieldsAreChangedAndDatesAndDrawingsAreCopies() throws Exception {
        byte[] drawing = {1, 2, 3};
        Date revised = new Date(1000);
        LocalPart part = parts.create("F-1", 1, "Bolt", revised, "BOLT", drawing);
        LocalOrder order = orders.create(900, 'N', 0, "1 Side St");
        // These four changes hit the caller's array and date and the array and date handed back,
        // and none of them may reach the stored part.
        drawing[0] = 9;
        revised.setTime(2000);
        part.getDrawing()[1] = 9;
        part.getRevisionDate().setTime(3000);
        order.setDiscount(15);
        // Stored while revised reads 2000, so changing revised to 4000 afterwards must leave 2000
        // in the order.
        order.setLastUpdate(revised);
        revised.setTime(4000);

        assertArrayEquals(new byte[] {1, 2, 3}, part.getDrawing());
        assertEquals(new Date(1000), part.getRevisionDate());
        assertEquals(15, order.getDiscount());
        assertEquals(new Date(2000), order.getLastUpdate());
    }

    @Test
    void orderRelationships() throws Exception {
        LocalVendor vendor = vendors.create(1000, "Relation Corp", "10 Main St", "Cy", "555-0110");
        LocalPart frame = part("R-1");
        LocalPart bolt = part("R-2");
        LocalVendorPart framePart = vendorParts.create("Frame", 120.0, frame);
        LocalOrder order = orders.create(1000, 'Y', 0, "10 Road");
        LocalLineItem item = lineItems.create(order, 1, 2, framePart);
        framePart.setVendor(vendor);
        bolt.setBomPart(frame);

        // The three collection getters need a transaction, and their members are compared as sets
        // because no order is required.
        inTransaction(() -> {
            assertEquals(Set.of(item), Set.copyOf(order.getLineItems()));
            assertEquals(Set.of(framePart), Set.copyOf(vendor.getVendorParts()));
            assertEquals(Set.of(bolt), Set.copyOf(frame.getParts()));
        });
        // These are the single-valued sides of the same links, read outside a transaction.
        assertEquals(order, item.getOrder());
        assertEquals(framePart, item.getVendorPart());
        assertEquals(framePart, frame.getVendorPart());
        assertEquals(frame, bolt.getBomPart());
    }

    @Test
    void aOneToOneMoveLeavesTheOldPartner() throws Exception {
        LocalPart part = part("O-1");
        LocalVendorPart first = vendorParts.create("first", 1.0, part);
        LocalVendorPart second = vendorParts.create("second", 2.0, part("O-2"));

        // The part had first as its vendor part, and moving it to second clears first's side,
        // because one part has at most one vendor part.
        second.setPart(part);
        assertNull(first.getPart());
        assertEquals(second, part.getVendorPart());
    }

    @Test
    void vendorFinders() throws Exception {
        LocalVendor zeta = vendors.create(1101, "Zeta Works", "1 Z St", "Zoe", "555-0111");
        LocalVendor alpha = vendors.create(1102, "Alpha Supply", "1 A St", "Al", "555-0112");
        LocalVendorPart zetaPart = vendorParts.create("zeta", 1.0, part("V-1"));
        LocalVendorPart alphaPart = vendorParts.create("alpha", 2.0, part("V-2"));
        zetaPart.setVendor(zeta);
        alphaPart.setVendor(alpha);
        LocalOrder order = orders.create(1100, 'Y', 0, "11 Road");
        lineItems.create(order, 1, 1, zetaPart);
        lineItems.create(order, 2, 1, alphaPart);
        lineItems.create(order, 3, 4, zetaPart);
        // A line item with no vendor part adds no vendor to the order's vendors.
        lineItems.create(order, 4, 1, null);

        assertEquals(List.of(zeta), List.copyOf(vendors.findByPartialName("Zeta W")));
        // Alpha Supply comes first although its key is higher. Zeta Works appears once although
        // two line items use its part.
        assertEquals(List.of(alpha, zeta), List.copyOf(vendors.findByOrder(1100)));
    }

    @Test
    void allOrders() throws Exception {
        LocalOrder first = orders.create(1301, 'Y', 0, "13 Road");
        LocalOrder second = orders.create(1302, 'N', 5, "13 Lane");

        // Orders from other tests are also present, so only containment is checked.
        assertTrue(orders.getAllOrders().containsAll(List.of(first, second)));
    }

    @Test
    void removingAnOrderOrAVendorRemovesWhatDependsOnIt() throws Exception {
        LocalVendor vendor = vendors.create(1400, "Cascade Corp", "14 Main St", "Di", "555-0114");
        LocalPart part = part("D-1");
        LocalVendorPart vendorPart = vendorParts.create("cascade", 14.0, part);
        vendorPart.setVendor(vendor);
        LocalOrder removed = orders.create(1401, 'Y', 0, "14 Road");
        LocalOrder kept = orders.create(1402, 'Y', 0, "14 Lane");
        lineItems.create(removed, 1, 1, vendorPart);
        LocalLineItem keptItem = lineItems.create(kept, 1, 1, vendorPart);

        // Removing order 1401 is expected to remove its line item, while order 1402's item stays.
        removed.remove();
        assertThrows(ObjectNotFoundException.class, () -> lineItems.findByPrimaryKey(new LineItemKey(1401, 1)));
        // Removing the vendor removes its vendor part, which clears both the part's link to it and
        // the kept line item's link.
        vendor.remove();
        assertThrows(ObjectNotFoundException.class, () -> vendorParts.findByPrimaryKey(vendorPart.getPrimaryKey()));
        assertNull(part.getVendorPart());
        assertNull(keptItem.getVendorPart());
    }
}
