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
        leagues.create("J1-L", "Valley", "soccer");
        teams.create("J1-T", "Honey Bees", "Visalia");
        LocalPlayer player = players.create("J1-P", "Phil Jones", "goalkeeper", 100.0);

        assertEquals("soccer", leagues.findByPrimaryKey("J1-L").getSport());
        assertEquals("Visalia", teams.findByPrimaryKey("J1-T").getCity());
        LocalPlayer found = players.findByPrimaryKey("J1-P");
        assertEquals(player, found);
        assertEquals("goalkeeper", found.getPosition());
        assertEquals(100.0, found.getSalary());
    }

    @Test
    void takenUnknownAndNullKeysAreRefused() throws Exception {
        players.create("R-P", "Alice Smith", "defender", 505.0);

        assertThrows(DuplicateKeyException.class, () -> players.create("R-P", "Bob Roberts", "forward", 65.0));
        assertEquals("Alice Smith", players.findByPrimaryKey("R-P").getName());
        assertThrows(ObjectNotFoundException.class, () -> leagues.findByPrimaryKey("no such league"));
        EJBException nullKey = assertThrows(EJBException.class, () -> teams.findByPrimaryKey(null));
        assertInstanceOf(IllegalArgumentException.class, nullKey.getCause());
        EJBException nullKeyField = assertThrows(EJBException.class, () -> teams.create(null, "Gophers", "Manteca"));
        assertInstanceOf(IllegalArgumentException.class, nullKeyField.getCause());
    }

    @Test
    void fieldsAreChangedButNotTheStoredKey() throws Exception {
        LocalPlayer player = players.create("J2-P", "Bob Roberts", "midfielder", 65.0);
        player.setSalary(75.0);
        player.setPosition("forward");

        LocalPlayer found = players.findByPrimaryKey("J2-P");
        assertEquals(75.0, found.getSalary());
        assertEquals("forward", found.getPosition());
        EJBException keyChange = assertThrows(EJBException.class, () -> player.setPlayerId("J2-other"));
        assertInstanceOf(IllegalStateException.class, keyChange.getCause());
        assertEquals("J2-P", player.getPlayerId());
    }

    @Test
    void relationshipsAreKeptFromEitherSide() throws Exception {
        LocalLeague valley = leagues.create("J3-L1", "Valley", "soccer");
        LocalLeague mountain = leagues.create("J3-L2", "Mountain", "soccer");
        LocalTeam team = teams.create("J3-T", "Gophers", "Manteca");
        LocalPlayer player = players.create("J3-P", "Grace Phillips", "forward", 100.0);

        team.setLeague(valley);
        inTransaction(() -> {
            assertEquals(Set.of(team), Set.copyOf(valley.getTeams()));
            mountain.getTeams().add(team);
            assertTrue(valley.getTeams().isEmpty());
            player.getTeams().add(team);
            assertEquals(Set.of(player), Set.copyOf(team.getPlayers()));
        });
        assertEquals(mountain, team.getLeague());
        inTransaction(() -> {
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
            league.setTeams(List.of(first, second));
            first.getPlayers().add(player);
            second.setPlayers(first.getPlayers());
            assertEquals(Set.of(first, second), Set.copyOf(player.getTeams()));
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

        Collection handedOut = team.getPlayers();
        assertThrows(IllegalStateException.class, handedOut::size);
        inTransaction(() -> assertThrows(IllegalArgumentException.class, () -> team.getPlayers().add(league)));
    }

    @Test
    void playerFindersOnFields() throws Exception {
        LocalPlayer low = players.create("J4-P1", "J4 Low", "J4 keeper", 40001.0);
        LocalPlayer high = players.create("J4-P2", "J4 High", "J4 keeper", 40002.0);
        LocalPlayer other = players.create("J4-P3", "J4 Other", "J4 back", 39000.0);

        assertEquals(List.of(low, high), List.copyOf(players.findByPosition("J4 keeper")));
        assertEquals(List.of(high), List.copyOf(players.findByPositionAndName("J4 keeper", "J4 High")));
        assertEquals(List.of(low, high), List.copyOf(players.findBySalaryRange(40000.0, 40002.0)));
        assertEquals(List.of(high), List.copyOf(players.findByHigherSalary("J4 Low")));
        assertEquals(List.of(other), List.copyOf(players.findByTest("J4 Other", "x", "y")));
        assertTrue(players.findAll().containsAll(List.of(low, high, other)));
    }

    @Test
    void playerFindersThroughRelationships() throws Exception {
        LocalLeague league = leagues.create("J5-L", "Valley", "J5 sport");
        LocalTeam team = teams.create("J5-T1", "Honey Bees", "J5 city");
        LocalTeam noLeague = teams.create("J5-T2", "Gophers", "J5 town");
        LocalPlayer onTeam = players.create("J5-P1", "Phil Jones", "goalkeeper", 100.0);
        LocalPlayer onTeamWithoutLeague = players.create("J5-P2", "Alice Smith", "defender", 505.0);
        LocalPlayer free = players.create("J5-P3", "Bob Roberts", "midfielder", 65.0);
        team.setLeague(league);
        inTransaction(() -> {
            team.getPlayers().add(onTeam);
            noLeague.getPlayers().add(onTeamWithoutLeague);
        });

        assertEquals(List.of(onTeam), List.copyOf(players.findByLeague(league)));
        assertEquals(List.of(onTeam), List.copyOf(players.findBySport("J5 sport")));
        assertEquals(List.of(onTeam), List.copyOf(players.findByCity("J5 city")));
        Collection notOnTeam = players.findNotOnTeam();
        assertTrue(notOnTeam.contains(free));
        assertFalse(notOnTeam.contains(onTeam));
    }

    @Test
    void playerLeaguesAndSports() throws Exception {
        LocalLeague valley = leagues.create("J6-L1", "Valley", "J6 soccer");
        LocalLeague mountain = leagues.create("J6-L2", "Mountain", "J6 basketball");
        LocalTeam first = teams.create("J6-T1", "Honey Bees", "Visalia");
        LocalTeam second = teams.create("J6-T2", "Gophers", "Manteca");
        LocalTeam third = teams.create("J6-T3", "Deer", "Bodie");
        LocalTeam withoutLeague = teams.create("J6-T4", "Owls", "Lodi");
        LocalPlayer player = players.create("J6-P", "Phil Jones", "goalkeeper", 100.0);
        first.setLeague(valley);
        second.setLeague(valley);
        third.setLeague(mountain);
        inTransaction(() -> player.setTeams(List.of(first, second, third, withoutLeague)));

        assertEquals(Set.of(valley, mountain), Set.copyOf(player.getLeagues()));
        assertEquals(2, player.getSports().size());
        assertEquals(Set.of("J6 soccer", "J6 basketball"), Set.copyOf(player.getSports()));
    }

    @Test
    void removedBeansLeaveFindersAndRelationships() throws Exception {
        LocalLeague league = leagues.create("J7-L", "Valley", "J7 sport");
        LocalTeam team = teams.create("J7-T", "Honey Bees", "Visalia");
        LocalTeam kept = teams.create("J7-T2", "Gophers", "Manteca");
        LocalPlayer removed = players.create("J7-P1", "Phil Jones", "goalkeeper", 100.0);
        LocalPlayer player = players.create("J7-P2", "Alice Smith", "defender", 505.0);
        team.setLeague(league);
        kept.setLeague(league);
        inTransaction(() -> team.setPlayers(List.of(removed, player)));

        removed.remove();
        assertThrows(ObjectNotFoundException.class, () -> players.findByPrimaryKey("J7-P1"));
        assertEquals(List.of(player), List.copyOf(players.findBySport("J7 sport")));
        team.remove();
        inTransaction(() -> {
            assertTrue(player.getTeams().isEmpty());
            assertEquals(Set.of(kept), Set.copyOf(league.getTeams()));
        });
        league.remove();
        assertNull(kept.getLeague());
        assertThrows(ObjectNotFoundException.class, () -> leagues.findByPrimaryKey("J7-L"));
    }
}
