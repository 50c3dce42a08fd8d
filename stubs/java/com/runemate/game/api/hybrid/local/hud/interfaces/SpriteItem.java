// Stand-in for the bot client's game API (see README), written from the project's own calls.
// Clicking an inventory item with a spell selected casts it there; with no item selected it
// selects the item; with one selected it uses that one on it and clears the selection.
package com.runemate.game.api.hybrid.local.hud.interfaces;

import com.runemate.game.api.hybrid.local.hud.InteractablePoint;
import standin.Item;
import standin.World;

import java.util.List;

public class SpriteItem extends Item {
    public SpriteItem(String name, int quantity, List<String> actions, int slot, boolean inInventory) {
        super(name, quantity, actions, slot, inInventory);
    }

    public SpriteItem getDefinition() {
        return this;
    }

    public boolean click() {
        if (!inInventory()) {
            World.input("click " + this);
        } else if (World.selectedSpell != null) {
            World.input("cast " + World.selectedSpell + " on " + this);
            World.selectedSpell = null;
        } else if (World.selectedItem == null) {
            World.input("click " + this + ", selected");
            World.selectedItem = this;
        } else {
            World.input("use " + World.selectedItem + " on " + this);
            World.selectedItem = null;
        }
        return true;
    }

    public InteractablePoint getInteractionPoint() {
        return new InteractablePoint(this);
    }
}
