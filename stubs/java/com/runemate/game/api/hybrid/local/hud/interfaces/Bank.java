// Stand-in for the bot client's game API (see README), written from the project's own calls.
// A withdraw or deposit moves those items; opening needs the bank in the world file.
package com.runemate.game.api.hybrid.local.hud.interfaces;

import standin.World;

import java.util.Arrays;

public final class Bank {
    private Bank() {
    }

    public static boolean isOpen() {
        return World.bankOpen;
    }

    public static boolean close() {
        World.input("close bank");
        World.bankOpen = false;
        return true;
    }

    public static int getQuantity(String name) {
        return World.bank.getOrDefault(name, 0);
    }

    public static boolean withdraw(String name, int amount) {
        World.input("withdraw " + amount + " " + name);
        return World.bankOpen && World.take(World.bank, name, amount) > 0;
    }

    public static boolean depositInventory() {
        return depositAllExcept();
    }

    public static boolean depositAllExcept(String... kept) {
        World.input("deposit all" + (kept.length > 0 ? " except " + String.join(", ", kept) : ""));
        if (!World.bankOpen) {
            return false;
        }
        World.depositAllExcept(Arrays.asList(kept));
        return true;
    }
}
