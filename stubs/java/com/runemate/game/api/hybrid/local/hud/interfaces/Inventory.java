// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.local.hud.interfaces;

import standin.Query;
import standin.World;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class Inventory {
    private Inventory() {
    }

    public static boolean contains(String name) {
        return getQuantity(name) > 0;
    }

    public static boolean containsAnyExcept(String... names) {
        return Arrays.stream(World.inventory).anyMatch(i -> i != null && !Arrays.asList(names).contains(i.getName()));
    }

    public static int getQuantity(String... names) {
        return Arrays.stream(World.inventory).filter(i -> i != null && Arrays.asList(names).contains(i.getName()))
                .mapToInt(SpriteItem::getQuantity).sum();
    }

    public static SpriteItem getItemIn(int slot) {
        return World.inventory[slot];
    }

    public static SpriteItem getSelectedItem() {
        return World.selectedItem;
    }

    public static int getEmptySlots() {
        return 28 - getUsedSlots();
    }

    public static int getUsedSlots() {
        return (int) Arrays.stream(World.inventory).filter(Objects::nonNull).count();
    }

    public static boolean isFull() {
        return getEmptySlots() == 0;
    }

    public static boolean isEmpty() {
        return getUsedSlots() == 0;
    }

    public static Query<SpriteItem> newQuery() {
        return new Query<>(Arrays.asList(World.inventory));
    }
}
