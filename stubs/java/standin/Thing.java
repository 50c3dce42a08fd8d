// Stand-in for the bot client (see README): what the game's NPCs, objects, ground items and
// players share: a name, a tile, actions and a quantity.
package standin;

import com.runemate.game.api.hybrid.location.Area;
import com.runemate.game.api.hybrid.location.Coordinate;

import java.util.List;

public class Thing extends Item implements Place {
    final Coordinate tile;

    public Thing(String name, Coordinate tile, List<String> actions, int quantity) {
        super(name, quantity, actions, -1, false);
        this.tile = tile;
    }

    public Thing getDefinition() {
        return this;
    }

    public Coordinate getPosition() {
        return tile;
    }

    public Area asArea() {
        return tile.asArea();
    }

    public Area getArea() {
        return tile.asArea();
    }

    public boolean isVisible() {
        return tile.isVisible();
    }

    /**
     * True if listed; the client's menu interaction can still fail.
     */
    public boolean interact(String action) {
        World.input("interact " + action + " -> " + this);
        return actions.contains(action);
    }

    public String toString() {
        return name + " " + tile;
    }
}
