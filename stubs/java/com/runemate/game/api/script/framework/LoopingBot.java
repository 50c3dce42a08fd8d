// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.script.framework;

import com.runemate.game.api.client.embeddable.EmbeddableUI;
import standin.Dispatcher;
import standin.World;

public abstract class LoopingBot extends AbstractBot {
    private final Dispatcher dispatcher = new Dispatcher();

    public void onStart(String... arguments) {
    }

    public abstract void onLoop();

    public void setLoopDelay(int min, int max) {
        World.loopDelay[0] = min;
        World.loopDelay[1] = max;
    }

    /**
     * Ignored in this stub, unlike the client, which shows this UI.
     */
    public void setEmbeddableUI(EmbeddableUI ui) {
    }

    public Dispatcher getEventDispatcher() {
        return dispatcher;
    }
}
