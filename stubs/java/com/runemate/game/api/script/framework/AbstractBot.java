// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.script.framework;

import standin.World;

public abstract class AbstractBot {
    public void pause() {
        pause("no reason given");
    }

    public void pause(String reason) {
        World.input("pause: " + reason);
        World.why = "paused: " + reason;
        World.paused = true;
    }

    public void stop() {
        stop("no reason given");
    }

    public void stop(String reason) {
        World.input("stop: " + reason);
        World.why = "stopped: " + reason;
        World.stopped = true;
    }

    public boolean isPaused() {
        return World.paused;
    }

    public boolean isStopped() {
        return World.stopped;
    }
}
