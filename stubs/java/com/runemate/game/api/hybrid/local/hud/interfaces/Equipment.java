// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.local.hud.interfaces;

import standin.Query;
import standin.World;

import java.util.Arrays;
import java.util.List;

public final class Equipment {
    private Equipment() {
    }

    public static boolean contains(String name) {
        return Arrays.stream(World.equipment).anyMatch(i -> i != null && i.getName().equals(name));
    }

    public static SpriteItem getItemIn(int slot) {
        return World.equipment[slot];
    }

    public static Query<SpriteItem> newQuery() {
        return new Query<>(Arrays.asList(World.equipment));
    }
}
