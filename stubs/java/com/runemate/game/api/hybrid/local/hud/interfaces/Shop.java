// Stand-in for the bot client's game API (see README), written from the project's own calls.
// A buy adds those items from the stock.
package com.runemate.game.api.hybrid.local.hud.interfaces;

import standin.World;

public final class Shop {
    private Shop() {
    }

    public static boolean isOpen() {
        return World.shopOpen;
    }

    public static boolean close() {
        World.input("close shop");
        World.shopOpen = false;
        return true;
    }

    public static int getQuantity(String name) {
        return World.shop.getOrDefault(name, 0);
    }

    public static boolean buy(String name, int amount) {
        World.input("buy " + amount + " " + name);
        return World.shopOpen && World.take(World.shop, name, amount) > 0;
    }
}
