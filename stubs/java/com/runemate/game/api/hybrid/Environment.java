// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid;

import com.runemate.game.api.script.framework.AbstractBot;
import standin.World;

public final class Environment {
    private Environment() {
    }

    public static AbstractBot getBot() {
        return World.bot;
    }
}
