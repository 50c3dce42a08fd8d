// Stand-in for the bot client (see README): what the game's NPCs, objects, ground items and
// players share: a name, a tile, actions and a quantity.
package standin;

import com.runemate.game.api.hybrid.location.Area;
import com.runemate.game.api.hybrid.location.Coordinate;

import java.util.List;

public class Thing implements Place, Named {
    final String name;
    final Coordinate tile;
    final List<String> actions;
    protected final int quantity;

    public Thing(String name, Coordinate tile, List<String> actions, int quantity) {
        this.name = name;
        this.tile = tile;
        this.actions = actions;
        this.quantity = quantity;
    }

    public String getName() {
        return name;
    }

    public List<String> actions() {
        return actions;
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

    public boolean hover() {
        World.hovered = this;
        World.input("hover " + this);
        return true;
    }

    public boolean isHovered() {
        return World.hovered == this;
    }

    public boolean click() {
        World.input("click " + this);
        return true;
    }

    public boolean interact(String action) {
        World.input("interact " + action + " -> " + this);
        return actions.contains(action);
    }

    public String toString() {
        return name + " " + tile;
    }
}
