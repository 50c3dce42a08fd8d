// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.script.framework.listeners.events;

public class EngineEvent {
    public enum Type { SERVER_TICK }

    private final Type type;

    public EngineEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
