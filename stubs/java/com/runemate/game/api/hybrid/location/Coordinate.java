// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.location;

import com.runemate.game.api.hybrid.util.calculations.Distance;
import standin.Place;
import standin.World;

public class Coordinate implements Place {
    private final int x;
    private final int y;
    private final int plane;

    public Coordinate(int x, int y, int plane) {
        this.x = x;
        this.y = y;
        this.plane = plane;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getPlane() {
        return plane;
    }

    /** Visible within 15 tiles of the player, on the same plane. */
    public boolean isVisible() {
        return Distance.between(World.player, this) <= 15;
    }

    public boolean interact(String action) {
        World.input("interact " + action + " -> " + this);
        return true;
    }

    public Area asArea() {
        return new Area.Rectangular(this, this);
    }

    public String toString() {
        return "(" + x + "," + y + "," + plane + ")";
    }
}
