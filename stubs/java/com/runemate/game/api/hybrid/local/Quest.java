// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.local;

public class Quest {
    public enum Status { NOT_STARTED, IN_PROGRESS, COMPLETE }

    private final Status status;

    Quest(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
