package woodcutting;

import com.runemate.game.api.hybrid.Environment;
import com.runemate.game.api.hybrid.GameEvents;
import com.runemate.game.api.hybrid.entities.GameObject;
import com.runemate.game.api.hybrid.entities.Player;
import com.runemate.game.api.hybrid.input.direct.DirectInput;
import com.runemate.game.api.hybrid.input.direct.MenuAction;
import com.runemate.game.api.hybrid.local.Skill;
import com.runemate.game.api.hybrid.local.hud.interfaces.Equipment;
import com.runemate.game.api.hybrid.local.hud.interfaces.Inventory;
import com.runemate.game.api.hybrid.local.hud.interfaces.SpriteItem;
import com.runemate.game.api.hybrid.location.Area;
import com.runemate.game.api.hybrid.location.Coordinate;
import com.runemate.game.api.hybrid.location.navigation.basic.BresenhamPath;
import com.runemate.game.api.hybrid.region.GameObjects;
import com.runemate.game.api.hybrid.region.Players;
import com.runemate.game.api.hybrid.util.Timer;
import com.runemate.game.api.hybrid.util.calculations.Distance;
import com.runemate.game.api.hybrid.util.calculations.Random;
import com.runemate.game.api.osrs.local.hud.interfaces.ControlPanelTab;
import com.runemate.game.api.script.Execution;
import com.runemate.game.api.script.framework.LoopingBot;

import combat.Fighter;

import special.Assist;

public class RimTrees extends LoopingBot {

    KeyJob keyJob = new KeyJob();
    Fighter myFighter = null;
    boolean enableFight = false;

    Player myPlayer;

    @Override
    public void onStart(String... arguments) {

        setLoopDelay(100, 200);
        setEmbeddableUI(keyJob);
        GameEvents.Universal.LOGIN_HANDLER.disable();
        GameEvents.Universal.NPC_DISMISSER.disable();
        GameEvents.Universal.GENIE_HANDLER.disable();

        if (willowChoppingArea.contains(Players.getLocal())) {
            choppingArea = willowChoppingArea;
            logString = "Willow logs";
            treeString = "Willow tree";
        }

        if (Skill.WOODCUTTING.getBaseLevel() < 15 || Skill.FIREMAKING.getBaseLevel() < 15) {
            choppingArea = workArea;
            logString = "Logs";
            treeString = "Tree";
            quickChop = true;
            redundantInt = 15;
        }

        if (Equipment.contains("Goblin paint cannon") || Equipment.contains("Staff of air")) {
            myFighter = new Fighter("location=\"port-sarim\"");
            getEventDispatcher().addListener(myFighter.myFlicker);
            getEventDispatcher().addListener(myFighter.combatSense);
            enableFight = true;

            if (myFighter.combatSense.playerInArena())
                mustFight = false;
        }
    }

    String logString = "Oak logs";
    String treeString = "Oak tree";

    int behaviorNum = 0;
    boolean stopHover = false;
    boolean quickChop = false;

    final int mySeed = Random.nextInt(40, 60);
    Assist myAssist = new Assist();
    Timer activityTimer = new Timer(3300000, 4620000);
    boolean mustFight = true;
    int tempDistance = Random.nextInt(2, 4);

    @Override
    public void onLoop() {
        try {

            mainGo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void mainGo() {

        myPlayer = Players.getLocal();
        behaviorChange();
        myAssist.sessionTimer(-1);
        myAssist.toggleRun();

        if (enableFight) {
            if (!activityTimer.isRunning()) {
                if (behaviorNum == 0) {
                    activityTimer = new Timer(1980000, 2400000);
                    activityTimer.start();
                } else {
                    activityTimer = new Timer(1200000, 1800000);
                    activityTimer.start();
                }

                mustFight = !mustFight;
                tempDistance = Random.nextInt(2, 4);
            }


            if (mustFight) {
                if (!myFighter.combatSense.playerInArena() && Distance.between(myPlayer, myFighter.myBotField.arenaAreas.get(0)) > 4.0) {

                    Coordinate tempTile = myFighter.myBotField.arenaAreas.get(0).getRandomCoordinate();

                    if (!tempTile.isVisible() && BresenhamPath.buildTo(tempTile).step()) {
                        Execution.delayUntil(() -> Distance.between(myPlayer, tempTile) < tempDistance || myFighter.combatSense.playerInArena(), 4444, 6666);
                    } else {
                        DirectInput.sendMovement(tempTile);
                        Execution.delayUntil(() -> Distance.between(myPlayer, tempTile) < tempDistance || myFighter.combatSense.playerInArena(), 4444, 6666);
                    }
                } else {
                    myFighter.mainGo();
                }
                return;
            }
        }

        if (workArea.contains(myPlayer)) {
            if (choppingArea.contains(myPlayer) && !fireArea.contains(myPlayer)) {
                if (!Inventory.isFull()) {
                    chopTree();
                } else {
                    if (fireStartArea.isVisible()) {
                        if (fireStartArea.getRandomCoordinate().interact("Walk here")) {
                            Execution.delayUntil(() -> fireStartArea.contains(myPlayer) && !myPlayer.isMoving(), 13333, 16666);
                            if (behaviorNum != 0) {
                                Execution.delay(2222, 4444);
                            }
                        }
                    } else {
                        Coordinate goHere = fireStartArea.getRandomCoordinate();
                        DirectInput.sendMovement(goHere);
                        Execution.delayUntil(() -> fireStartArea.contains(myPlayer) && !myPlayer.isMoving(), 13333, 16666);
                        if (behaviorNum != 0) {
                            Execution.delay(2222, 4444);
                        }
                    }
                }
            } else if (fireArea.contains(myPlayer)) {
                GameObject finalFire = GameObjects.newQuery().within(fireEndArea).names("Fire").results().first();

                if (finalFire == null && Inventory.contains(logString)) {
                    burnLogs();
                } else {
                    chopTree();
                }
            } else {
                if (fireStartArea.getRandomCoordinate().interact("Walk here")) {
                    Execution.delayUntil(() -> fireStartArea.contains(myPlayer), 7777, 11111);
                }
            }
        } else {
            Coordinate tempTile = choppingArea.getRandomCoordinate();

            if (!tempTile.isVisible() && BresenhamPath.buildTo(tempTile).step()) {
                Execution.delayUntil(() -> Distance.between(myPlayer, tempTile) < tempDistance || workArea.contains(myPlayer), 4444, 6666);
            } else {
                DirectInput.sendMovement(tempTile);
                Execution.delayUntil(() -> Distance.between(myPlayer, tempTile) < tempDistance || workArea.contains(myPlayer), 4444, 6666);
            }
        }
    }

    public void burnLogs() {
        if (!Inventory.contains("Tinderbox") || !Inventory.contains(logString))
            return;

        Area currentTile = myPlayer.getArea();
        GameObject currentFire = GameObjects.newQuery().within(currentTile).names("Fire").results().first();

        if (currentFire == null && myPlayer.getAnimationId() == -1) {
            if (Inventory.getSelectedItem() != null) {

                SpriteItem burnLog = getLog();
                int emptySlots = Inventory.getEmptySlots();

                if (burnLog != null) {

                    if (myPlayer.getPosition().getX() <= 2982)
                        stopHover = true;

                    if (burnLog.click()) {

                        Execution.delayUntil(() -> Inventory.getEmptySlots() > emptySlots, 1111, 2222);

                        int multi = 1;
                        if (logString.equals("Logs"))
                            multi = 3;

                        Execution.delayUntil(() -> GameObjects.newQuery().within(currentTile).names("Fire").results().first() != null || quickHover(), 8888 * multi, 14444 * multi);
                    }
                }
            } else {
                if (Inventory.newQuery().names("Tinderbox").results().first().click()) {
                    Execution.delayUntil(() -> Inventory.getSelectedItem() != null, 2222, 3333);
                }
            }
        }
    }

    public void chopTree() {
        if (!Inventory.isFull()) {
            stopHover = false;

            if (Inventory.getSelectedItem() != null) {
                if (ControlPanelTab.INVENTORY.getComponent().click()) {
                    Execution.delay(555, 888);
                }
            }

            GameObject currentTree = getTree();
            if (currentTree != null) {
                Area currentTreeArea = currentTree.getArea();

                if (currentTree.isVisible() && currentTree.interact("Chop down")) {
                    if (behaviorNum != 0 && !quickChop) {
                        Execution.delayUntil(() -> Inventory.isFull() || GameObjects.newQuery().within(currentTreeArea).names("Tree stump", "Tree Stump").results().random() != null, 47000, 93000);
                        Execution.delay(Random.nextInt(3333, 9999));
                        Execution.delay(redundantInt * 1000L);
                    } else {
                        Execution.delayUntil(() -> Inventory.isFull() || GameObjects.newQuery().within(currentTreeArea).names("Tree stump", "Tree Stump").results().random() != null, 47000, 93000);
                        if (!quickChop)
                            Execution.delay(Random.nextInt(1111, 3333));
                    }
                } else {
                    DirectInput.send(MenuAction.forGameObject(currentTree, "Chop down"));

                    if (behaviorNum != 0 && !quickChop) {
                        Execution.delayUntil(() -> Inventory.isFull() || GameObjects.newQuery().within(currentTreeArea).names("Tree stump", "Tree Stump").results().random() != null, 47000, 93000);
                        Execution.delay(Random.nextInt(3333, 9999));
                        Execution.delay(redundantInt * 1000L);
                    } else {
                        Execution.delayUntil(() -> Inventory.isFull() || GameObjects.newQuery().within(currentTreeArea).names("Tree stump", "Tree Stump").results().random() != null, 47000, 93000);
                        if (!quickChop)
                            Execution.delay(Random.nextInt(1111, 3333));
                    }
                }
            }
        }
    }

    public GameObject getTree() {
        GameObject returnTree;

        if (behaviorNum == 0 || logString.equals("Logs")) {
            if (mySeed + redundantInt > Random.nextInt(0, 70)) {
                returnTree = GameObjects.newQuery().within(choppingArea).names(treeString).results().nearestTo(myPlayer);
            } else {
                returnTree = GameObjects.newQuery().within(choppingArea).names(treeString).results().random();
            }
        } else if (mySeed > Random.nextInt(0, 70)) {
            returnTree = GameObjects.newQuery().within(choppingArea).names(treeString).results().random();
        } else {
            returnTree = GameObjects.newQuery().within(choppingArea).names(treeString).results().nearestTo(myPlayer);
        }

        if (logString.equals("Logs")) {
            int tries = 0;
            while (problemArea.contains(returnTree)) {
                returnTree = ++tries > 30 ? null : GameObjects.newQuery().within(choppingArea).names(treeString).results().random();
            }
            if (Skill.WOODCUTTING.getBaseLevel() >= 15 && Skill.FIREMAKING.getBaseLevel() >= 15)
                Environment.getBot().stop("Time for oaks");
        }

        return returnTree;
    }

    public SpriteItem getLog() {
        SpriteItem returnLog = null;

        for (int i = 0; i < 28; i++) {
            if (Inventory.getItemIn(i) != null && Inventory.getItemIn(i).getDefinition().getName().equals(logString)) {
                returnLog = Inventory.getItemIn(i);
                break;
            }
        }
        return returnLog;
    }

    public boolean quickHover() {
        SpriteItem nextLog = getLog();

        if (nextLog != null && !stopHover) {
            if (Inventory.getSelectedItem() != null) {
                if (!nextLog.isHovered()) {
                    nextLog.hover();
                }
            } else {
                if (Inventory.newQuery().names("Tinderbox").results().first().click()) {
                    Execution.delayUntil(() -> Inventory.getSelectedItem() != null, 2222, 3333);
                }
            }
        }
        return false;
    }

    public final Timer variantTimer = new Timer(900000000);
    public long elapsedTime = Random.nextLong(780000, 1740000);
    public int redundantInt = Random.nextInt(7);

    public void behaviorChange() {
        if (!variantTimer.isRunning()) {
            variantTimer.reset();
            variantTimer.start();
        } else if (variantTimer.getElapsedTime() > elapsedTime) {
            if (redundantInt > 0) {
                behaviorNum = Random.nextInt(0, 2);
                redundantInt -= 1;
            } else {
                behaviorNum = Random.nextInt(0, 1);
            }
            variantTimer.stop();
            elapsedTime = Random.nextLong(780000, 1740000);
            if (behaviorNum == 2) {
                System.out.println("Redundant break");
                Execution.delay(120000, 240000);
                behaviorNum = Random.nextInt(0, 1);
            }
            System.out.println("Behavior = " + behaviorNum);
        }
    }

    Area choppingArea = new Area.Rectangular(new Coordinate(2981, 3203, 0), new Coordinate(2987, 3208, 0));
    final Area workArea = new Area.Rectangular(new Coordinate(2975, 3180, 0), new Coordinate(3010, 3213, 0));
    final Area fireArea = new Area.Rectangular(new Coordinate(2982, 3199, 0), new Coordinate(3006, 3200, 0));
    final Area fireStartArea = new Area.Rectangular(new Coordinate(3003, 3199, 0), new Coordinate(3006, 3200, 0));
    final Area fireEndArea = new Area.Rectangular(new Coordinate(2982, 3199, 0), new Coordinate(2982, 3200, 0));
    final Area willowChoppingArea = new Area.Rectangular(new Coordinate(2986, 3183, 0), new Coordinate(2992, 3191, 0));
    final Area problemArea = new Area.Rectangular(new Coordinate(2982, 3199, 0), new Coordinate(3006, 3201, 0));
}
