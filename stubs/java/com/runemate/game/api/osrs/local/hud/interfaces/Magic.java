// Stand-in for the bot client's game API (see README), written from the project's own calls.
// Activating a spell selects it.
package com.runemate.game.api.osrs.local.hud.interfaces;

import standin.World;

public enum Magic {
    HIGH_LEVEL_ALCHEMY, LUMBRIDGE_HOME_TELEPORT, WIND_STRIKE;

    public boolean activate() {
        World.input("activate spell " + name());
        World.selectedSpell = name();
        return true;
    }

    public boolean isSelected() {
        return name().equals(World.selectedSpell);
    }
}
