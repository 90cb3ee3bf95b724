/*
 * Deploys eight entity bean classes, takes the local home each deploy returns, and runs the roster
 * beans and then the order beans through creation, key lookup, field changes, relationships,
 * finders and removal, printing each result. Collection-valued relationships are read and changed
 * only between Container.begin and Container.commit. Single-valued relationship getters and
 * finders are called outside a transaction. Later steps read the state that earlier ones left, so
 * the order of the statements matters.
 */
package example;

import com.sun.ejb.spi.container.Container;
import com.sun.s1peqe.ejb.cmp.roster.ejb.LeagueBean2117041875_ConcreteImpl;
import com.sun.s1peqe.ejb.cmp.roster.ejb.LocalLeague;
import com.sun.s1peqe.ejb.cmp.roster.ejb.LocalLeagueHome;
import com.sun.s1peqe.ejb.cmp.roster.ejb.LocalPlayer;
import com.sun.s1peqe.ejb.cmp.roster.ejb.LocalPlayerHome;
import com.sun.s1peqe.ejb.cmp.roster.ejb.LocalTeam;
import com.sun.s1peqe.ejb.cmp.roster.ejb.LocalTeamHome;
import com.sun.s1peqe.ejb.cmp.roster.ejb.PlayerBean1620467717_ConcreteImpl;
import com.sun.s1peqe.ejb.cmp.roster.ejb.TeamBean524998273_ConcreteImpl;

import dataregistry.LineItemBean2052008551_ConcreteImpl;
import dataregistry.LineItemKey;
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
import dataregistry.VendorBean975240072_ConcreteImpl;
import dataregistry.VendorKey;
import dataregistry.VendorPartBean30444187_ConcreteImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

import javax.ejb.DuplicateKeyException;
import javax.ejb.ObjectNotFoundException;

/**
 * Deploys the roster and order beans into the stand-in container (stubs/) and, as a client
 * of their local homes, runs each job once, printing what the beans give back.
 */
public class Main {

    public static void main(String[] args) throws Exception {
        // Each deploy result is cast to its matching local home interface, so pairing a bean class
        // with the wrong home fails here with ClassCastException.
        LocalLeagueHome leagues = (LocalLeagueHome) Container.deploy(LeagueBean2117041875_ConcreteImpl.class);
        LocalTeamHome teams = (LocalTeamHome) Container.deploy(TeamBean524998273_ConcreteImpl.class);
        LocalPlayerHome players = (LocalPlayerHome) Container.deploy(PlayerBean1620467717_ConcreteImpl.class);
        LocalOrderHome orders = (LocalOrderHome) Container.deploy(OrderBean_36178098_ConcreteImpl.class);
        LocalLineItemHome lineItems = (LocalLineItemHome) Container.deploy(LineItemBean2052008551_ConcreteImpl.class);
        LocalPartHome parts = (LocalPartHome) Container.deploy(PartBean_400865997_ConcreteImpl.class);
        LocalVendorHome vendors = (LocalVendorHome) Container.deploy(VendorBean975240072_ConcreteImpl.class);
        LocalVendorPartHome vendorParts = (LocalVendorPartHome) Container.deploy(VendorPartBean30444187_ConcreteImpl.class);

        // create leagues, teams and players; find by key; a taken key is refused
        LocalLeague valley = leagues.create("L1", "Valley", "soccer");
        LocalLeague mountain = leagues.create("L2", "Mountain", "basketball");
        LocalTeam honeyBees = teams.create("T1", "Honey Bees", "Visalia");
        LocalTeam gophers = teams.create("T2", "Gophers", "Manteca");
        LocalTeam deer = teams.create("T3", "Deer", "Bodie");
        LocalPlayer phil = players.create("P1", "Phil Jones", "goalkeeper", 100.00);
        LocalPlayer alice = players.create("P2", "Alice Smith", "defender", 505.00);
        LocalPlayer bob = players.create("P3", "Bob Roberts", "midfielder", 65.00);
        LocalPlayer grace = players.create("P4", "Grace Phillips", "forward", 100.00);
        LocalPlayer ian = players.create("P5", "Ian Carlyle", "goalkeeper", 555.00);
        print("player P2 found by key", players.findByPrimaryKey("P2").getName());
        try {
            // P1 already belongs to Phil Jones, so this create is expected to throw
            // DuplicateKeyException. If it did not, nothing would be printed for this step.
            players.create("P1", "Jack Patterson", "goalkeeper", 1400.00);
        } catch (DuplicateKeyException e) {
            print("second player P1 refused", e.getMessage());
        }

        // read and change fields
        bob.setSalary(75.00);
        print("Bob Roberts' salary now", bob.getSalary());

        // roster relationships, set from either side
        honeyBees.setLeague(valley);
        gophers.setLeague(valley);
        // The collection getters below run inside this transaction, because the tests expect a
        // relationship collection used outside one to throw IllegalStateException.
        Container.begin();
        // Adding Deer to Mountain's teams sets Deer's league from the league side, and the print
        // after commit reads it back as Mountain.
        mountain.getTeams().add(deer);
        honeyBees.getPlayers().add(phil);
        honeyBees.getPlayers().add(alice);
        gophers.getPlayers().add(bob);
        // Phil Jones now plays for both Honey Bees and Deer, so his teams print with two names.
        deer.getPlayers().add(phil);
        // This link is set from the player side, so Deer's players then include Grace Phillips as
        // well as Phil Jones.
        grace.getTeams().add(deer);
        print("Valley's teams", names(valley.getTeams(), LocalTeam::getName));
        print("Phil Jones' teams", names(phil.getTeams(), LocalTeam::getName));
        print("Deer's players", names(deer.getPlayers(), LocalPlayer::getName));
        Container.commit();
        // getLeague returns a single bean, so it is read after commit, outside the transaction.
        print("Deer's league", deer.getLeague().getName());

        // player finders on fields
        print("goalkeepers", names(players.findByPosition("goalkeeper"), LocalPlayer::getName));
        print("goalkeeper Ian Carlyle", names(players.findByPositionAndName("goalkeeper", "Ian Carlyle"), LocalPlayer::getName));
        // Bob Roberts, at 75.00 after his raise, is below 100.00, and Ian Carlyle's 555.00 is
        // above 505.00, so neither can be in this range.
        print("salary 100 to 505", names(players.findBySalaryRange(100.00, 505.00), LocalPlayer::getName));
        // Alice Smith earns 505.00, and of the others only Ian Carlyle, at 555.00, earns more.
        print("earning more than Alice Smith", names(players.findByHigherSalary("Alice Smith"), LocalPlayer::getName));
        print("findByTest Bob Roberts", names(players.findByTest("Bob Roberts", "x", "y"), LocalPlayer::getName));
        print("all players", names(players.findAll(), LocalPlayer::getName));

        // player finders through relationships
        print("in league Valley", names(players.findByLeague(valley), LocalPlayer::getName));
        // Basketball is Mountain's sport and Deer is Mountain's only team, so the expected players
        // are Phil Jones and Grace Phillips.
        print("playing basketball", names(players.findBySport("basketball"), LocalPlayer::getName));
        print("on a team in Visalia", names(players.findByCity("Visalia"), LocalPlayer::getName));
        // Every player except Ian Carlyle was added to some team above.
        print("not on a team", names(players.findNotOnTeam(), LocalPlayer::getName));

        // a player's leagues and sports
        print("Phil Jones' leagues", names(phil.getLeagues(), LocalLeague::getName));
        print("Phil Jones' sports", phil.getSports());

        // remove a player, a league and a team
        ian.remove();
        print("all players after removing Ian Carlyle", names(players.findAll(), LocalPlayer::getName));
        // The tests expect a team whose league is removed to report a null league.
        mountain.remove();
        print("Deer's league after removing Mountain", deer.getLeague());
        print("playing basketball after removing Mountain", names(players.findBySport("basketball"), LocalPlayer::getName));
        // Deer is removed outside a transaction, and the collection read that follows opens its
        // own. Phil Jones should then be left with Honey Bees alone.
        deer.remove();
        Container.begin();
        print("Phil Jones' teams after removing Deer", names(phil.getTeams(), LocalTeam::getName));
        Container.commit();

        // create vendors, parts, vendor parts, orders and line items; find by key
        LocalVendor widgets = vendors.create(100, "WidgetCorp", "111 Main St", "Bill Wong", "415-555-0100");
        LocalVendor gadgets = vendors.create(101, "Gadget Works", "7 Elm Rd", "Ann Lee", "415-555-0101");
        // A part's key is its part number together with its revision, as PartKey in the tests
        // shows. The tests also show that the drawing bytes are kept as a copy.
        LocalPart frame = parts.create("1234-5678-01", 1, "Frame", new Date(), "FRAME-SPEC", new byte[] {1, 2, 3});
        LocalPart bolt = parts.create("9876-4321-02", 2, "Bolt", new Date(), "BOLT-SPEC", new byte[] {4, 5});
        // Vendor parts take no key argument, yet the tests show each create gets a distinct key.
        LocalVendorPart framePart = vendorParts.create("Frame by WidgetCorp", 120.00, frame);
        LocalVendorPart boltPart = vendorParts.create("Bolt by Gadget Works", 2.50, bolt);
        // The first argument is the order id, the key that line items and findByOrder refer to.
        LocalOrder order = orders.create(1, 'Y', 10, "333 New Court Road");
        LocalOrder rush = orders.create(2, 'N', 0, "8 Fast Lane");
        // The arguments are order, item number, quantity and vendor part, and the order id
        // together with the item number forms the line item key.
        lineItems.create(order, 1, 2, framePart);
        lineItems.create(order, 2, 50, boltPart);
        lineItems.create(rush, 1, 10, boltPart);
        print("vendor 101 found by key", vendors.findByPrimaryKey(new VendorKey(101)).getName());
        // LineItemKey(1, 2) names order 1's item 2, the bolt line created with quantity 50.
        print("line item 2 of order 1, quantity", lineItems.findByPrimaryKey(new LineItemKey(1, 2)).getQuantity());

        // read and change fields
        order.setDiscount(15);
        print("order 1 discount now", order.getDiscount());
        // Prints 3, the length of the drawing given to create.
        print("frame drawing bytes", frame.getDrawing().length);

        // order relationships
        framePart.setVendor(widgets);
        boltPart.setVendor(gadgets);
        // Makes frame the bill-of-material parent of bolt, so frame.getParts below lists bolt's
        // part number.
        bolt.setBomPart(frame);
        Container.begin();
        print("order 1 line items", order.getLineItems().size());
        print("Gadget Works' vendor parts", names(gadgets.getVendorParts(), LocalVendorPart::getDescription));
        print("frame's vendor part", frame.getVendorPart().getDescription());
        print("parts on the frame's bill of material", names(frame.getParts(), LocalPart::getPartNumber));
        Container.commit();

        // vendor finders
        print("vendors named like 'Corp'", names(vendors.findByPartialName("Corp"), LocalVendor::getName));
        // Order 1's line items use WidgetCorp's frame part and Gadget Works' bolt part, so both
        // vendors are expected.
        print("vendors of order 1", names(vendors.findByOrder(1), LocalVendor::getName));

        // vendor part prices
        print("average price", vendorParts.getAvgPrice());
        // Vendor 100, WidgetCorp, supplies only the frame part, so its total is 120.00.
        print("total price of WidgetCorp", vendorParts.getTotalPricePerVendor(100));

        // all orders
        print("all orders", names(orders.getAllOrders(), LocalOrder::getOrderId));

        // removing an order removes its line items, removing a vendor its vendor parts
        order.remove();
        try {
            lineItems.findByPrimaryKey(new LineItemKey(1, 1));
        } catch (ObjectNotFoundException e) {
            print("line item 1 of order 1 after removing the order", e.getMessage());
        }
        // Removing Gadget Works removes its bolt vendor part and leaves bolt with no vendor part,
        // so null is printed.
        gadgets.remove();
        print("bolt's vendor part after removing Gadget Works", bolt.getVendorPart());
    }

    /**
     * String concatenation prints a null value as the word null and calls toString on anything
     * else.
     */
    private static void print(String what, Object value) {
        System.out.println(what + ": " + value);
    }

    /**
     * Applies name to each bean in iteration order, casting each element to T unchecked. A
     * function written for another bean type fails with ClassCastException when applied. An empty
     * collection gives an empty list.
     */
    private static <T> List<Object> names(Collection<?> beans, Function<T, Object> name) {
        List<Object> names = new ArrayList<>();
        for (Object bean : beans) {
            names.add(name.apply((T) bean));
        }
        return names;
    }
}
