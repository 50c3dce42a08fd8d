package fishing;

import org.junit.jupiter.api.Test;
import standin.Runner;
import standin.Runner.Run;
import standin.World;

import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FishingTest {
    static final String NET = """
            player | Angler | 3087 3228 0
            inventory | Small fishing net | 1
            npc | Fishing spot | 3086 3227 0 | Small Net, Bait
            npc | Fishing spot | 3070 3228 0 | Small Net, Bait
            object | Fire | 3090 3230 0 | Cook
            """;

    static Run fish(String world, int loops) throws Exception {
        return Runner.run("fishing.Fishing", world, loops, 5);
    }

    @Test
    void startUpRegistersTheKeyJobWhichHoldsSpaceUntilTheBotStops() throws Exception {
        Run run = fish(NET, 3);
        assertArrayEquals(new int[]{100, 200}, World.loopDelay);
        assertEquals(Set.of("LOGIN_HANDLER", "GENIE_HANDLER", "NPC_DISMISSER"), World.disabledHandlers);
        assertTrue(run.printed("listeners [fishing.KeyJob]"));
        assertTrue(run.keys().getOrDefault(32, 0) > 0);
        assertTrue(run.printed("Stopping keyHold"));
    }

    @Test
    void netsTheSpotInsideItsWorkAreaOrLuresWithAFlyRod() throws Exception {
        Run net = fish(NET, 3);
        assertTrue(net.printed("send Small Net -> Fishing spot (3086,3227,0)"));
        assertFalse(net.printed("(3070,3228,0)"));

        Run barbarian = fish("""
                player | Angler | 3109 3434 0
                inventory | Fly fishing rod | 1
                inventory | Feather | 500
                npc | Rod Fishing spot | 3111 3434 0 | Lure, Bait
                npc | Rod Fishing spot | 3104 3426 0 | Lure, Bait
                """, 3);
        assertTrue(barbarian.printed("send Lure -> Rod Fishing spot (3104,3426,0)"));
        assertFalse(barbarian.printed("(3111,3434,0)"));
    }

    @Test
    void cooksOnTheFireWhenFullOfRawFish() throws Exception {
        Run run = fish(NET + "inventory | Raw shrimps | 1 | 27\n", 2);
        assertTrue(run.printed("send Cook -> Fire (3090,3230,0)"));
    }

    @Test
    void dropsCookedFishOrRawFishWithFancyBootsOrTheMusicTab() throws Exception {
        Run cooked = fish(NET + "inventory | Shrimps | 1 | 27\n", 1);
        assertTrue(cooked.printed("send Drop -> Shrimps (inventory slot 1)"));
        assertTrue(cooked.printed("send Drop -> Shrimps (inventory slot 27)"));
        assertFalse(cooked.printed("Small fishing net (inventory slot 0)"));

        String fullOfRaw = NET.replace("object | Fire", "#") + "inventory | Raw shrimps | 1 | 27\n";
        assertTrue(fish(fullOfRaw + "equipment | 10 | Fancy boots\n", 1).printed("send Drop -> Raw shrimps (inventory slot 1)"));
        Run music = fish(fullOfRaw + "tab | MUSIC_PLAYER\n", 1);
        assertTrue(music.printed("click tab INVENTORY"));
        assertTrue(music.printed("send Drop -> Raw shrimps (inventory slot 27)"));
    }

    @Test
    void prayerFishingInCamdozaalPreparesThenOffers() throws Exception {
        String camdozaal = """
                player | Angler | 2930 5775 0
                inventory | Small fishing net | 1
                object | Preparation Table | 2931 5776 0 | Prepare-fish
                object | Altar | 2925 5770 0 | Offer-fish
                """;
        assertTrue(fish(camdozaal + "inventory | Raw guppy | 1 | 27\n", 1).printed("send Prepare-fish -> Preparation Table (2931,5776,0)"));
        assertTrue(fish(camdozaal + "inventory | Guppy | 1 | 5\n", 1).printed("send Offer-fish -> Altar (2925,5770,0)"));
    }

    @Test
    void highAlchemyOfBarroniteHandlesWithNatureRunes() throws Exception {
        Run run = fish(NET + """
                inventory | Nature rune | 50
                inventory | Coins | 100
                inventory | Barronite handle | 1 | 7
                """, 2);
        assertTrue(run.printed("activate spell HIGH_LEVEL_ALCHEMY"));
        assertTrue(run.printed("cast HIGH_LEVEL_ALCHEMY on Barronite handle"));
        assertFalse(run.printed("send Small Net"));

        Run noCoinsYet = fish(NET + """
                inventory | Nature rune | 50
                inventory | Barronite handle | 1 | 7
                """, 2);
        assertTrue(noCoinsYet.printed("cast HIGH_LEVEL_ALCHEMY on Barronite handle"));
    }

    @Test
    void guardsPauseOnLowFeathersAndRepeatedDropsAndEndTheSession() throws Exception {
        assertEquals("paused: Low feathers", fish("""
                player | Angler | 3109 3434 0
                inventory | Fly fishing rod | 1
                inventory | Feather | 10
                npc | Rod Fishing spot | 3104 3426 0 | Lure
                """, 3).ended());

        Run drops = fish(NET + "inventory | Shrimps | 1 | 27\n", 8);
        assertTrue(drops.printed("Dropping Error"));
        assertTrue(drops.ended().startsWith("paused"));

        // the player keeps fishing beside the spot, so each loop waits out its 200 to 240 s
        Run session = fish("""
                player | Angler | 3087 3228 0 | 621
                npc | Fishing spot | 3086 3228 0 | Small Net
                """, 30);
        assertEquals("stopped: Session over", session.ended());
        assertTrue(session.printed("> logout"));
        assertTrue(World.now() > 54 * 60_000 && World.now() < 70 * 60_000);
    }
}
