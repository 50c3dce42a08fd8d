// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.entities;

import com.runemate.game.api.hybrid.location.Coordinate;
import standin.Thing;

import java.util.List;

public class Npc extends Thing {
    public Npc(String name, Coordinate tile, List<String> actions) {
        super(name, tile, actions, 1);
    }
}
