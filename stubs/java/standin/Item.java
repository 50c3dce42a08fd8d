// Stand-in for the bot client (see README): what every item and entity holds: a name, a quantity
// and actions; inventory and equipment items also a slot.
package standin;

import java.util.List;

public class Item implements Named {
    final String name;
    int quantity;
    final List<String> actions;
    final int slot;
    final boolean inInventory;

    public Item(String name, int quantity, List<String> actions, int slot, boolean inInventory) {
        this.name = name;
        this.quantity = quantity;
        this.actions = actions;
        this.slot = slot;
        this.inInventory = inInventory;
    }

    public String getName() {
        return name;
    }

    public List<String> actions() {
        return actions;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Always true; the client moves the mouse and can fail.
     */
    public boolean hover() {
        World.hovered = this;
        World.input("hover " + this);
        return true;
    }

    public boolean isHovered() {
        return World.hovered == this;
    }

    protected boolean inInventory() {
        return inInventory;
    }

    public String toString() {
        return name + " (" + (inInventory ? "inventory" : "equipment") + " slot " + slot + ")";
    }
}
