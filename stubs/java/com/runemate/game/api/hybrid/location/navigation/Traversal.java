// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.location.navigation;

import standin.World;

public final class Traversal {
    private Traversal() {
    }

    public static int getRunEnergy() {
        return World.runEnergy;
    }

    public static boolean isRunEnabled() {
        return World.runOn;
    }

    public static boolean toggleRun() {
        World.runOn = !World.runOn;
        World.input("run " + (World.runOn ? "on" : "off"));
        return true;
    }
}
