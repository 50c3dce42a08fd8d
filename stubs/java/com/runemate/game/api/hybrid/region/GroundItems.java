// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.region;

import com.runemate.game.api.hybrid.entities.GroundItem;
import standin.Query;
import standin.World;

public final class GroundItems {
    private GroundItems() {
    }

    public static Query<GroundItem> newQuery() {
        return new Query<>(World.groundItems);
    }
}
