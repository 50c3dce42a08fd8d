// Stand-in for the bot client's game API (see README), written from the project's own calls.
// Draws from the one seedable generator, so that a run can be repeated.
package com.runemate.game.api.hybrid.util.calculations;

import standin.World;

public final class Random {
    private Random() {
    }

    /** From 0 up to, not including, bound. */
    public static int nextInt(int bound) {
        return World.random.nextInt(bound);
    }

    /** From min up to and including max. */
    public static int nextInt(int min, int max) {
        return max <= min ? min : min + World.random.nextInt(max - min + 1);
    }

    public static long nextLong(long min, long max) {
        return max <= min ? min : min + Math.floorMod(World.random.nextLong(), max - min + 1);
    }
}
