package xtra;

import com.runemate.game.api.hybrid.entities.Npc;
import com.runemate.game.api.hybrid.entities.Player;
import com.runemate.game.api.hybrid.input.direct.DirectInput;
import com.runemate.game.api.hybrid.input.direct.MenuAction;
import com.runemate.game.api.hybrid.local.hud.interfaces.ChatDialog;
import com.runemate.game.api.hybrid.location.Area;
import com.runemate.game.api.hybrid.location.Coordinate;
import com.runemate.game.api.hybrid.region.Npcs;
import com.runemate.game.api.hybrid.region.Players;
import com.runemate.game.api.script.Execution;

/**
 * Takes a new account through Tutorial Island, one guide at a time.
 */
public class TutorialRunner {
    static final Area islandArea = new Area.Rectangular(new Coordinate(3050, 3050, 0), new Coordinate(3160, 3140, 0));
    static final Area mineArea = new Area.Rectangular(new Coordinate(3070, 9490, 0), new Coordinate(3120, 9530, 0));
    String[] guides = {"Gielinor Guide", "Survival Expert", "Master Chef", "Quest Guide", "Mining Instructor",
            "Combat Instructor", "Account Guide", "Brother Brace", "Magic Instructor"};

    static boolean playerInTutorial() {
        Player myPlayer = Players.getLocal();
        return islandArea.contains(myPlayer) || mineArea.contains(myPlayer);
    }

    void mainGo() {
        Player myPlayer = Players.getLocal();
        if (ChatDialog.isOpen()) {
            if (ChatDialog.getContinue() != null) {
                ChatDialog.getContinue().getComponent().click();
                Execution.delay(333, 777);
            } else if (!ChatDialog.getOptions().isEmpty()) {
                ChatDialog.getOptions().get(0).click();
                Execution.delay(333, 777);
            }
        } else {
            Npc myGuide = Npcs.newQuery().names(guides).actions("Talk-to").results().nearestTo(myPlayer);
            if (myGuide != null) {
                myGuide.hover();
                Execution.delay(222, 333);
                DirectInput.send(MenuAction.forNpc(myGuide, "Talk-to"));
                Execution.delayUntil(ChatDialog::isOpen, 7777, 9999);
            }
        }
    }
}
