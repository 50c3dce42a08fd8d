// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.local.hud.interfaces;

import standin.World;

public final class WorldHop {
    private WorldHop() {
    }

    public static boolean hopTo(int world) {
        World.input("hop to world " + world);
        World.currentWorld = world;
        return true;
    }
}
