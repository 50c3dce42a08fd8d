// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.region;

import com.runemate.game.api.hybrid.entities.Npc;
import standin.Query;
import standin.World;

public final class Npcs {
    private Npcs() {
    }

    public static Query<Npc> newQuery() {
        return new Query<>(World.npcs);
    }
}
