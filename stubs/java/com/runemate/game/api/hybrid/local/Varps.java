// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.local;

public final class Varps {
    private Varps() {
    }

    public static Varp getAt(int index) {
        return new Varp(index);
    }
}
