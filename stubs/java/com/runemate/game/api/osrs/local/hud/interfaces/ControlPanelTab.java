// Stand-in for the bot client's game API (see README), written from the project's own calls.
// Opening a tab, or clicking its component, opens it.
package com.runemate.game.api.osrs.local.hud.interfaces;

import com.runemate.game.api.hybrid.local.hud.interfaces.InterfaceComponent;
import standin.World;

import java.util.List;

public enum ControlPanelTab {
    INVENTORY, MAGIC, EMOTES, MUSIC_PLAYER, SETTINGS, SKILLS, QUESTS, EQUIPMENT, COMBAT, ACCOUNT, PRAYER, FRIENDS;

    public boolean isOpen() {
        return World.openTab.equals(name());
    }

    public boolean open() {
        World.input("open tab " + name());
        World.openTab = name();
        return true;
    }

    public InterfaceComponent getComponent() {
        return new InterfaceComponent("tab " + name(), List.of(), true, () -> World.openTab = name());
    }
}
