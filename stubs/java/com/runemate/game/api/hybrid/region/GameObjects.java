// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.region;

import com.runemate.game.api.hybrid.entities.GameObject;
import standin.Query;
import standin.World;

public final class GameObjects {
    private GameObjects() {
    }

    public static Query<GameObject> newQuery() {
        return new Query<>(World.objects);
    }
}
