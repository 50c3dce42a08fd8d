// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.local;

import standin.World;

public enum Skill {
    ATTACK, PRAYER, COOKING, WOODCUTTING, FISHING, FIREMAKING;

    public int getBaseLevel() {
        return World.skills.getOrDefault(name(), new int[]{1, 1})[0];
    }

    public int getCurrentLevel() {
        return World.skills.getOrDefault(name(), new int[]{1, 1})[1];
    }
}
