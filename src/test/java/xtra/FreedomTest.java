package xtra;

import com.runemate.game.api.hybrid.entities.GroundItem;
import com.runemate.game.api.hybrid.local.hud.interfaces.Inventory;
import com.runemate.game.api.hybrid.local.hud.interfaces.SpriteItem;
import com.runemate.game.api.hybrid.location.Coordinate;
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

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FreedomTest {
    static final String TOP_FLOOR = """
            player | Collector | 3207 3222 2
            inventory | Coins | 500
            object | Bank booth | 3208 3220 2 | Bank
            object | Group storage | 3210 3218 2 | Open
            """;
    static final String GROUP = "account | GROUP_IRONMAN\n";

    static Run free(String world, int loops) throws Exception {
        return Runner.run("xtra.Freedom", world, loops, 17);
    }

    @Test
    void takesLogsAndAshesOnTheTopFloorBanksThemAndHopsWhenNoneAreLeft() throws Exception {
        Run take = free(TOP_FLOOR + "item | Logs | 3206 3225 2\nitem | Ashes | 3208 3224 2\n", 1);
        assertTrue(take.printed("send Take -> Ashes (3208,3224,2)"));
        assertTrue(take.printed("listeners [xtra.Freedom, xtra.KeyJob]"));

        String full = TOP_FLOOR + "inventory | Logs | 1 | 27\n";
        assertTrue(free(full, 1).printed("send Bank -> Bank booth (3208,3220,2)"));
        assertTrue(free(GROUP + full, 1).printed("send Open -> Group storage (3210,3218,2)"));
        assertTrue(free(TOP_FLOOR, 2).printed("> hop to world"));
    }

    @Test
    void airTalismansGoDownToTheDukeWhereTheKeyJobAnswersOptions() throws Exception {
        assertTrue(free(GROUP + """
                player | Collector | 3208 3218 2
                inventory | Logs | 1
                object | Staircase | 3205 3229 2 | Climb-up, Climb-down
                """, 1).printed("send Climb-down -> Staircase (3205,3229,2)"));

        Run lordRoom = free(GROUP + """
                player | Collector | 3210 3220 1
                dialog | option | Yes please.
                object | Door | 3207 3222 1 | Open
                """, 3);
        assertTrue(lordRoom.keys().getOrDefault(49, 0) > 0);
        assertTrue(lordRoom.printed("send Open -> Door (3207,3222,1)"));
    }

    @Test
    void talksToTheDukeThenTakesAndDropsTalismans() throws Exception {
        Freedom bot = (Freedom) Runner.start("xtra.Freedom", GROUP + """
                player | Collector | 3210 3220 1
                npc | Duke Horacio | 3211 3221 1 | Talk-to
                """, 1);
        bot.lordTimer.start();
        bot.mainGo();
        assertTrue(World.inputs.contains("send Talk-to -> Duke Horacio (3211,3221,1)"));
        World.inventory[0] = new SpriteItem("Air talisman", 1, List.of(), 0, true);
        bot.mainGo();
        assertTrue(World.inputs.contains("send Drop -> Air talisman (inventory slot 0)"));
        for (int i = 0; i < 25; i++) {
            World.groundItems.add(new GroundItem("Air talisman", new Coordinate(3212, 3222, 1), 1));
        }
        bot.mainGo();
        assertTrue(World.inputs.contains("send Take -> Air talisman (3212,3222,1)"));
    }

    @Test
    void mindRunesAndOaksDownstairs() throws Exception {
        String downstairs = GROUP + """
                player | Collector | 3215 3240 0
                skill | WOODCUTTING | 30
                npc | Magic combat tutor | 3217 3239 0 | Claim
                object | Oak tree | 3204 3240 0 | Chop down
                """;
        Run claim = free(downstairs, 1);
        assertTrue(claim.printed("send Claim -> Magic combat tutor (3217,3239,0)"));
        assertFalse(claim.printed("Chop down"));
        assertTrue(free(downstairs + "inventory | Mind rune | 5\ninventory | Steel axe | 1\n", 2)
                .printed("send Chop down -> Oak tree (3204,3240,0)"));
    }

    @Test
    void chocolateDustFromTheLumbridgeBank() throws Exception {
        String bank = """
                player | Collector | 3208 3218 2
                inventory | Knife | 1
                bank | open
                """;
        Run making = free(bank + "bank | Chocolate bar | 20\n", 3);
        int withdraw = making.indexOf("withdraw 27 Chocolate bar");
        int close = making.indexOf("close bank");
        assertTrue(withdraw >= 0 && close > withdraw);
        assertTrue(making.printed("use Knife (inventory slot 0) on Chocolate bar (inventory slot 20)"));

        Run deposit = free(bank + "inventory | Chocolate dust | 1 | 27\n", 1);
        assertTrue(deposit.printed("send Deposit-27 -> Chocolate dust (inventory slot 27)"));
        assertEquals(27, World.bank.get("Chocolate dust"));
        assertEquals("stopped: Done", free(bank + "bank | Chocolate bar | 40\n", 2).ended());
    }

    @Test
    void beerFromKayleeWithTheKeyJobAnsweringHerOptions() throws Exception {
        String bar = """
                player | Collector | 2955 3370 0
                inventory | Coins | 100
                npc | Kaylee | 2957 3372 0 | Talk-to
                object | Bank booth | 2946 3368 0 | Bank
                """;
        assertTrue(free(bar, 1).printed("send Talk-to -> Kaylee (2957,3372,0)"));
        assertTrue(free(bar + "dialog | option | A glass of beer.\n", 3).keys().getOrDefault(50, 0) > 0);
        assertTrue(free(bar + "inventory | Beer | 1 | 27\n", 1).printed("send Bank -> Bank booth (2946,3368,0)"));
        assertTrue(free(bar.replace("Coins | 100", "Coins | 20"), 2).ended().startsWith("stopped"));
    }

    @Test
    void wineFromFortunatoUntilTheStockIsGone() throws Exception {
        String draynor = """
                player | Collector | 3085 3250 0
                inventory | Coins | 1000
                npc | Fortunato | 3084 3251 0 | Talk-to, Trade
                """;
        assertTrue(free(draynor, 1).printed("send Trade -> Fortunato (3084,3251,0)"));
        Run shop = free(draynor + "shop | open\nshop | Jug of wine | 5\n", 1);
        assertTrue(shop.printed("buy 5 Jug of wine"));
        assertEquals(5, Inventory.getQuantity("Jug of wine"));
        Run soldOut = free(draynor + "shop | open\nshop | Jug of wine | 0\n", 3);
        int close = soldOut.indexOf("close shop");
        assertTrue(close >= 0 && soldOut.indexOf("> hop to world") > close);
    }

    @Test
    void attacksTheDummyUntilAttackEight() throws Exception {
        String dummy = """
                player | Collector | 3250 3437 0
                object | Dummy | 3250 3436 0 | Attack
                """;
        assertTrue(free(dummy, 1).printed("send Attack -> Dummy (3250,3436,0)"));
        assertEquals("stopped: Done", free(dummy + "skill | ATTACK | 8\n", 1).ended());
    }

    @Test
    void tutorialIslandRunsTheStepItsProgressNamesThenStopsDoneOffTheIsland() throws Exception {
        String island = """
                player | Newcomer | 3097 3107 0
                npc | Survival Expert | 3103 3095 0 | Talk-to
                npc | Gielinor Guide | 3093 3107 0 | Talk-to
                object | Door | 3098 3107 0 | Open
                npc | Fishing spot | 3101 3092 0 | Net
                object | Anvil | 3082 9499 0 | Smith
                npc | Chicken | 3140 3089 0 | Attack
                """;
        assertTrue(free(island, 1).printed("send Talk-to -> Gielinor Guide (3093,3107,0)"));
        assertTrue(free(island + "varp | 281 | 3\n", 1).printed("> open tab SETTINGS"));
        Run door = free(island + "varp | 281 | 10\n", 1);
        assertTrue(door.printed("send Open -> Door (3098,3107,0)"));
        assertFalse(door.printed("Talk-to"));
        assertTrue(free(island + "varp | 281 | 40\n", 1).printed("send Net -> Fishing spot (3101,3092,0)"));
        assertTrue(free(island + "varp | 281 | 340\n", 1).printed("send Smith -> Anvil (3082,9499,0)"));
        assertTrue(free(island + "varp | 281 | 350\ninterface | 312 9 | Smith\n", 1).printed("click interface 312,9"));
        Run spell = free(island + "varp | 281 | 650\n", 1);
        assertTrue(spell.indexOf("send Cast -> Chicken (3140,3089,0)") > spell.indexOf("activate spell WIND_STRIKE"));

        Run dialog = free(island + "dialog | continue\n", 1);
        assertTrue(dialog.printed("click dialog continue"));
        assertFalse(dialog.printed("Talk-to"));
        assertTrue(free(island + "dialog | option | No, not yet.\ndialog | option | Yes.\n", 1).printed("click option Yes."));
        assertTrue(free(island + "interface | 679 68 | Confirm\n", 1).printed("click interface 679,68"));

        Freedom bot = (Freedom) Runner.start("xtra.Freedom", "player | Newcomer | 3222 3218 0\n", 1);
        bot.runNewAccount = true;
        bot.mainGo();
        assertEquals("stopped: Done", World.why);
    }

    @Test
    void guardsStopAfterSevenErrorsLogOutForLongBreaksAndPrintStatus() throws Exception {
        Run errors = free(GROUP + TOP_FLOOR + "inventory | Logs | 1 | 27\n", 12);
        assertEquals("stopped: Teleport Error", errors.ended());

        Freedom bot = (Freedom) Runner.start("xtra.Freedom", TOP_FLOOR, 1);
        bot.extraActions();
        Execution.delay(90 * 60_000L);
        String longBreak = Out.of(bot::extraActions);
        assertTrue(longBreak.contains("Break for ") && longBreak.contains("%%%%-Wait Time= "));
        assertTrue(World.loggedIn);
        String status = Out.of(() -> {
            for (int i = 0; i <= 200; i++) {
                bot.onTickStart();
            }
        });
        assertEquals(1, status.split("\\*\\*\\*\\*Status\\*\\*\\*\\*->Collector", -1).length - 1);
    }

    @Test
    void worldListsFollowTheGearTiers() throws Exception {
        String plain = "player | Collector | 3000 3000 0\n";
        Freedom bot = (Freedom) Runner.start("xtra.Freedom", plain, 1);
        bot.worldSelector();
        assertEquals(Set.of(bot.highFreeWorlds), new HashSet<>(bot.selectedWorlds));

        bot = (Freedom) Runner.start("xtra.Freedom", plain + "equipment | 10 | Boots\nequipment | 0 | Helm\nequipment | 4 | Chest\n", 1);
        bot.worldSelector();
        List<Integer> everyThird = new ArrayList<>();
        for (int i = 0; i < bot.lowFreeWorlds.length; i += 3) {
            everyThird.add(bot.lowFreeWorlds[i]);
        }
        assertEquals(new HashSet<>(everyThird), new HashSet<>(bot.selectedWorlds));
        bot = (Freedom) Runner.start("xtra.Freedom", plain + "equipment | 4 | Chest\n", 1);
        bot.worldSelector();
        assertEquals(Set.of(456, 476, 498, 501, 545, 552, 555), new HashSet<>(bot.selectedWorlds));
    }
}
