// Stand-in for the bot client's game API (see README), written from the project's own calls.
// A deposit sent as a menu action moves those items into the bank; nothing else changes.
package com.runemate.game.api.hybrid.input.direct;

import com.runemate.game.api.hybrid.local.hud.interfaces.SpriteItem;
import com.runemate.game.api.hybrid.location.Coordinate;
import standin.World;

import java.util.List;

public final class DirectInput {
    private DirectInput() {
    }

    public static boolean send(MenuAction menu) {
        World.input("send " + menu.action + " -> " + menu.target);
        if (menu.action.equals("Deposit inventory")) {
            World.depositAllExcept(List.of());
        } else if (menu.action.startsWith("Deposit-") && menu.target instanceof SpriteItem item) {
            World.deposit(item.getName(), Integer.parseInt(menu.action.substring("Deposit-".length())));
        }
        return true;
    }

    public static boolean sendMovement(Coordinate destination) {
        World.input("move -> " + destination);
        return true;
    }

    public static boolean sendItemUseOn(SpriteItem used, SpriteItem target) {
        World.input("use " + used + " on " + target);
        return true;
    }
}
