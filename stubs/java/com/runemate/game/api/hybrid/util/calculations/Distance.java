// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.util.calculations;

import com.runemate.game.api.hybrid.location.Area;
import standin.Place;

public final class Distance {
    private Distance() {
    }

    /** Straight-line distance between the nearest tiles of two places; unbounded across planes. */
    public static double between(Place a, Place b) {
        if (a == null || b == null) {
            return Double.MAX_VALUE;
        }
        Area one = a.asArea();
        Area two = b.asArea();
        if (one.plane != two.plane) {
            return Double.MAX_VALUE;
        }
        int dx = Math.max(0, Math.max(one.minX - two.maxX, two.minX - one.maxX));
        int dy = Math.max(0, Math.max(one.minY - two.maxY, two.minY - one.maxY));
        return Math.sqrt(dx * dx + dy * dy);
    }
}
