// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.script.framework.listeners;

import com.runemate.game.api.script.framework.listeners.events.EngineEvent;

public interface EngineListener {
    default void onEngineEvent(EngineEvent event) {
    }

    default void onTickStart() {
    }
}
