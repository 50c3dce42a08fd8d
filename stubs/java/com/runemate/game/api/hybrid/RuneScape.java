// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid;

import standin.World;

public final class RuneScape {
    private RuneScape() {
    }

    public static boolean isLoggedIn() {
        return World.loggedIn;
    }

    public static boolean isDisconnected() {
        return false;
    }

    public static boolean logout() {
        World.input("logout");
        World.loggedIn = false;
        return true;
    }
}
