// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.queries.results;

import com.runemate.game.api.hybrid.local.WorldOverview;

import java.util.Iterator;
import java.util.List;

public class WorldQueryResults implements Iterable<WorldOverview> {
    private final List<WorldOverview> worlds;

    public WorldQueryResults(List<WorldOverview> worlds) {
        this.worlds = worlds;
    }

    public Iterator<WorldOverview> iterator() {
        return worlds.iterator();
    }
}
