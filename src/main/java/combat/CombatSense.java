package combat;

import com.runemate.game.api.hybrid.entities.Player;
import com.runemate.game.api.hybrid.location.Area;
import com.runemate.game.api.hybrid.region.Players;
import com.runemate.game.api.script.framework.listeners.EngineListener;
import com.runemate.game.api.script.framework.listeners.events.EngineEvent;

/**
 * Keeps track, tick by tick, of whether the player is fighting: it counts as fighting until five
 * ticks pass without an attack animation.
 */
public class CombatSense implements EngineListener {
    final BotField myBotField;
    public volatile boolean inCombat = false;
    int calmTicks = 5;

    CombatSense(BotField myBotField) {
        this.myBotField = myBotField;
    }

    @Override
    public void onEngineEvent(EngineEvent event) {
        if (event.getType() == EngineEvent.Type.SERVER_TICK) {
            Player myPlayer = Players.getLocal();
            if (myPlayer != null && myPlayer.getAnimationId() != -1) {
                calmTicks = 0;
            } else if (calmTicks < 5) {
                calmTicks++;
            }
            inCombat = calmTicks < 5;
        }
    }

    public boolean playerInArena() {
        for (Area arena : myBotField.arenaAreas) {
            if (arena.contains(Players.getLocal())) {
                return true;
            }
        }
        return false;
    }
}
