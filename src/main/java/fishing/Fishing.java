package fishing;

import com.runemate.game.api.hybrid.Environment;
import com.runemate.game.api.hybrid.GameEvents;
import com.runemate.game.api.hybrid.entities.GameObject;
import com.runemate.game.api.hybrid.entities.Npc;
import com.runemate.game.api.hybrid.entities.Player;
import com.runemate.game.api.hybrid.input.direct.DirectInput;
import com.runemate.game.api.hybrid.input.direct.MenuAction;
import com.runemate.game.api.hybrid.local.Skill;
import com.runemate.game.api.hybrid.local.hud.interfaces.ChatDialog;
import com.runemate.game.api.hybrid.local.hud.interfaces.Equipment;
import com.runemate.game.api.hybrid.local.hud.interfaces.Inventory;
import com.runemate.game.api.hybrid.location.Area;
import com.runemate.game.api.hybrid.location.Coordinate;
import com.runemate.game.api.hybrid.region.GameObjects;
import com.runemate.game.api.hybrid.region.Npcs;
import com.runemate.game.api.hybrid.region.Players;
import com.runemate.game.api.hybrid.util.Timer;
import com.runemate.game.api.hybrid.util.calculations.Random;
import com.runemate.game.api.osrs.local.hud.interfaces.ControlPanelTab;
import com.runemate.game.api.osrs.local.hud.interfaces.Magic;
import com.runemate.game.api.script.Execution;
import com.runemate.game.api.script.framework.LoopingBot;

import special.Assist;

public class Fishing extends LoopingBot {

    Player myPlayer;

    KeyJob keyJob = new KeyJob();

    Area workArea = null;

    Npc myFishSpot;

    GameObject myFire;
    GameObject myAltar;

    Boolean prayFishing = false;
    Boolean dropRaw = false;

    String cookedList[] = {"Burnt fish", "Burnt shrimp", "Salmon", "Trout", "Shrimps", "Anchovies", "Guppy", "Cavefish", "Tetra"};
    String rawList[] = {"Raw trout", "Raw salmon", "Raw shrimps", "Raw anchovies", "Raw guppy", "Raw cavefish", "Raw tetra"};

    String myAction = "Lure";

    Boolean flyFish = false;
    final int variantSeed = Random.nextInt(-2,2);

    int startLevel = 1;

    int errorCount = 0;

    public void onStart(String... args) {

        setLoopDelay(100, 200);
        setEmbeddableUI(keyJob);
        getEventDispatcher().addListener(keyJob);

        GameEvents.Universal.LOGIN_HANDLER.disable();
        GameEvents.Universal.GENIE_HANDLER.disable();
        GameEvents.Universal.NPC_DISMISSER.disable();
        keyJob.startKeyHold();
    }

    public void onLoop()
    {
        try {
            mainGo();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    public void mainGo() {
        setupBot();
        myAssist.sessionTimer(1);

        behaviorChange();

        //high alch item
        if (alchItem()) {
            return;
        }

        if (errorCount >= 4) {
            System.out.println("Dropping Error");
            Environment.getBot().pause();
        }

        if (!Inventory.isFull() && Inventory.newQuery().names(cookedList).results().first() == null) {
            if (myFishSpot != null) {
                myFishSpot.hover();
                Execution.delay(222, 333);
                DirectInput.send(MenuAction.forNpc(myFishSpot, myAction));
                Execution.delay(4000, 7000);
                errorCount = 0;

                // wait until fishing stops, then idle for a random time
                if (Execution.delayUntil(() -> Inventory.isFull() || ChatDialog.getContinue() != null
                        || Npcs.newQuery().within(new Area.Rectangular(new Coordinate(myPlayer.getPosition().getX() - 1, myPlayer.getPosition().getY(), 0),
                        new Coordinate(myPlayer.getPosition().getX() + 1, myPlayer.getPosition().getY(), 0))).names("Rod Fishing spot", "Fishing spot").results().first() == null || myPlayer.getAnimationId() == -1, 200000, 240000)) {
                    if (Random.nextInt(1, 200) > 195 + variantSeed) {
                        Execution.delay(60000, 80000);
                    } else {
                        Execution.delay(1000, 14000);
                    }
                }
            }
        } else if (Inventory.isFull() && (Equipment.contains("Fancy boots") || dropRaw)) {
            if (!ControlPanelTab.INVENTORY.isOpen()) {
                ControlPanelTab.INVENTORY.getComponent().click();
            }

            myAssist.directDropper(rawList);
            errorCount++;

        } else if (Inventory.isFull() && Inventory.newQuery().names(rawList).results().first() != null) {
            //cooking
            int oldTypeNumber = countRawTypes();
            Execution.delay(1111, 1111 * Random.nextInt(1, 4));
            if (!prayFishing && myFire != null) {
                myFire.hover();
                Execution.delay(222, 333);
                DirectInput.send(MenuAction.forGameObject(myFire, "Cook"));
                Execution.delay(2222, 5555);
                Execution.delayUntil(() -> ChatDialog.getContinue() != null || Inventory.newQuery().names(rawList).results().first() == null
                        || countRawTypes() < oldTypeNumber, 55000, 70000);


            } else if (myFire != null) {
                //prayfishing stuff
                myFire.hover();
                Execution.delay(222, 333);
                DirectInput.send(MenuAction.forGameObject(myFire, "Prepare-fish"));
                Execution.delay(2222, 5555);
                Execution.delayUntil(() -> ChatDialog.getContinue() != null || Inventory.newQuery().names(rawList).results().first() == null
                        || countRawTypes() < oldTypeNumber, 55000, 70000);

            }
        } else if (!prayFishing && Inventory.newQuery().names(rawList).results().first() == null) {
            if (!ControlPanelTab.INVENTORY.isOpen()) {
                ControlPanelTab.INVENTORY.getComponent().click();
            }
            myAssist.directDropper(cookedList);
            errorCount++;

            //Random AntiBan
            if (10 + variantSeed > Random.nextInt(0, 120 + variantSeed)) {
                //long
                Execution.delay(3333, 8888);
            } else {
                //short
                Execution.delay(1111, 3333);
            }
        } else {
            //prayer altar

            int oldTypeNumber = countCookedTypes();
            Execution.delay(777, 1111 * Random.nextInt(1, 4));
            if (myAltar != null) {
                myAltar.hover();
                Execution.delay(222, 333);
                DirectInput.send(MenuAction.forGameObject(myAltar, "Offer-fish"));
                Execution.delay(2222, 5555);
                Execution.delayUntil(() -> ChatDialog.getContinue() != null || Inventory.newQuery().names(cookedList).results().first() == null
                        || countCookedTypes() < oldTypeNumber, 55000, 70000);

                if (countCookedTypes() == 0) {
                    if (10 + variantSeed > Random.nextInt(0, 120 + variantSeed)) {
                        //long
                        Execution.delay(3333, 8888);
                    } else {
                        //short
                        Execution.delay(1111, 3333);
                    }
                } else {
                    Execution.delay(1111, 3333);
                }
            }
        }
    } //mainGo

    void setupBot() {
        myPlayer = Players.getLocal();
        if (ControlPanelTab.MUSIC_PLAYER.isOpen()) {
            dropRaw = true;
        }
        if (workArea == null) {
            workArea = new Area.Rectangular(new Coordinate(myPlayer.getPosition().getX() - 15, myPlayer.getPosition().getY() - 15, myPlayer.getPosition().getPlane()), new Coordinate(myPlayer.getPosition().getX() + 15, myPlayer.getPosition().getY() + 15, myPlayer.getPosition().getPlane()));
            startLevel = Skill.FISHING.getBaseLevel();
            if (camdozaalFishingArea.contains(myPlayer)) {
                prayFishing = true;
            }
        }
        if (Inventory.contains("Fly fishing rod")) {
            flyFish = true;
            if (barbarianArea.contains(myPlayer)) {
                workArea = barbarianArea;
                if (Skill.COOKING.getBaseLevel() >= 99) {
                    dropRaw = true;
                }
            }
        }



        if (flyFish) {
            myAction = "Lure";

            if (Inventory.getQuantity("Feather") < 50+variantSeed) {
               Environment.getBot().pause("Low feathers");
            }

            if (Random.nextInt(1, 100) > 95 + variantSeed) {
                myFishSpot = Npcs.newQuery().within(workArea).names("Rod Fishing spot").results().random();
            } else {
                myFishSpot = Npcs.newQuery().within(workArea).names("Rod Fishing spot").results().nearest();
            }
            myFire = GameObjects.newQuery().within(workArea).actions("Cook").results().first();

        } else {
            myAction = "Small Net";

            if (Random.nextInt(1, 100) > 95 + variantSeed) {
                myFishSpot = Npcs.newQuery().within(workArea).names("Fishing spot").results().random();
            } else {
                myFishSpot = Npcs.newQuery().within(workArea).names("Fishing spot").results().nearest();
            }
            if (!prayFishing) {
                myFire = GameObjects.newQuery().within(workArea).actions("Cook").results().first();
            } else {
                myFire = GameObjects.newQuery().within(workArea).actions("Prepare-fish").results().nearestTo(myPlayer);
                myAltar = GameObjects.newQuery().within(workArea).actions("Offer-fish").results().nearestTo(myPlayer);
            }
        }
    }//setupBot

    Timer idleTimer = new Timer(8888, 12222);

    void resetTimer() {
        idleTimer.reset();
        idleTimer.start();
    }

    boolean isIdle() {
        if (idleTimer.isRunning()) {
            if (myPlayer.getAnimationId() != -1 || myPlayer.isMoving()) {
                resetTimer();
            }
            return false;
        } else {
            System.out.println("Player is idle");
            resetTimer();
            return true;
        }
    }

    private int countRawTypes() { //counts the number of unique raw fish in inventory
        int typeNumber = 0;
        for (int i = 0; i < rawList.length; i++) {
            if (Inventory.contains(rawList[i])) {
                typeNumber++;
            }
        }
        return typeNumber;
    }

    private int countCookedTypes() { //counts the number of unique cooked fish in inventory
        int typeNumber = 0;
        for (int i = 0; i < cookedList.length; i++) {
            if (Inventory.contains(cookedList[i])) {
                typeNumber++;
            }
        }
        return typeNumber;
    }

    int behaviorNum = 0;
    public final Timer variantTimer = new Timer(9*100000000L);
    public long elapsedTime = Random.nextLong(13*60000L, 29*60000L);
    public int redundantInt = Random.nextInt(7);
    public void behaviorChange(){
        if(!variantTimer.isRunning()){ //start the timer
            variantTimer.reset();
            variantTimer.start();
        }else if(variantTimer.getElapsedTime() > elapsedTime) { //check timer
            if(redundantInt > 0){
                behaviorNum = Random.nextInt(0,2);
                redundantInt--;
            }else{
                behaviorNum = Random.nextInt(0,1);
            }
            variantTimer.stop();
            elapsedTime = Random.nextLong(13*60000L, 29*60000L);

            if(behaviorNum == 2){
                System.out.println("Redundant break");
                Execution.delay(2*60000, 4*60000);
                behaviorNum = Random.nextInt(0,1);
            }
            System.out.println("Behavior = " + behaviorNum);

        }
    }//end behaviorChange

    String alchList[] = {"Barronite handle"};
    int alchNum = Random.nextInt(3,7);
    boolean alchItem(){
        boolean rval = false;
        if(Inventory.contains("Nature rune") && Inventory.newQuery().names(alchList).results().first() != null) {
            if(behaviorNum == 0 || (behaviorNum == 1 && countCookedTypes() == 0 && countRawTypes() == 0)) {
                if (Inventory.newQuery().names(alchList).results().size() >= alchNum) {
                    rval = true;
                    alchNum = 1;
                    if (myPlayer.getAnimationId() == -1) {
                        if (Magic.HIGH_LEVEL_ALCHEMY.isSelected()) {
                            if (ControlPanelTab.INVENTORY.isOpen()) {
                                final int coinNum = Inventory.getQuantity("Coins");
                                if (Inventory.newQuery().names(alchList).results().random().click()) {
                                    Execution.delayUntil(() -> Inventory.getQuantity("Coins") > coinNum, 3000, 5000);
                                    Execution.delay(444, 999);

                                    if (Inventory.newQuery().names(alchList).results().first() == null) {
                                        alchNum = Random.nextInt(3, 7);
                                    }
                                }
                            }
                        } else if (Magic.HIGH_LEVEL_ALCHEMY.activate()) {
                            Execution.delayUntil(Magic.HIGH_LEVEL_ALCHEMY::isSelected, 2000, 3000);
                        }

                    }
                    if (ChatDialog.isOpen()) {
                        System.out.println("Prompt");
                        Environment.getBot().pause();
                    }
                }

            }
            } else if (ControlPanelTab.MAGIC.isOpen()) {
                if (ControlPanelTab.INVENTORY.open()) {
                    Execution.delayUntil(ControlPanelTab.INVENTORY::open, 707, 1404);
                }

        }
    return rval;
    }//end alchItem


    final Assist myAssist = new Assist();
    final Area barbarianArea = new Area.Rectangular(new Coordinate(3102,3423,0), new Coordinate(3110, 3435, 0));
    final Area camdozaalFishingArea = new Area.Rectangular(new Coordinate(2922,5768,0), new Coordinate(2940, 5785, 0));
}
