// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.local;

import com.runemate.game.api.hybrid.queries.results.WorldQueryResults;
import standin.World;

import java.util.ArrayList;
import java.util.List;

public final class Worlds {
    private Worlds() {
    }

    public static int getCurrent() {
        return World.currentWorld;
    }

    public static WorldOverview getCurrentOverview() {
        return new WorldOverview(World.currentWorld);
    }

    public static Query newQuery() {
        return new Query();
    }

    public static class Query {
        /**
         * A no-op: results() gives only member worlds anyway, unlike the client's unfiltered
         * query.
         */
        public Query member() {
            return this;
        }

        public WorldQueryResults results() {
            List<WorldOverview> worlds = new ArrayList<>();
            World.memberWorlds.forEach(id -> worlds.add(new WorldOverview(id)));
            return new WorldQueryResults(worlds);
        }
    }
}
