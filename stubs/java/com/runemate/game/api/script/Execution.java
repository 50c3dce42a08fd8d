// Stand-in for the bot client's game API (see README), written from the project's own calls.
// The game clock: a delay moves it on instead of sleeping.
package com.runemate.game.api.script;

import com.runemate.game.api.hybrid.util.calculations.Random;
import standin.World;

import java.util.function.BooleanSupplier;

public final class Execution {
    private Execution() {
    }

    public static boolean delay(long ms) {
        World.advance(ms);
        return true;
    }

    public static boolean delay(long min, long max) {
        return delay(Random.nextLong(min, max));
    }

    public static boolean delayUntil(BooleanSupplier condition) {
        return delayUntil(condition, 3000);
    }

    /** Checks the condition, moving the clock on, until it holds or the time-out has passed. */
    public static boolean delayUntil(BooleanSupplier condition, long timeout) {
        long end = World.now() + timeout;
        while (!condition.getAsBoolean()) {
            if (World.now() >= end) {
                return false;
            }
            World.advance(100);
        }
        return true;
    }

    public static boolean delayUntil(BooleanSupplier condition, long min, long max) {
        return delayUntil(condition, Random.nextLong(min, max));
    }
}
