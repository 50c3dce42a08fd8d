// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.entities;

import com.runemate.game.api.hybrid.location.Coordinate;
import standin.Thing;

import java.util.List;

public class GroundItem extends Thing {
    public GroundItem(String name, Coordinate tile, int quantity) {
        super(name, tile, List.of("Take"), quantity);
    }

    public String toString() {
        return super.toString() + (getQuantity() > 1 ? " x" + getQuantity() : "");
    }
}
