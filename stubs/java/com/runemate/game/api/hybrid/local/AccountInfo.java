// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.local;

import standin.World;

public final class AccountInfo {
    private AccountInfo() {
    }

    public enum AccountType { REGULAR, IRONMAN, GROUP_IRONMAN }

    public static AccountType getType() {
        return AccountType.valueOf(World.accountType);
    }
}
