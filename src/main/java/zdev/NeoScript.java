/*
 * Bot script whose loop, every 100 to 200 ms, caches the local player and then waits one second.
 * On start it registers a KeyJob both as its embeddable UI and as an engine listener. That
 * registration is what delivers the server-tick events that drive KeyJob's key tapping.
 */
package zdev;

import com.runemate.game.api.hybrid.GameEvents;
import com.runemate.game.api.hybrid.entities.Player;
import com.runemate.game.api.hybrid.location.Area;
import com.runemate.game.api.hybrid.location.Coordinate;
import com.runemate.game.api.hybrid.region.Players;
import com.runemate.game.api.script.Execution;
import com.runemate.game.api.script.framework.LoopingBot;
import com.runemate.game.api.script.framework.listeners.EngineListener;
import com.runemate.game.api.script.framework.listeners.events.EngineEvent;

public class NeoScript extends LoopingBot implements EngineListener {
    int DEBUG = 1;
    KeyJob keyJob = new KeyJob();
    Player myPlayer;

    public void onLoop() {
        try {
            mainGo();
        } catch (NullPointerException npe) {
            if (DEBUG > 0){System.out.println("Error");}
        }
    }

    public void onStart(String... args) {
        setLoopDelay(100,200);
        setEmbeddableUI(this.keyJob);
        GameEvents.Universal.LOGIN_HANDLER.disable();
        GameEvents.Universal.GENIE_HANDLER.disable();
        GameEvents.Universal.NPC_DISMISSER.disable();
        getEventDispatcher().addListener(this);
        // Without this registration, KeyJob would never receive ticks and would never press its
        // key.
        getEventDispatcher().addListener(this.keyJob);
    }

    public void onEngineEvent(EngineEvent event) {
        if (event.getType() == EngineEvent.Type.SERVER_TICK){
        }
    }

    void mainGo(){
        myPlayer = Players.getLocal();
        Execution.delay(1000);
    }

    Area myArea = new Area.Rectangular(new Coordinate(0,0,0), new Coordinate(0,0,0));
}
