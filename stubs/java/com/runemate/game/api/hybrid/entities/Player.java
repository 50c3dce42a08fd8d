// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.entities;

import com.runemate.game.api.hybrid.location.Coordinate;
import standin.Thing;
import standin.World;

import java.util.List;

public class Player extends Thing {
    private final int animation;
    private final boolean moving;

    public Player(String name, Coordinate tile, int animation, boolean moving) {
        super(name, tile, List.of(), 1);
        this.animation = animation;
        this.moving = moving;
    }

    public int getAnimationId() {
        return animation;
    }

    public boolean isMoving() {
        return moving;
    }

    public boolean isVisible() {
        return World.loggedIn;
    }
}
