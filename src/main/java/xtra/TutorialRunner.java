package xtra;

import com.runemate.game.api.hybrid.Environment;
import com.runemate.game.api.hybrid.entities.GameObject;
import com.runemate.game.api.hybrid.entities.Npc;
import com.runemate.game.api.hybrid.entities.Player;
import com.runemate.game.api.hybrid.input.direct.DirectInput;
import com.runemate.game.api.hybrid.input.direct.MenuAction;
import com.runemate.game.api.hybrid.local.Varps;
import com.runemate.game.api.hybrid.local.hud.interfaces.ChatDialog;
import com.runemate.game.api.hybrid.local.hud.interfaces.InterfaceComponent;
import com.runemate.game.api.hybrid.local.hud.interfaces.Interfaces;
import com.runemate.game.api.hybrid.local.hud.interfaces.Inventory;
import com.runemate.game.api.hybrid.local.hud.interfaces.SpriteItem;
import com.runemate.game.api.hybrid.location.Area;
import com.runemate.game.api.hybrid.location.Coordinate;
import com.runemate.game.api.hybrid.region.GameObjects;
import com.runemate.game.api.hybrid.region.Npcs;
import com.runemate.game.api.hybrid.region.Players;
import com.runemate.game.api.osrs.local.hud.interfaces.ControlPanelTab;
import com.runemate.game.api.osrs.local.hud.interfaces.Magic;
import com.runemate.game.api.script.Execution;

/**
 * Takes a new account through Tutorial Island, one step a call: the step that the island's
 * progress (varp 281) is at.
 */
public class TutorialRunner {
    static final Area islandArea = new Area.Rectangular(new Coordinate(3050, 3050, 0), new Coordinate(3160, 3140, 0));
    static final Area mineArea = new Area.Rectangular(new Coordinate(3070, 9490, 0), new Coordinate(3120, 9530, 0));
    String[] guides = {"Gielinor Guide", "Survival Expert", "Master Chef", "Quest Guide", "Mining Instructor",
            "Combat Instructor", "Account Guide", "Brother Brace", "Magic Instructor"};
    Player myPlayer;

    static boolean playerInTutorial() {
        Player myPlayer = Players.getLocal();
        return islandArea.contains(myPlayer) || mineArea.contains(myPlayer);
    }

    static int progress() {
        return Varps.getAt(281).getValue();
    }

    void mainGo() {
        myPlayer = Players.getLocal();
        InterfaceComponent designConfirm = Interfaces.getAt(679, 68);
        if (!playerInTutorial()) {
            //Off the island, the new account is done
            Environment.getBot().pause("Done");
            Execution.delay(3333);
            Environment.getBot().stop("Done");
        } else if (designConfirm != null && designConfirm.isVisible()) {
            //Keeping the character design as it stands
            designConfirm.click();
            Execution.delay(777, 1222);
        } else if (ChatDialog.isOpen()) {
            if (ChatDialog.getContinue() != null) {
                ChatDialog.getContinue().getComponent().click();
                Execution.delay(333, 777);
            } else if (!ChatDialog.getOptions().isEmpty()) {
                //Answering yes where asked, so the account can leave for the mainland
                InterfaceComponent myOption = ChatDialog.getOptions().get(0);
                for (InterfaceComponent option : ChatDialog.getOptions()) {
                    if (option.getText().startsWith("Yes")) {
                        myOption = option;
                        break;
                    }
                }
                myOption.click();
                Execution.delay(333, 777);
            }
        } else {
            int myProgress = progress();
            islandStep(myProgress);
            Execution.delayUntil(() -> progress() != myProgress || ChatDialog.isOpen(), 5555, 7777);
        }
    }

    //The island's progress values and the step each one asks for, in the game's order
    void islandStep(int progress) {
        if (progress < 3) {
            talkTo(guides[0]);
        } else if (progress < 7) {
            ControlPanelTab.SETTINGS.open();
        } else if (progress < 10) {
            talkTo(guides[0]);
        } else if (progress < 20) {
            openAt("Door", 3098, 3107, 0);
        } else if (progress < 30) {
            talkTo(guides[1]);
        } else if (progress < 40) {
            ControlPanelTab.INVENTORY.open();
        } else if (progress < 50) {
            npcAction("Fishing spot", "Net");
        } else if (progress < 60) {
            ControlPanelTab.SKILLS.open();
        } else if (progress < 70) {
            talkTo(guides[1]);
        } else if (progress < 80) {
            objectAction("Tree", "Chop down");
        } else if (progress < 90) {
            useOn("Tinderbox", "Logs");
        } else if (progress < 120) {
            objectAction("Fire", "Cook");
        } else if (progress < 130) {
            openAt("Gate", 3089, 3092, 0);
        } else if (progress < 140) {
            openAt("Door", 3079, 3084, 0);
        } else if (progress < 150) {
            talkTo(guides[2]);
        } else if (progress < 160) {
            useOn("Pot of flour", "Bucket of water");
        } else if (progress < 170) {
            objectAction("Range", "Cook");
        } else if (progress < 200) {
            openAt("Door", 3072, 3090, 0);
        } else if (progress < 220) {
            openAt("Door", 3086, 3126, 0);
        } else if (progress < 230) {
            talkTo(guides[3]);
        } else if (progress < 240) {
            ControlPanelTab.QUESTS.open();
        } else if (progress < 250) {
            talkTo(guides[3]);
        } else if (progress < 260) {
            objectAction("Ladder", "Climb-down");
        } else if (progress < 300) {
            talkTo(guides[4]);
        } else if (progress < 310) {
            objectAction("Tin rocks", "Mine");
        } else if (progress < 320) {
            objectAction("Copper rocks", "Mine");
        } else if (progress < 330) {
            objectAction("Furnace", "Smelt");
        } else if (progress < 340) {
            talkTo(guides[4]);
        } else if (progress < 360) {
            InterfaceComponent dagger = Interfaces.getAt(312, 9);
            if (dagger != null && dagger.isVisible()) {
                dagger.click();
            } else {
                objectAction("Anvil", "Smith");
            }
        } else if (progress < 370) {
            openAt("Gate", 3094, 9503, 0);
        } else if (progress < 390) {
            talkTo(guides[5]);
        } else if (progress < 400) {
            ControlPanelTab.EQUIPMENT.open();
        } else if (progress < 410) {
            equip("Bronze dagger");
        } else if (progress < 420) {
            talkTo(guides[5]);
        } else if (progress < 430) {
            equip("Bronze sword", "Wooden shield");
        } else if (progress < 440) {
            ControlPanelTab.COMBAT.open();
        } else if (progress < 450) {
            openAt("Gate", 3111, 9518, 0);
        } else if (progress < 470) {
            npcAction("Giant rat", "Attack");
        } else if (progress < 480) {
            talkTo(guides[5]);
        } else if (progress < 500) {
            equip("Shortbow", "Bronze arrows");
            npcAction("Giant rat", "Attack");
        } else if (progress < 510) {
            objectAction("Ladder", "Climb-up");
        } else if (progress < 520) {
            objectAction("Bank booth", "Use");
        } else if (progress < 525) {
            objectAction("Poll booth", "Use");
        } else if (progress < 530) {
            openAt("Door", 3125, 3124, 0);
        } else if (progress < 531) {
            talkTo(guides[6]);
        } else if (progress < 532) {
            ControlPanelTab.ACCOUNT.open();
        } else if (progress < 540) {
            talkTo(guides[6]);
        } else if (progress < 550) {
            openAt("Door", 3130, 3124, 0);
        } else if (progress < 560) {
            talkTo(guides[7]);
        } else if (progress < 570) {
            ControlPanelTab.PRAYER.open();
        } else if (progress < 580) {
            talkTo(guides[7]);
        } else if (progress < 600) {
            ControlPanelTab.FRIENDS.open();
        } else if (progress < 610) {
            talkTo(guides[7]);
        } else if (progress < 620) {
            openAt("Door", 3122, 3102, 0);
        } else if (progress < 630) {
            talkTo(guides[8]);
        } else if (progress < 640) {
            ControlPanelTab.MAGIC.open();
        } else if (progress < 650) {
            talkTo(guides[8]);
        } else if (progress < 670) {
            Npc chicken = Npcs.newQuery().names("Chicken").results().nearestTo(myPlayer);
            if (chicken != null && Magic.WIND_STRIKE.activate()) {
                DirectInput.send(MenuAction.forNpc(chicken, "Cast"));
            }
        } else {
            talkTo(guides[8]);
        }
    }

    void talkTo(String guide) {
        Npc myGuide = Npcs.newQuery().names(guide).actions("Talk-to").results().nearestTo(myPlayer);
        if (myGuide != null) {
            myGuide.hover();
            Execution.delay(222, 333);
            DirectInput.send(MenuAction.forNpc(myGuide, "Talk-to"));
        }
    }

    void npcAction(String name, String action) {
        Npc myNpc = Npcs.newQuery().names(name).actions(action).results().nearestTo(myPlayer);
        if (myNpc != null) {
            DirectInput.send(MenuAction.forNpc(myNpc, action));
        }
    }

    void objectAction(String name, String action) {
        GameObject myObject = GameObjects.newQuery().names(name).actions(action).results().nearestTo(myPlayer);
        if (myObject != null) {
            DirectInput.send(MenuAction.forGameObject(myObject, action));
        }
    }

    //Doors and gates are told apart by their tile, a gate by either of its halves
    void openAt(String name, int x, int y, int plane) {
        Area doorArea = new Area.Rectangular(new Coordinate(x - 1, y - 1, plane), new Coordinate(x + 1, y + 1, plane));
        GameObject myDoor = GameObjects.newQuery().within(doorArea).names(name).actions("Open").results().nearestTo(myPlayer);
        if (myDoor != null) {
            DirectInput.send(MenuAction.forGameObject(myDoor, "Open"));
        }
    }

    void useOn(String used, String target) {
        SpriteItem usedItem = Inventory.newQuery().names(used).results().first();
        SpriteItem targetItem = Inventory.newQuery().names(target).results().first();
        if (usedItem != null && targetItem != null) {
            DirectInput.sendItemUseOn(usedItem, targetItem);
        }
    }

    void equip(String... items) {
        for (String item : items) {
            SpriteItem myItem = Inventory.newQuery().names(item).results().first();
            if (myItem != null) {
                DirectInput.send(MenuAction.forSpriteItem(myItem, "Wield"));
                Execution.delay(333, 555);
            }
        }
    }
}
