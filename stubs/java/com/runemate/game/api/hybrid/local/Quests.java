// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.local;

import standin.World;

public final class Quests {
    private Quests() {
    }

    public static Quest get(String name) {
        return new Quest(Quest.Status.valueOf(World.quests.getOrDefault(name, "NOT_STARTED")));
    }
}
