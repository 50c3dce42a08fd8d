package xtra;

import com.runemate.game.api.hybrid.local.hud.interfaces.SpriteItem;
import com.runemate.game.api.script.Execution;
import org.junit.jupiter.api.Test;
import standin.Runner;
import standin.Runner.Run;
import standin.World;
import testkit.Out;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.IntStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BankHeistTest {
    static final String VAULT = """
            player | Heister | 3189 9820 0
            world | 301
            """;
    static final String BANK = """
            player | Heister | 3183 3440 0
            world | 301
            bank | open
            """;

    static Run heist(String world, int loops) throws Exception {
        return Runner.run("xtra.BankHeist", world, loops, 13);
    }

    static int hoppedTo(Run run) {
        String hop = run.lines().get(run.indexOf("> hop to world "));
        return Integer.parseInt(hop.substring(hop.lastIndexOf(' ') + 1));
    }

    @Test
    void takesCoinsThenLootAndHopsWhenATakeIsRefusedOrNothingIsLeft() throws Exception {
        Run refused = heist(VAULT + """
                item | Coins | 3188 9821 0 | 60
                chat | You can't take that. | 30000
                """, 6);
        int take = refused.indexOf("send Take -> Coins (3188,9821,0)");
        assertTrue(take >= 0 && refused.indexOf("> hop to world") > take);
        assertTrue(Set.of(new BankHeist().lowFreeWorlds).contains(hoppedTo(refused)));

        assertTrue(heist(VAULT + "item | Ruby ring | 3193 9820 0\n", 1).printed("send Take -> Ruby ring (3193,9820,0)"));
        Run empty = heist(VAULT, 3);
        assertTrue(empty.printed("> hop to world"));
        assertFalse(empty.printed("send Take"));
    }

    @Test
    void passesTheGateWithTheEmotesClimbsTheStairsAndBanks() throws Exception {
        StringBuilder emotes = new StringBuilder("player | Heister | 3191 9825 0\n");
        IntStream.rangeClosed(0, 18).forEach(i -> emotes.append("interface | 216 2 ").append(i).append(" | Perform\n"));
        Run gate = heist(emotes.toString(), 1);
        assertTrue(gate.printed("click tab EMOTES"));
        assertEquals(17, gate.lines().stream().filter(l -> l.contains("send Perform -> interface 216,2,")).count());

        assertTrue(heist("""
                player | Heister | 3193 9830 0
                inventory | Gold bar | 1 | 28
                object | Staircase | 3187 9833 0 | Climb-up
                """, 1).printed("send Climb-up -> Staircase (3187,9833,0)"));
        assertTrue(heist("""
                player | Heister | 3188 3434 0
                inventory | Gold bar | 1 | 28
                object | Bank booth | 3186 3437 0 | Bank
                """, 1).printed("send Bank -> Bank booth (3186,3437,0)"));
        assertTrue(heist(BANK + "inventory | Coins | 1200\n", 1).printed("****Status****->Heister"));

        Run group = heist(BANK.replace("bank | open", "account | GROUP_IRONMAN") + """
                inventory | Gold bar | 1 | 28
                interface | 724 34 | Save
                interface | 12 42 | Deposit inventory
                """, 1);
        assertTrue(group.printed("send Deposit inventory -> interface 12,42"));
        assertTrue(group.printed("send Save -> interface 724,34"));
    }

    @Test
    void runeRoutineTeleportsHomeAndClaimsMindRunes() throws Exception {
        String group = "account | GROUP_IRONMAN\ninventory | Steel axe | 1\n";
        assertTrue(heist(group + "player | Heister | 3175 3430 0\n", 1).printed("activate spell LUMBRIDGE_HOME_TELEPORT"));
        assertTrue(heist(group + """
                player | Heister | 3215 3240 0
                npc | Magic combat tutor | 3217 3239 0 | Talk-to, Claim
                """, 1).printed("send Claim -> Magic combat tutor (3217,3239,0)"));
    }

    @Test
    void withAChefsHatItRunsTheDoughRoutineInTheCooksGuild() throws Exception {
        String guild = """
                player | Heister | 3143 3450 1
                equipment | 0 | Chef's hat
                inventory | Coins | 10
                """;
        Run take = heist(guild + "item | Pastry dough | 3144 3450 1\n", 2);
        assertTrue(take.printed("send Take -> Pastry dough (3144,3450,1)"));
        assertFalse(take.printed("> hop"));
        assertTrue(heist(guild.replace("3450 1", "3450 2") + "object | Staircase | 3144 3447 2 | Climb-down\n", 1).printed("> hop to world"));

        Run climb = heist("""
                player | Heister | 3143 3446 0
                equipment | 0 | Chef's hat
                inventory | Coins | 10
                object | Staircase | 3144 3447 0 | Climb-up
                item | Pastry dough | 3145 3451 1
                """, 1);
        assertTrue(climb.printed("send Climb-up -> Staircase (3144,3447,0)"));
        assertFalse(climb.printed("> hop"));
    }

    @Test
    void bankOnlyModeTakesFromTheBagOnEachTickWhileLooting() throws Exception {
        Run run = heist(VAULT + """
                equipment | 3 | Looting bag | Take-from, Check
                item | Coins | 3188 9821 0 | 60
                """, 3);
        assertTrue(run.printed("send Take-from -> Looting bag (equipment slot 3)"));
    }

    @Test
    void guardsStopAfterSevenErrorsAndWaitForTheLoginHandler() throws Exception {
        Run stuck = heist("player | Heister | 3185 3431 0\n", 12);
        assertEquals("stopped: Teleport/Banking Error", stuck.ended());
        assertEquals(8, stuck.lines().stream().filter(l -> l.contains("move -> ")).count());

        Run loggedOut = heist(VAULT + "logged-out\n", 1);
        assertTrue(loggedOut.printed("login handler: logged in"));
        assertTrue(World.now() > 75_000);
    }

    @Test
    void worldListsFollowTheBootsAndTheMusicTabAndCycle() throws Exception {
        String plain = "player | Heister | 3000 3000 0\n";
        BankHeist bot = (BankHeist) Runner.start("xtra.BankHeist", plain, 1);
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            bot.worldSelector();
            order.add(World.currentWorld);
        }
        assertEquals(Set.of(bot.lowFreeWorlds), new HashSet<>(order));
        int kept = bot.lastLimit;
        bot.worldSelector();
        assertEquals(new HashSet<>(order.subList(0, kept)), new HashSet<>(bot.myWorlds.subList(0, kept)));

        bot = (BankHeist) Runner.start("xtra.BankHeist", plain + "equipment | 10 | Boots\n", 1);
        bot.worldSelector();
        assertEquals(Set.of(bot.highFreeWorlds), new HashSet<>(bot.selectedWorlds));
        bot = (BankHeist) Runner.start("xtra.BankHeist", plain + "tab | MUSIC_PLAYER\n", 1);
        bot.worldSelector();
        assertEquals(Set.of(bot.restrictedWorlds), new HashSet<>(bot.selectedWorlds));

        bot = (BankHeist) Runner.start("xtra.BankHeist", plain + "world | 302\nmembers | 302 303 304\n", 1);
        Set<Integer> members = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            bot.worldSelector();
            members.add(World.currentWorld);
        }
        assertEquals(Set.of(302, 303, 304), members);
        bot.worldSelector();
        assertTrue(members.contains(World.currentWorld));
    }

    @Test
    void statusFiguresAreAnHourlyRateAndIncludeTheDoughCounts() throws Exception {
        BankHeist bot = (BankHeist) Runner.start("xtra.BankHeist", BANK + """
                equipment | 0 | Chef's hat
                inventory | Pastry dough | 1 | 3
                inventory | Pie shell | 1 | 2
                inventory | Coins | 1200
                """, 1);
        bot.doughRoutine.mainGo();
        assertEquals(1200, bot.doughRoutine.rawGP);
        assertTrue(World.inventory[0] == null && World.bank.get("Pastry dough") == 3);
        World.inventory[0] = new SpriteItem("Coins", 600, List.of(), 0, true);
        Execution.delay(2 * 3_600_000L);
        String status = Out.of(bot::infoDisplay);
        assertTrue(status.contains("---300 raw GP an hour"));
        assertTrue(status.contains("---1 pastries an hour"));
        assertTrue(status.contains("---1 shells an hour"));
    }
}
