// Stand-in for the bot client's game API (see README), written from the project's own calls.
// Reads the game clock.
package com.runemate.game.api.hybrid.util;

import com.runemate.game.api.hybrid.util.calculations.Random;
import standin.World;

public class Timer {
    private final long duration;
    private long start;
    private long elapsedWhenStopped;
    private boolean started;

    public Timer(long duration) {
        this.duration = duration;
    }

    public Timer(long min, long max) {
        this(Random.nextLong(min, max));
    }

    public void start() {
        start = World.now() - elapsedWhenStopped;
        started = true;
    }

    public void stop() {
        elapsedWhenStopped = getElapsedTime();
        started = false;
    }

    public void reset() {
        start = World.now();
        elapsedWhenStopped = 0;
    }

    public boolean isRunning() {
        return started && getElapsedTime() < duration;
    }

    public long getElapsedTime() {
        return started ? World.now() - start : elapsedWhenStopped;
    }
}
