// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.location;

import com.runemate.game.api.hybrid.util.calculations.Distance;
import com.runemate.game.api.hybrid.util.calculations.Random;
import standin.Place;
import standin.World;

public class Area implements Place {
    public final int minX;
    public final int minY;
    public final int maxX;
    public final int maxY;
    public final int plane;

    Area(Coordinate a, Coordinate b) {
        minX = Math.min(a.getX(), b.getX());
        maxX = Math.max(a.getX(), b.getX());
        minY = Math.min(a.getY(), b.getY());
        maxY = Math.max(a.getY(), b.getY());
        plane = a.getPlane();
    }

    /** Whether the place (a tile, an entity, or a whole area) lies inside this area. */
    public boolean contains(Place place) {
        if (place == null) {
            return false;
        }
        Area other = place.asArea();
        return other.plane == plane && other.minX >= minX && other.maxX <= maxX && other.minY >= minY && other.maxY <= maxY;
    }

    public Coordinate getRandomCoordinate() {
        return new Coordinate(Random.nextInt(minX, maxX), Random.nextInt(minY, maxY), plane);
    }

    public boolean isVisible() {
        return Distance.between(World.player, this) <= 15;
    }

    public Area asArea() {
        return this;
    }

    public static class Rectangular extends Area {
        public Rectangular(Coordinate a, Coordinate b) {
            super(a, b);
        }
    }
}
