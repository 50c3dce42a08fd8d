// Stand-in for the bot client (see README): what an inventory or equipment item holds.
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

    protected boolean inInventory() {
        return inInventory;
    }

    public String toString() {
        return name + " (" + (inInventory ? "inventory" : "equipment") + " slot " + slot + ")";
    }
}
