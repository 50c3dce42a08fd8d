// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid;

import standin.World;

public final class GameEvents {
    private GameEvents() {
    }

    public enum Universal {
        LOGIN_HANDLER, GENIE_HANDLER, NPC_DISMISSER;

        public void enable() {
            World.disabledHandlers.remove(name());
            if (this == LOGIN_HANDLER && !World.loggedIn) {
                World.loggedIn = true;
                System.out.println("login handler: logged in");
            }
        }

        public void disable() {
            World.disabledHandlers.add(name());
        }

        public boolean isEnabled() {
            return !World.disabledHandlers.contains(name());
        }
    }
}
