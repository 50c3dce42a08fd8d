// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.region;

import com.runemate.game.api.hybrid.entities.Player;
import standin.World;

public final class Players {
    private Players() {
    }

    public static Player getLocal() {
        return World.player;
    }
}
