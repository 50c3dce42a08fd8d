// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.local.hud.interfaces;

import standin.World;

import java.util.ArrayList;
import java.util.List;

public final class Chatbox {
    private Chatbox() {
    }

    /** The chatbox messages that have arrived by now, oldest first. */
    public static List<String> getMessages() {
        List<String> arrived = new ArrayList<>();
        for (Object[] message : World.chat) {
            if ((long) message[0] <= World.now()) {
                arrived.add((String) message[1]);
            }
        }
        return arrived;
    }
}
