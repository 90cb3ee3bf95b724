/*
 * Checks the roster beans through their local homes: creation and key lookup, refused and null
 * keys, field changes, the league-team and team-player relationships from either side, the player
 * finders, and removal. The three homes sit in static fields shared by all tests. Each test
 * therefore uses its own keys and its own positions, sports, cities and salaries for finders, and
 * checks containment where other tests' beans also match. Collection-valued relationships are read
 * and changed only inside inTransaction, and single-valued ones outside it.
 */
package example;

import static example.Transactions.inTransaction;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.junit.jupiter.api.Test;

/** The roster jobs, through the deployed beans' local homes. Each test uses its own keys. */
class RosterJobsTest {
    static final LocalLeagueHome leagues = (LocalLeagueHome) Container.deploy(LeagueBean2117041875_ConcreteImpl.class);
    static final LocalTeamHome teams = (LocalTeamHome) Container.deploy(TeamBean524998273_ConcreteImpl.class);
    static final LocalPlayerHome players = (LocalPlayerHome) Container.deploy(PlayerBean1620467717_ConcreteImpl.class);

    @Test
    void createdBeansAreFoundByKey() throws Exception {
        leagues.create("K-L", "Valley", "soccer");
        teams.create("K-T", "Honey Bees", "Visalia");
        LocalPlayer player = players.create("K-P", "Phil Jones", "goalkeeper", 100.0);

        assertEquals("soccer", leagues.findByPrimaryKey("K-L").getSport());
        assertEquals("Visalia", teams.findByPrimaryKey("K-T").getCity());
        LocalPlayer found = players.findByPrimaryKey("K-P");
        // The bean from findByPrimaryKey is expected to equal the one create returned.
        assertEquals(player, found);
        assertEquals("goalkeeper", found.getPosition());
        assertEquals(100.0, found.getSalary());
    }

    @Test
    void takenUnknownAndNullKeysAreRefused() throws Exception {
        players.create("R-P", "Alice Smith", "defender", 505.0);

        // The refused create leaves the existing R-P player unchanged, as the next line checks.
        assertThrows(DuplicateKeyException.class, () -> players.create("R-P", "Bob Roberts", "forward", 65.0));
        assertEquals("Alice Smith", players.findByPrimaryKey("R-P").getName());
        assertThrows(ObjectNotFoundException.class, () -> leagues.findByPrimaryKey("no such league"));
        // A null key is not reported as missing; instead the home wraps an
        // IllegalArgumentException in an EJBException. Create does the same for a null key field.
        EJBException nullKey = assertThrows(EJBException.class, () -> teams.findByPrimaryKey(null));
        assertInstanceOf(IllegalArgumentException.class, nullKey.getCause());
        EJBException nullKeyField = assertThrows(EJBException.class, () -> teams.create(null, "Gophers", "Manteca"));
        assertInstanceOf(IllegalArgumentException.class, nullKeyField.getCause());
    }

    @Test
    void fieldsAreChangedButNotTheStoredKey() throws Exception {
        LocalPlayer player = players.create("F-P", "Bob Roberts", "midfielder", 65.0);
        player.setSalary(75.0);
        player.setPosition("forward");

        // A fresh lookup is expected to see the changes made through the earlier reference.
        LocalPlayer found = players.findByPrimaryKey("F-P");
        assertEquals(75.0, found.getSalary());
        assertEquals("forward", found.getPosition());
        // The key field cannot change once the bean exists. The attempt is wrapped in the same way
        // as the null-key errors, and the old id stays.
        EJBException keyChange = assertThrows(EJBException.class, () -> player.setPlayerId("F-other"));
        assertInstanceOf(IllegalStateException.class, keyChange.getCause());
        assertEquals("F-P", player.getPlayerId());
    }

    @Test
    void relationshipsAreKeptFromEitherSide() throws Exception {
        LocalLeague valley = leagues.create("B-L1", "Valley", "soccer");
        LocalLeague mountain = leagues.create("B-L2", "Mountain", "soccer");
        LocalTeam team = teams.create("B-T", "Gophers", "Manteca");
        LocalPlayer player = players.create("B-P", "Grace Phillips", "forward", 100.0);

        team.setLeague(valley);
        inTransaction(() -> {
            assertEquals(Set.of(team), Set.copyOf(valley.getTeams()));
            // A team has one league, so adding it to Mountain's teams takes it out of Valley's.
            mountain.getTeams().add(team);
            assertTrue(valley.getTeams().isEmpty());
            // Added from the player side, the link shows on the team's side at once.
            player.getTeams().add(team);
            assertEquals(Set.of(player), Set.copyOf(team.getPlayers()));
        });
        // Read after commit, the league still reflects the move made through the collection.
        assertEquals(mountain, team.getLeague());
        inTransaction(() -> {
            // Removing the player from the team's side empties the player's side.
            team.getPlayers().remove(player);
            assertTrue(player.getTeams().isEmpty());
        });
    }

    @Test
    void settingAWholeCollectionKeepsBothSides() throws Exception {
        LocalLeague league = leagues.create("C-L", "Valley", "soccer");
        LocalTeam first = teams.create("C-T1", "Honey Bees", "Visalia");
        LocalTeam second = teams.create("C-T2", "Gophers", "Manteca");
        LocalPlayer player = players.create("C-P", "Ian Carlyle", "goalkeeper", 555.0);

        inTransaction(() -> {
            // Both teams get this league. Setting the list later to second alone drops first's
            // league to null.
            league.setTeams(List.of(first, second));
            first.getPlayers().add(player);
            // Takes over the members of first's players, not the collection itself, so clearing
            // first's players below leaves second's player in place.
            second.setPlayers(first.getPlayers());
            assertEquals(Set.of(first, second), Set.copyOf(player.getTeams()));
            // Clearing removes player from first only, which leaves the player's teams as
            // {second}.
            first.getPlayers().clear();
            assertEquals(Set.of(second), Set.copyOf(player.getTeams()));
            league.setTeams(List.of(second));
        });
        assertNull(first.getLeague());
        assertEquals(league, second.getLeague());
    }

    @Test
    void relationshipCollectionsAreRefusedOutsideTheirTransactionOrForOtherBeans() throws Exception {
        LocalTeam team = teams.create("X-T", "Deer", "Bodie");
        LocalLeague league = leagues.create("X-L", "Mountain", "basketball");

        // Fetched outside a transaction, this collection refuses even a size call with
        // IllegalStateException.
        Collection handedOut = team.getPlayers();
        assertThrows(IllegalStateException.class, handedOut::size);
        // Inside a transaction, a team's collection of players refuses a league with
        // IllegalArgumentException.
        inTransaction(() -> assertThrows(IllegalArgumentException.class, () -> team.getPlayers().add(league)));
    }

    @Test
    void playerFindersOnFields() throws Exception {
        // Positions and salaries around 40000 are unique to this test, so the finders below are
        // expected to return only these three players.
        LocalPlayer low = players.create("N-P1", "Finder Low", "finder keeper", 40001.0);
        LocalPlayer high = players.create("N-P2", "Finder High", "finder keeper", 40002.0);
        LocalPlayer other = players.create("N-P3", "Finder Other", "finder back", 39000.0);

        assertEquals(List.of(low, high), List.copyOf(players.findByPosition("finder keeper")));
        assertEquals(List.of(high), List.copyOf(players.findByPositionAndName("finder keeper", "Finder High")));
        // The upper bound 40002 is included, since high is returned, while other's 39000 lies
        // below the range.
        assertEquals(List.of(low, high), List.copyOf(players.findBySalaryRange(40000.0, 40002.0)));
        // Only high earns more than Finder Low's 40001.
        assertEquals(List.of(high), List.copyOf(players.findByHigherSalary("Finder Low")));
        // With "x" and "y" as the other two arguments, only Finder Other is expected.
        assertEquals(List.of(other), List.copyOf(players.findByTest("Finder Other", "x", "y")));
        // findAll also returns other tests' players, so only containment is checked.
        assertTrue(players.findAll().containsAll(List.of(low, high, other)));
    }

    @Test
    void playerFindersThroughRelationships() throws Exception {
        // Hurling and Tulare are unique to this test, so the sport and city finders see only its
        // players.
        LocalLeague league = leagues.create("T-L", "Valley", "hurling");
        LocalTeam team = teams.create("T-T1", "Honey Bees", "Tulare");
        LocalTeam noLeague = teams.create("T-T2", "Gophers", "Fresno");
        LocalPlayer onTeam = players.create("T-P1", "Phil Jones", "goalkeeper", 100.0);
        LocalPlayer onTeamWithoutLeague = players.create("T-P2", "Alice Smith", "defender", 505.0);
        LocalPlayer free = players.create("T-P3", "Bob Roberts", "midfielder", 65.0);
        team.setLeague(league);
        inTransaction(() -> {
            team.getPlayers().add(onTeam);
            // This player is on a team, but that team has no league, so the league and sport
            // finders leave the player out.
            noLeague.getPlayers().add(onTeamWithoutLeague);
        });

        assertEquals(List.of(onTeam), List.copyOf(players.findByLeague(league)));
        assertEquals(List.of(onTeam), List.copyOf(players.findBySport("hurling")));
        assertEquals(List.of(onTeam), List.copyOf(players.findByCity("Tulare")));
        // Other tests also leave players without a team, so membership is checked rather than the
        // whole result.
        Collection notOnTeam = players.findNotOnTeam();
        assertTrue(notOnTeam.contains(free));
        assertFalse(notOnTeam.contains(onTeam));
    }

    @Test
    void playerLeaguesAndSports() throws Exception {
        LocalLeague valley = leagues.create("S-L1", "Valley", "rugby");
        LocalLeague mountain = leagues.create("S-L2", "Mountain", "cricket");
        LocalTeam first = teams.create("S-T1", "Honey Bees", "Visalia");
        LocalTeam second = teams.create("S-T2", "Gophers", "Manteca");
        LocalTeam third = teams.create("S-T3", "Deer", "Bodie");
        LocalTeam withoutLeague = teams.create("S-T4", "Owls", "Lodi");
        LocalPlayer player = players.create("S-P", "Phil Jones", "goalkeeper", 100.0);
        first.setLeague(valley);
        second.setLeague(valley);
        third.setLeague(mountain);
        // withoutLeague adds a team but no league and no sport.
        inTransaction(() -> player.setTeams(List.of(first, second, third, withoutLeague)));

        assertEquals(Set.of(valley, mountain), Set.copyOf(player.getLeagues()));
        // Two teams share Valley, yet rugby is counted once, so three teams with leagues give two
        // sports.
        assertEquals(2, player.getSports().size());
        assertEquals(Set.of("rugby", "cricket"), Set.copyOf(player.getSports()));
    }

    @Test
    void removedBeansLeaveFindersAndRelationships() throws Exception {
        LocalLeague league = leagues.create("D-L", "Valley", "lacrosse");
        LocalTeam team = teams.create("D-T", "Honey Bees", "Visalia");
        LocalTeam kept = teams.create("D-T2", "Gophers", "Manteca");
        LocalPlayer removed = players.create("D-P1", "Phil Jones", "goalkeeper", 100.0);
        LocalPlayer player = players.create("D-P2", "Alice Smith", "defender", 505.0);
        team.setLeague(league);
        kept.setLeague(league);
        inTransaction(() -> team.setPlayers(List.of(removed, player)));

        // Removing the player takes it out of its team, so the sport finder below returns only the
        // remaining player.
        removed.remove();
        assertThrows(ObjectNotFoundException.class, () -> players.findByPrimaryKey("D-P1"));
        assertEquals(List.of(player), List.copyOf(players.findBySport("lacrosse")));
        // Removing the team takes it out of both the player's teams and the league's teams, which
        // leaves only kept.
        team.remove();
        inTransaction(() -> {
            assertTrue(player.getTeams().isEmpty());
            assertEquals(Set.of(kept), Set.copyOf(league.getTeams()));
        });
        // Removing the league leaves kept with a null league, and the league itself can no longer
        // be found.
        league.remove();
        assertNull(kept.getLeague());
        assertThrows(ObjectNotFoundException.class, () -> leagues.findByPrimaryKey("D-L"));
    }
}
