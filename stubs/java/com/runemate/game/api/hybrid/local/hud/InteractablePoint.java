// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.local.hud;

import standin.World;

public class InteractablePoint {
    private final Object owner;

    public InteractablePoint(Object owner) {
        this.owner = owner;
    }

    public boolean click() {
        World.input("click point of " + owner);
        return true;
    }
}
