package woodcutting;

import org.junit.jupiter.api.Test;
import standin.Runner;
import standin.Runner.Run;
import standin.World;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RimTreesTest {
    static final String OAKS = """
            player | Lumberjack | 2984 3205 0
            skill | WOODCUTTING | 30
            skill | FIREMAKING | 30
            run | 80
            inventory | Tinderbox | 1
            object | Oak tree | 2983 3207 0 | Chop down
            """;

    static Run chop(String world, int loops) throws Exception {
        return Runner.run("woodcutting.RimTrees", world, loops, 11);
    }

    @Test
    void chopsOaksUntilFullThenWalksToTheFireLineAndLightsTheLogs() throws Exception {
        Run chopping = chop(OAKS, 2);
        assertTrue(chopping.printed("> run on"));
        assertTrue(chopping.printed("interact Chop down -> Oak tree (2983,3207,0)"));

        Run full = chop(OAKS + "inventory | Oak logs | 1 | 27\n", 1);
        assertTrue(full.printed("move -> (300"));
        assertFalse(full.printed("Chop down"));

        Run burning = chop(OAKS.replace("2984 3205 0", "3000 3199 0") + "inventory | Oak logs | 1 | 5\n", 2);
        assertTrue(burning.printed("click Tinderbox (inventory slot 0), selected"));
        assertTrue(burning.printed("use Tinderbox (inventory slot 0) on Oak logs (inventory slot 1)"));
    }

    @Test
    void picksWillowsInTheWillowAreaAndPlainTreesBelowLevelFifteen() throws Exception {
        assertTrue(chop(OAKS.replace("2984 3205 0", "2989 3187 0") + "object | Willow tree | 2990 3188 0 | Chop down\n", 1)
                .printed("interact Chop down -> Willow tree (2990,3188,0)"));
        assertTrue(chop(OAKS.replace("| WOODCUTTING | 30", "| WOODCUTTING | 10") + "object | Tree | 2990 3210 0 | Chop down\n", 1)
                .printed("interact Chop down -> Tree (2990,3210,0)"));
    }

    @Test
    void lowLevelModeStopsForOaksOnceBothSkillsReachFifteen() throws Exception {
        RimTrees bot = (RimTrees) Runner.start("woodcutting.RimTrees",
                OAKS.replace("| WOODCUTTING | 30", "| WOODCUTTING | 14") + "object | Tree | 2990 3210 0 | Chop down\n", 3);
        bot.mainGo();
        assertFalse(World.stopped);
        World.skills.put("WOODCUTTING", new int[]{15, 15});
        bot.mainGo();
        assertEquals("stopped: Time for oaks", World.why);
    }

    @Test
    void withAStaffItFightsInThePortSarimArenaAndChopsWhenStartedAway() throws Exception {
        Run arena = chop("""
                player | Lumberjack | 3015 3180 0
                equipment | 3 | Staff of air | Wield
                npc | Seagull | 3020 3186 0 | Attack
                npc | Seagull | 3016 3181 0 | Attack
                npc | Seagull | 3016 3170 0 | Attack
                """, 2);
        assertTrue(arena.printed("send Attack -> Seagull (3016,3181,0)"));
        assertTrue(arena.printed("listeners [combat.Flicker, combat.CombatSense]"));
        assertFalse(arena.printed("Activate"));

        // already fighting: no new attack, and the quick prayers are flicked while prayer lasts
        Run fighting = chop("""
                player | Lumberjack | 3015 3180 0 | 711
                skill | PRAYER | 43
                equipment | 3 | Staff of air | Wield
                npc | Seagull | 3016 3181 0 | Attack
                interface | 160 19 | Activate, Deactivate
                """, 3);
        int on = fighting.indexOf("send Activate -> interface 160,19");
        assertTrue(on >= 0 && fighting.indexOf("send Deactivate -> interface 160,19") > on);
        assertFalse(fighting.printed("send Attack"));

        // started away it chops first, then walks to the arena when its stint to fight comes
        Run away = chop(OAKS + "equipment | 3 | Staff of air | Wield\n", 45);
        int firstChop = away.indexOf("> interact Chop down -> Oak tree");
        assertTrue(firstChop >= 0 && away.indexOf("> step toward (301") > firstChop);
    }
}
