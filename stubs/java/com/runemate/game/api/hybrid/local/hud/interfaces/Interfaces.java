// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.local.hud.interfaces;

import standin.Query;
import standin.World;

import java.util.ArrayList;

public final class Interfaces {
    private Interfaces() {
    }

    public static InterfaceComponent getAt(int container, int component) {
        return World.interfaces.get(container + "," + component);
    }

    public static InterfaceComponent getAt(int container, int component, int child) {
        return World.interfaces.get(container + "," + component + "," + child);
    }

    public static Query<InterfaceComponent> newQuery() {
        return new Query<>(new ArrayList<>(World.interfaces.values()));
    }
}
