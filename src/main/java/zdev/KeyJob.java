/*
 * Presses and releases a single key in turn, driven by server-tick engine events. Calling
 * startKeyHold arms a flag. The next tick clears that flag and blocks in a loop that toggles the
 * key every 16 ms or more. The loop exits when stopKeyHold clears keyEventIsRunning or when the
 * bot is paused or stopped. A pause is remembered in wasPaused, and the key tapping restarts on a
 * tick once the bot is running again.
 */
package zdev;

import com.runemate.game.api.client.embeddable.EmbeddableUI;
import com.runemate.game.api.hybrid.Environment;
import com.runemate.game.api.hybrid.input.Keyboard;
import com.runemate.game.api.script.framework.listeners.EngineListener;
import com.runemate.game.api.script.framework.listeners.events.EngineEvent;

import java.awt.event.KeyEvent;
import java.util.Objects;

import javafx.beans.property.ObjectProperty;
import javafx.scene.Node;

class KeyJob implements EngineListener, EmbeddableUI {
    public int keyCode = KeyEvent.VK_SPACE;

    public ObjectProperty<? extends Node> botInterfaceProperty() {
        return null;
    }

    boolean startKeyEvent = false;
    volatile boolean keyEventIsRunning = false;
    /**
     * True while the key is held down, so the next toggle releases it instead of pressing it.
     */
    boolean alternateKey = false;
    boolean wasPaused = false;

    public void onEngineEvent(EngineEvent event) {
        if (event.getType() == EngineEvent.Type.SERVER_TICK) {
            if (startKeyEvent) {
                startKeyEvent = false;
                keyEventIsRunning = true;
                long startTime = System.currentTimeMillis();
                // Alternate press and release every 15 ms until stopped or the bot pauses
                while (keyEventIsRunning) {
                    // Sets wasPaused so that the resume check below can queue a restart once the
                    // pause ends.
                    if (Objects.requireNonNull(Environment.getBot()).isPaused() || Environment.getBot().isStopped()) {
                        System.out.println("Pause detected!");
                        stopKeyHold();
                        wasPaused = true;
                        break;
                    }
                    if (System.currentTimeMillis() > startTime + 15) {
                        if (!alternateKey) {
                            Keyboard.pressKey(this.keyCode);
                        } else {
                            Keyboard.releaseKey(this.keyCode);
                        }
                        this.alternateKey = !this.alternateKey;
                        startTime = System.currentTimeMillis();
                    }
                }
                this.alternateKey = false;
                // Always releases the key on exit so that it is never left held.
                Keyboard.releaseKey(this.keyCode);
            }
            if (this.wasPaused && !Objects.requireNonNull(Environment.getBot()).isPaused()) {
                this.wasPaused = false;
                startKeyHold();
            }
        }
    }

    void startKeyHold() {
        // Does nothing while the loop is already running, so a second start request is not queued.
        if (!keyEventIsRunning) {
            System.out.println("Starting keyHold");
            this.startKeyEvent = true;
        }
    }

    void stopKeyHold() {
        if (this.keyEventIsRunning) {
            System.out.println("Stopping keyHold");
            this.keyEventIsRunning = false;
        }
    }
}
