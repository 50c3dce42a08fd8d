// Stand-in for the bot client's game API (see README), written from the project's own calls.
// A varp's value is read from the world file, 0 where it sets none.
package com.runemate.game.api.hybrid.local;

import standin.World;

public class Varp {
    private final int index;

    Varp(int index) {
        this.index = index;
    }

    public int getValue() {
        return World.varps.getOrDefault(index, 0);
    }
}
