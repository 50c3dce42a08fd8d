package combat;

import com.runemate.game.api.hybrid.input.direct.DirectInput;
import com.runemate.game.api.hybrid.input.direct.MenuAction;
import com.runemate.game.api.hybrid.local.Skill;
import com.runemate.game.api.hybrid.local.hud.interfaces.InterfaceComponent;
import com.runemate.game.api.hybrid.local.hud.interfaces.Interfaces;
import com.runemate.game.api.script.Execution;
import com.runemate.game.api.script.framework.listeners.EngineListener;
import com.runemate.game.api.script.framework.listeners.events.EngineEvent;

/**
 * Flicks the quick prayers (the orb beside the minimap) on each tick while the player is
 * fighting and has prayer points.
 */
public class Flicker implements EngineListener {
    final CombatSense combatSense;

    Flicker(CombatSense combatSense) {
        this.combatSense = combatSense;
    }

    @Override
    public void onEngineEvent(EngineEvent event) {
        if (event.getType() == EngineEvent.Type.SERVER_TICK && combatSense.inCombat && Skill.PRAYER.getCurrentLevel() > 0) {
            InterfaceComponent quickPrayers = Interfaces.getAt(160, 19);
            if (quickPrayers != null) {
                DirectInput.send(MenuAction.forInterfaceComponent(quickPrayers, "Activate"));
                Execution.delay(55, 111);
                DirectInput.send(MenuAction.forInterfaceComponent(quickPrayers, "Deactivate"));
            }
        }
    }
}
