package woodcutting;

import com.runemate.game.api.client.embeddable.EmbeddableUI;
import com.runemate.game.api.hybrid.Environment;
import com.runemate.game.api.hybrid.input.Keyboard;
import com.runemate.game.api.script.framework.listeners.EngineListener;
import com.runemate.game.api.script.framework.listeners.events.EngineEvent;

import java.awt.event.KeyEvent;
import java.util.Objects;

import javafx.beans.property.ObjectProperty;
import javafx.scene.Node;

@SuppressWarnings("unused")
class KeyJob implements EngineListener, EmbeddableUI {

    public int keyCode = KeyEvent.VK_SPACE;

    @Override
    public ObjectProperty<? extends Node> botInterfaceProperty() {
        return null;
    }

    boolean startKeyEvent = false;
    volatile boolean keyEventIsRunning = false;
    boolean alternateKey = false;
    boolean wasPaused = false;

    @Override
    public void onEngineEvent(EngineEvent event) {
        if (event.getType() == EngineEvent.Type.SERVER_TICK) {
            if (startKeyEvent) {
                startKeyEvent = false;
                keyEventIsRunning = true;
                long startTime = System.currentTimeMillis();

                // Toggles the key between pressed and released every 15 ms until stopped or paused
                while (keyEventIsRunning) {
                    if (Objects.requireNonNull(Environment.getBot()).isPaused() || Environment.getBot().isStopped()) {
                        System.out.println("Pause detected!");
                        stopKeyHold();
                        wasPaused = true;
                        break;
                    }

                    if (System.currentTimeMillis() > startTime + 15) {
                        if (!alternateKey) {
                            Keyboard.pressKey(keyCode);
                        } else {
                            Keyboard.releaseKey(keyCode);
                        }
                        alternateKey = !alternateKey;
                        startTime = System.currentTimeMillis();
                    }
                }
                alternateKey = false;
                Keyboard.releaseKey(keyCode);
            }
            if (wasPaused) {
                if (!Objects.requireNonNull(Environment.getBot()).isPaused()) {
                    wasPaused = false;
                    startKeyHold();
                }
            }
        }
    }

    void startKeyHold() {
        System.out.println("Starting keyHold");
        startKeyEvent = true;
    }

    void stopKeyHold() {
        System.out.println("Stopping keyHold");
        keyEventIsRunning = false;
    }
}
