package combat;

import com.runemate.game.api.hybrid.entities.Npc;
import com.runemate.game.api.hybrid.entities.Player;
import com.runemate.game.api.hybrid.input.direct.DirectInput;
import com.runemate.game.api.hybrid.input.direct.MenuAction;
import com.runemate.game.api.hybrid.location.Area;
import com.runemate.game.api.hybrid.region.Npcs;
import com.runemate.game.api.hybrid.region.Players;
import com.runemate.game.api.script.Execution;

/**
 * Fights in the arena its settings name, in the form key="value".
 */
public class Fighter {
    public BotField myBotField;
    public CombatSense combatSense;
    public Flicker myFlicker;

    public Fighter(String settings) {
        myBotField = new BotField(settings);
        combatSense = new CombatSense(myBotField);
        myFlicker = new Flicker(combatSense);
    }

    //Attacks the nearest NPC in the arena when not already fighting
    public void mainGo() {
        Player myPlayer = Players.getLocal();
        if (combatSense.inCombat) {
            return;
        }
        Area[] arenas = myBotField.arenaAreas.toArray(new Area[0]);
        Npc myTarget = Npcs.newQuery().within(arenas).actions("Attack").results().nearestTo(myPlayer);
        if (myTarget != null) {
            myTarget.hover();
            Execution.delay(222, 333);
            DirectInput.send(MenuAction.forNpc(myTarget, "Attack"));
            Area targetArea = myTarget.getArea();
            String targetName = myTarget.getDefinition().getName();
            Execution.delayUntil(() -> myPlayer.getAnimationId() != -1
                    || Npcs.newQuery().within(targetArea).names(targetName).results().isEmpty(), 4444, 6666);
        }
    }
}
