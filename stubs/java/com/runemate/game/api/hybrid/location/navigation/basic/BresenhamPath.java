// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.location.navigation.basic;

import com.runemate.game.api.hybrid.location.Coordinate;
import standin.World;

public class BresenhamPath {
    private final Coordinate destination;

    private BresenhamPath(Coordinate destination) {
        this.destination = destination;
    }

    public static BresenhamPath buildTo(Coordinate destination) {
        return new BresenhamPath(destination);
    }

    public boolean step() {
        World.input("step toward " + destination);
        return true;
    }
}
