// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.local;

import standin.World;

public class WorldOverview {
    private final int id;

    WorldOverview(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public boolean isMembersOnly() {
        return World.memberWorlds.contains(id);
    }
}
