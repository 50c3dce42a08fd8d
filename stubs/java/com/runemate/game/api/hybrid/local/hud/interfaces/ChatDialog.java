// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.local.hud.interfaces;

import standin.World;

import java.util.List;

public final class ChatDialog {
    private ChatDialog() {
    }

    public static boolean isOpen() {
        return World.dialogOpen;
    }

    public static Continue getContinue() {
        return World.dialogContinue ? new Continue() : null;
    }

    public static List<InterfaceComponent> getOptions() {
        return List.copyOf(World.dialogOptions);
    }

    public static class Continue {
        public InterfaceComponent getComponent() {
            return new InterfaceComponent("dialog continue", List.of("Continue"), true);
        }
    }
}
