// Stand-in for the bot client's game API (see README), written from the project's own calls.
// Key presses are counted, not printed one by one.
package com.runemate.game.api.hybrid.input;

import standin.World;

public final class Keyboard {
    private Keyboard() {
    }

    public static boolean pressKey(int keyCode) {
        World.keys.merge(keyCode, 1, Integer::sum);
        return true;
    }

    /**
     * Does nothing here, unlike the client, which releases the key.
     */
    public static boolean releaseKey(int keyCode) {
        return true;
    }
}
