// Stand-in for the bot client's game API (see README), written from the project's own calls.
package com.runemate.game.api.client.embeddable;

import javafx.beans.property.ObjectProperty;
import javafx.scene.Node;

public interface EmbeddableUI {
    ObjectProperty<? extends Node> botInterfaceProperty();
}
