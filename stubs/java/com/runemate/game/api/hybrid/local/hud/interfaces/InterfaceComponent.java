// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.hybrid.local.hud.interfaces;

import standin.Named;
import standin.World;

import java.util.List;

public class InterfaceComponent implements Named {
    private final String name;
    private final List<String> actions;
    private final boolean visible;
    private final Runnable onClick;

    public InterfaceComponent(String name, List<String> actions, boolean visible) {
        this(name, actions, visible, null);
    }

    public InterfaceComponent(String name, List<String> actions, boolean visible, Runnable onClick) {
        this.name = name;
        this.actions = actions;
        this.visible = visible;
        this.onClick = onClick;
    }

    public String getName() {
        return name;
    }

    /** The words it shows: a dialog option's own text. */
    public String getText() {
        return name.replaceFirst("^option ", "");
    }

    public List<String> actions() {
        return actions;
    }

    /**
     * Always returns true, even when not visible, unlike the client, whose click can fail and
     * return false.
     */
    public boolean click() {
        World.input("click " + name);
        if (onClick != null) {
            onClick.run();
        }
        return true;
    }

    public boolean isVisible() {
        return visible;
    }

    public String toString() {
        return name;
    }
}
