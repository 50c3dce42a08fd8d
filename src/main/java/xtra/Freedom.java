package xtra;

import com.runemate.game.api.hybrid.Environment;
import com.runemate.game.api.hybrid.GameEvents;
import com.runemate.game.api.hybrid.RuneScape;
import com.runemate.game.api.hybrid.entities.GameObject;
import com.runemate.game.api.hybrid.entities.GroundItem;
import com.runemate.game.api.hybrid.entities.Npc;
import com.runemate.game.api.hybrid.entities.Player;
import com.runemate.game.api.hybrid.input.direct.DirectInput;
import com.runemate.game.api.hybrid.input.direct.MenuAction;
import com.runemate.game.api.hybrid.local.AccountInfo;
import com.runemate.game.api.hybrid.local.Quest;
import com.runemate.game.api.hybrid.local.Quests;
import com.runemate.game.api.hybrid.local.Skill;
import com.runemate.game.api.hybrid.local.WorldOverview;
import com.runemate.game.api.hybrid.local.Worlds;
import com.runemate.game.api.hybrid.local.hud.InteractablePoint;
import com.runemate.game.api.hybrid.local.hud.interfaces.Bank;
import com.runemate.game.api.hybrid.local.hud.interfaces.ChatDialog;
import com.runemate.game.api.hybrid.local.hud.interfaces.Equipment;
import com.runemate.game.api.hybrid.local.hud.interfaces.InterfaceComponent;
import com.runemate.game.api.hybrid.local.hud.interfaces.Interfaces;
import com.runemate.game.api.hybrid.local.hud.interfaces.Inventory;
import com.runemate.game.api.hybrid.local.hud.interfaces.Shop;
import com.runemate.game.api.hybrid.local.hud.interfaces.SpriteItem;
import com.runemate.game.api.hybrid.local.hud.interfaces.WorldHop;
import com.runemate.game.api.hybrid.location.Area;
import com.runemate.game.api.hybrid.location.Coordinate;
import com.runemate.game.api.hybrid.queries.results.WorldQueryResults;
import com.runemate.game.api.hybrid.region.GameObjects;
import com.runemate.game.api.hybrid.region.GroundItems;
import com.runemate.game.api.hybrid.region.Npcs;
import com.runemate.game.api.hybrid.region.Players;
import com.runemate.game.api.hybrid.util.Timer;
import com.runemate.game.api.hybrid.util.calculations.Random;
import com.runemate.game.api.osrs.local.hud.interfaces.ControlPanelTab;
import com.runemate.game.api.script.Execution;
import com.runemate.game.api.script.framework.LoopingBot;
import com.runemate.game.api.script.framework.listeners.EngineListener;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

import special.Assist;
import special.SpecialActions;

public class Freedom extends LoopingBot implements EngineListener {
    KeyJob keyJob = new KeyJob();
    Assist myAssist = new Assist();
    SpecialActions mySpecial = new SpecialActions();
    Timer startTimer = new Timer(999999999);
    Timer runeTimer = new Timer(1800000, 1920000);
    Timer logoutTimer = new Timer(999999999);
    boolean normalAccount = AccountInfo.getType() == AccountInfo.AccountType.REGULAR;
    boolean runNewAccount = false;
    TutorialRunner newRunner = new TutorialRunner();
    int tickCounter = 0;
    boolean restrictWorlds = false;
    Player myPlayer;

    @Override
    public void onTickStart() {
        if (myAssist.behaviorNum == 0) {
            Execution.delay(111, 222);
        } else {
            Execution.delay(222, 333);
        }
        //Pressing space if area requirement is met otherwise if chatbox has numbered options me selects one
        if (lordRoomArea.contains(myPlayer)) {
            keyJob.startKeyHold();
            if (!ChatDialog.getOptions().isEmpty()) {
                keyJob.keyCode = KeyEvent.VK_1;
            } else {
                keyJob.keyCode = KeyEvent.VK_SPACE;
            }
        }
        if (myAssist.behaviorNum == 0) {
            Execution.delay(111, 222);
        } else {
            Execution.delay(222, 333);
        }
        if (tickCounter >= 200) {
            infoDisplay();
            tickCounter = 0;
        }
        ++tickCounter;
    }

    @Override
    public void onStart(String... args) {
        setLoopDelay(100, 200);
        setEmbeddableUI(this.keyJob);
        GameEvents.Universal.GENIE_HANDLER.disable();
        GameEvents.Universal.NPC_DISMISSER.disable();
        startTimer.start();
        logoutTimer.start();
        myPlayer = Players.getLocal();
        this.getEventDispatcher().addListener(this);
        this.getEventDispatcher().addListener(keyJob);
        Execution.delay(333);
        //Checking the player start location and setting the according timers and related variables
        if (upperArea.contains(myPlayer)) {
            useLongBreak = true;
            runeTimer.start();
            collectTalismanMode = canCollectTalisman();
            keptItems[0] = "NADA";
            if (Inventory.contains("Knife")) {
                chocoMode = true;
                normTimer.start();
                useLongBreak = false;
                System.out.println("Willy Wonka Mode");
                runeTimer.stop();
            }
        } else if (faladorArea.contains(myPlayer)) {
            chatTimer.start();
        }
        //Checking for tutorial island, restricted world mode and account type
        if (TutorialRunner.playerInTutorial()) {
            runNewAccount = true;
        }
        if (ControlPanelTab.MUSIC_PLAYER.isOpen()) {
            restrictWorlds = true;
            System.out.println("RESTRICTED WORLDS");
        }
        if (!normalAccount) {
            keyJob.startKeyHold();
        }
    }

    boolean mustHop = false;

    @Override
    public void onLoop() {
        try {
            mainGo();
        } catch (NullPointerException ignored) {
        }
    }

    void mainGo() {
        myPlayer = Players.getLocal();
        if (extraActions()) {
            return;
        }
        if (runNewAccount) {
            newRunner.mainGo();
            return;
        }
        //Initiating a work mode depending on the player's location
        if (faladorArea.contains(myPlayer)) {
            beerJob();
        } else if (draynorArea.contains(myPlayer)) {
            wineJob();
        } else if (varrockDummyArea.contains(myPlayer)) {
            punchDummy();
        } else {
            logJob();
        }
    }

    GameObject myBank = null;
    long lootCounter = 0;
    int logoutCounter = 0;
    long logoutLimit = Random.nextLong(4380000, 4860000);
    int frequencyLimit = Random.nextInt(75, 85);
    int hopLimiter = Random.nextInt(9, 12);
    boolean useLongBreak = false;
    boolean extendSession = true;
    boolean collectTalismanMode = false;
    boolean chocoMode = false;
    int chocoCounter = 0;
    int talismanNumber = Random.nextInt(17, 21);
    Timer lordTimer = new Timer(300000);
    Timer dukeHoverTimer = new Timer(60666, 70777);
    Timer normTimer = new Timer(120000, 240000);
    int errorCount = 0;

    void logJob() {
        extendSession = false;
        if (collectTalismanMode) {
            keyJob.startKeyHold();
            //Breaking out of lord's room
            if (stuckArea.contains(myPlayer)) {
                Area doorArea = new Area.Rectangular(new Coordinate(3207, 3227, 1), new Coordinate(3208, 3227, 1));
                GameObject theDoor = GameObjects.newQuery().within(doorArea).actions("Open").results().random();
                if (theDoor == null) {
                    GameObject stairCase = GameObjects.newQuery().within(stairArea02).names("Staircase").results().random();
                    if (stairCase != null) {
                        DirectInput.send(MenuAction.forGameObject(stairCase, "Climb-up"));
                        Execution.delayUntil(() -> upperArea.contains(myPlayer), 12222, 15222);
                        if (upperArea.contains(myPlayer)) {
                            mustHop = true;
                        }
                        Execution.delay(333, 777);
                    }
                } else {
                    theDoor.hover();
                    Execution.delay(222, 333);
                    DirectInput.send(MenuAction.forGameObject(theDoor, "Open"));
                    Execution.delayUntil(() -> GameObjects.newQuery().within(doorArea).actions("Open").results().random() == null, 12222, 14444);
                }
                return;
            }
        } else if ((!lordRoomArea.contains(myPlayer)) && !stairArea02.contains(myPlayer)) {
            keyJob.stopKeyHold();
        }
        //Handling the Willy Wonka choco dust routine
        if (chocoMode && lumbyBankArea.contains(myPlayer)) {
            if (normTimer.isRunning()) {
                chocoJob();
                return;
            } else if (Inventory.isFull() && (!Inventory.contains("Knife"))) {
                if (myAssist.behaviorNum == 0) {
                    normTimer = new Timer(120000, 240000);
                } else {
                    normTimer = new Timer(300000, 480000);
                }
                slightNumber = Random.nextInt(12, 33);
                normTimer.start();
                return;
            }
        }
        if (upperArea.contains(myPlayer)) {
            //Aiming for air talismans in lord room otherwise collecting logs
            if ((!runeTimer.isRunning()) && inventoryIsClean()) {   //Going to lord room
                GameObject stairCase = GameObjects.newQuery().within(stairArea03).names("Staircase").results().random();
                if (stairCase != null) {
                    lordTimer.reset();             //Resetting lord room exit timer, gives the player 5 min in lord room
                    lordTimer.start();
                    DirectInput.send(MenuAction.forGameObject(stairCase, "Climb-down"));
                    Execution.delayUntil(() -> stairArea02.contains(myPlayer), 12222, 15222);
                }
            } else if ((!normalAccount) && groupBankIsOpen()) {  //Group Storage
                lordTimer.reset();
                lordTimer.start();
                errorCount = 0;
                useLongBreak = true;
                if (axeInInventory()) {
                    for (InteractablePoint point : pointList) {
                        point.click();
                        Execution.delay(333, 444);
                    }
                    itemList.clear();
                    pointList.clear();
                } else {
                    directDepositAll();
                }
                closeBank();
                if (!groupBankIsOpen()) {
                    Execution.delay(1277, 1555);
                }
            } else if (Bank.isOpen()) {  //Bank window
                if (!Inventory.isEmpty()) {
                    if ((Inventory.contains("Mind rune") || Inventory.contains("Steel axe") || Inventory.contains("Rune axe") || Inventory.contains("Air talisman")) && !normalAccount) {
                        if (Bank.close()) {  //Closing the bank and waiting
                            Execution.delay(7777, 12222);
                            return;
                        }
                    }
                    if (normalAccount && axeInInventory()) {
                        if (Bank.depositAllExcept("Steel axe", "Rune axe", "Coins")) {
                            Execution.delayUntil(() -> Inventory.getUsedSlots() <= 3, 555, 888);
                        }
                    } else {
                        directDepositAll();
                    }
                } else {
                    if (Bank.close()) {
                        Execution.delayUntil(() -> !Bank.isOpen(), 777, 1111);
                        Execution.delay(333, 444);
                    }
                }
            } else if (!Inventory.isFull()) {
                //Collecting ground items or depositing air talismans
                int logCount = Inventory.getQuantity("Logs", "Oak logs", "Ashes");
                Execution.delay(222, 333);
                GroundItem groundLogs;
                if (myAssist.behaviorNum == 0) {
                    groundLogs = GroundItems.newQuery().within(logArea).names("Logs", "Ashes").results().nearestTo(myPlayer);
                } else {
                    groundLogs = GroundItems.newQuery().within(logArea).names("Logs", "Ashes").results().random();
                }
                mySpecial.setChatSize();
                if (groundLogs != null) {
                    DirectInput.send(MenuAction.forGroundItem(groundLogs, "Take"));
                    String itemName = groundLogs.getDefinition().getName();
                    Area itemArea = groundLogs.getArea();
                    Execution.delayUntil(() -> (Inventory.getQuantity("Logs", "Ashes") > logCount) || mySpecial.checkChat("take") || GroundItems.newQuery().within(itemArea).names(itemName).results().random() == null, 7777, 9999);
                    if (Inventory.getQuantity("Logs", "Oak logs", "Ashes") > logCount) {
                        ++lootCounter;
                    }
                    if (mySpecial.checkChat("take")) {
                        mustHop = true;
                    }
                } else {
                    groundLogs = GroundItems.newQuery().within(logArea).names("Logs", "Ashes").results().random();
                    Execution.delay(222, 333);
                    if (groundLogs == null) {
                        if (collectTalismanMode && (!Inventory.contains("Air talisman")) && Inventory.contains("Logs")) {
                            GameObject stairCase = GameObjects.newQuery().within(stairArea03).names("Staircase").results().random();
                            if (stairCase != null) {
                                lordTimer.reset();
                                lordTimer.start();
                                DirectInput.send(MenuAction.forGameObject(stairCase, "Climb-down"));
                                Execution.delayUntil(() -> stairArea02.contains(myPlayer), 12222, 15222);
                            }
                        } else if (Inventory.contains("Air talisman")) {
                            myBank = GameObjects.newQuery().within(upperArea).names("Group storage").results().random();
                            updateInfo();
                            if (myBank != null) {
                                DirectInput.send(MenuAction.forGameObject(myBank, "Open"));
                                Execution.delayUntil(() -> groupBankIsOpen() || Bank.isOpen(), 12222, 14444);
                                Execution.delay(444, 777);
                            }
                        } else {
                            mustHop = true;
                        }
                    }
                }
            } else {
                scanInventory();     //Banks logs if inventory is full
                if (!normalAccount) {
                    myBank = GameObjects.newQuery().within(upperArea).names("Group storage").results().random();
                    updateInfo();
                    if (myBank != null) {
                        ++errorCount;
                        DirectInput.send(MenuAction.forGameObject(myBank, "Open"));
                        Execution.delayUntil(() -> groupBankIsOpen() || Bank.isOpen(), 12222, 14444);
                        Execution.delay(444, 777);
                    }
                } else {
                    if (myAssist.behaviorNum == 0) {
                        myBank = GameObjects.newQuery().within(upperArea).names("Bank booth").results().nearestTo(myPlayer);
                    } else {
                        myBank = GameObjects.newQuery().within(upperArea).names("Bank booth").results().random();
                    }
                    if (myBank != null) {
                        DirectInput.send(MenuAction.forGameObject(myBank, "Bank"));
                        Execution.delayUntil(Bank::isOpen, 14444, 16444);
                        Execution.delay(111, 333);
                    }
                }
            }
        } else if (stairArea02.contains(myPlayer)) {
            if ((!runeTimer.isRunning()) && inventoryIsClean()) {
                GameObject stairCase = GameObjects.newQuery().within(stairArea02).names("Staircase").results().random();
                if (stairCase != null) {
                    DirectInput.send(MenuAction.forGameObject(stairCase, "Climb-down"));
                    Execution.delayUntil(() -> lowerArea.contains(myPlayer), 12222, 15222);
                    Execution.delay(333, 777);
                }
            } else if (collectTalismanMode && (!Inventory.contains("Air talisman")) && (!Inventory.isFull())) {
                GameObject lordDoor = GameObjects.newQuery().within(lordDoorArea).actions("Open").results().random();
                if (lordDoor != null) {
                    lordDoor.hover();
                    Execution.delay(222, 333);
                    DirectInput.send(MenuAction.forGameObject(lordDoor, "Open"));
                    Execution.delayUntil(() -> GameObjects.newQuery().within(lordDoorArea).actions("Open").results().random() == null, 12222, 14444);
                } else {
                    Npc myDuke = Npcs.newQuery().within(lordRoomArea).names("Duke Horacio").results().random();
                    if (myDuke != null) {
                        myDuke.hover();
                        Execution.delay(222, 333);
                        DirectInput.send(MenuAction.forNpc(myDuke, "Talk-to"));
                        Execution.delayUntil(() -> Inventory.contains("Air talisman"), 12222, 14444);
                    }
                }
            } else {
                GameObject stairCase = GameObjects.newQuery().within(stairArea02).names("Staircase").results().random();
                if (stairCase != null) {
                    DirectInput.send(MenuAction.forGameObject(stairCase, "Climb-up"));
                    Execution.delayUntil(() -> upperArea.contains(myPlayer), 12222, 15222);
                    Execution.delay(333, 777);
                }
            }
        } else if (lordRoomArea.contains(myPlayer)) {
            GroundItem groundTalisman = GroundItems.newQuery().within(lordRoomArea).names("Air talisman").results().first();
            if (((Inventory.getQuantity("Air talisman") >= talismanNumber) && (groundTalisman == null)) || Inventory.isFull() || (!lordTimer.isRunning())) {
                GameObject lordDoor = GameObjects.newQuery().within(lordDoorArea).actions("Open").results().random();
                if (lordDoor != null) {
                    lordDoor.hover();
                    Execution.delay(222, 333);
                    DirectInput.send(MenuAction.forGameObject(lordDoor, "Open"));
                    Execution.delayUntil(() -> GameObjects.newQuery().within(lordDoorArea).actions("Open").results().random() == null, 12222, 14444);
                } else {
                    GameObject stairCase = GameObjects.newQuery().within(stairArea02).names("Staircase").results().random();
                    if (stairCase != null) {
                        talismanNumber = Random.nextInt(17, 21);
                        if (getHopFrequency() > hopLimiter) {      //Changing the amount of talismans needed to initiate a hop
                            talismanNumber = Random.nextInt(19, 24);
                            hopLimiter = Random.nextInt(9, 12);
                            if (Equipment.contains("Group ironman bracers") || Equipment.contains("Group ironman bracers (unranked)")) {
                                hopLimiter = Random.nextInt(1, 3);    //Hop limit is lowered when bracers are equipped
                            }
                        }
                        if ((!runeTimer.isRunning()) && inventoryIsClean()) {
                            DirectInput.send(MenuAction.forGameObject(stairCase, "Climb-down"));
                            Execution.delayUntil(() -> lowerArea.contains(myPlayer), 12222, 15222);
                            Execution.delay(333, 777);
                        } else {
                            DirectInput.send(MenuAction.forGameObject(stairCase, "Climb-up"));
                            Execution.delayUntil(() -> upperArea.contains(myPlayer), 12222, 15222);
                            Execution.delay(333, 777);
                        }
                        if (upperArea.contains(myPlayer) || lowerArea.contains(myPlayer)) {
                            lootCounter += Inventory.getQuantity("Air talisman");
                        }
                    }
                }
            } else if (((Inventory.getQuantity("Air talisman") + GroundItems.newQuery().within(lordRoomArea).names("Air talisman").results().size()) >= talismanNumber)) {
                mySpecial.setChatSize();
                if (groundTalisman != null) {
                    DirectInput.send(MenuAction.forGroundItem(groundTalisman, "Take"));
                    Execution.delay(333, 555);
                    if (myAssist.behaviorNum == 1 && Random.nextInt(0, 722) > 720) {
                        smallChopDelay();
                    }
                }
                if (mySpecial.checkChat("take")) {
                    mustHop = true;
                }
            } else if (Inventory.contains("Air talisman")) {
                SpriteItem myTalisman = Inventory.newQuery().names("Air talisman").results().random();
                if (myTalisman != null) {
                    DirectInput.send(MenuAction.forSpriteItem(myTalisman, "Drop"));
                    Execution.delayUntil(() -> !Inventory.contains("Air talisman"), 333, 555);
                }
            } else if (!ChatDialog.isOpen() && ChatDialog.getOptions().isEmpty()) {
                keyJob.keyCode = KeyEvent.VK_SPACE;
                Npc myDuke = Npcs.newQuery().within(lordRoomArea).names("Duke Horacio").results().random();
                if (myDuke != null) {
                    if (!dukeHoverTimer.isRunning()) {
                        myDuke.hover();
                        dukeHoverTimer = new Timer(60666, 70777);
                        dukeHoverTimer.start();
                    }
                    Execution.delay(222, 333);
                    DirectInput.send(MenuAction.forNpc(myDuke, "Talk-to"));
                    Execution.delayUntil(() -> Inventory.contains("Air talisman"), 12222, 14444);
                }
            }
        } else if (lowerArea.contains(myPlayer)) {
            if ((!normalAccount) && (!runeTimer.isRunning()) && (Inventory.getEmptySlots() >= 2)) {
                //Trying to collect mind rune
                if ((!Inventory.contains("Mind rune")) && (!mageArea.contains(myPlayer) || !ChatDialog.isOpen())) {
                    Npc myMage = Npcs.newQuery().within(mageArea).names("Magic combat tutor").actions("Claim").results().random();
                    if (myMage != null) {
                        DirectInput.send(MenuAction.forNpc(myMage, "Claim"));
                        Execution.delayUntil(() -> (Inventory.contains("Mind rune")) || (mageArea.contains(myPlayer) && ChatDialog.isOpen()), 90000, 120000);
                    } else {
                        Area centerMageArea = new Area.Rectangular(new Coordinate(3214, 3236, 0), new Coordinate(3221, 3241, 0));
                        System.out.println("***Moving to Mage");
                        DirectInput.sendMovement(centerMageArea.getRandomCoordinate());
                        Execution.delayUntil(() -> mageArea.contains(myPlayer), 90000, 120000);
                    }
                } else {
                    runeTimer = new Timer(1800000, 1920000);
                    runeTimer.start();
                }
            } else if ((normalAccount || Inventory.contains("Mind rune")) && playerHasAxe() && (!Inventory.isFull())) {
                //Finding trees and chopping logs
                int logCount = Inventory.getQuantity("Logs", "Oak logs", "Ashes");
                Area northEasyTrees = new Area.Rectangular(new Coordinate(3212, 3234, 0), new Coordinate(3237, 3247, 0));
                Area southEasyTrees = new Area.Rectangular(new Coordinate(3224, 3230, 0), new Coordinate(3237, 3234, 0));
                Area treeArea = northOakArea;
                String treeName;
                if (Skill.WOODCUTTING.getBaseLevel() < 15) {
                    treeName = "Tree";
                    if (Inventory.getUsedSlots() >= 26) {
                        treeArea = new Area.Rectangular(new Coordinate(3210, 3230, 0), new Coordinate(3220, 3234, 0));
                        northEasyTrees = treeArea;
                        southEasyTrees = treeArea;
                    }
                } else {
                    treeName = "Oak tree";
                }
                GameObject myOak = GameObjects.newQuery().within(treeArea, northEasyTrees, southEasyTrees).names(treeName).results().nearestTo(myPlayer);
                if (myOak != null) {
                    myOak.hover();
                    Execution.delay(222, 333);
                    DirectInput.send(MenuAction.forGameObject(myOak, "Chop down"));
                    Area finalTreeArea = myOak.getArea();
                    Execution.delayUntil(() -> {
                        assert finalTreeArea != null;
                        return GameObjects.newQuery().within(finalTreeArea).names("Tree stump", "Tree Stump").results().random() != null || Inventory.isFull();
                    }, 55000, 75000);
                    if (Inventory.getQuantity("Oak logs") > logCount) {
                        lootCounter += Inventory.getQuantity("Oak logs") - logCount;
                    }
                    if (Skill.WOODCUTTING.getBaseLevel() >= 15 && myAssist.behaviorNum == 1) {
                        Execution.delay(17777, 25555);
                    } else {
                        if (!Inventory.isFull() && Skill.WOODCUTTING.getBaseLevel() >= 15) {
                            Area finalTreeArea1 = myOak.getArea();
                            Execution.delayUntil(() -> {
                                assert finalTreeArea1 != null;
                                return GameObjects.newQuery().within(finalTreeArea1).names("Tree stump", "Tree Stump").results().random() == null;
                            }, 13000, 21000);
                        }
                        smallChopDelay();
                    }
                } else if ((Skill.WOODCUTTING.getBaseLevel() < 15) && (northEasyTrees.contains(myPlayer) || southEasyTrees.contains(myPlayer)) && Inventory.getUsedSlots() <= 26) {
                    Execution.delay(17777, 25555);
                }
            } else {       //Restarting the rune timer and heading upstairs
                if (normalAccount) {
                    runeTimer = new Timer(1800000, 1920000);
                    runeTimer.start();
                } else if (!runeTimer.isRunning()) {
                    runeTimer = new Timer(1800000, 1920000);
                    runeTimer.start();
                }
                //Going upstairs
                GameObject stairCase = GameObjects.newQuery().within(stairArea01).names("Staircase").results().random();
                if (stairCase != null) {
                    DirectInput.send(MenuAction.forGameObject(stairCase, "Climb-up"));
                    Execution.delayUntil(() -> stairArea02.contains(myPlayer), 90000, 120000);
                } else {
                    DirectInput.sendMovement(stairArea01.getRandomCoordinate());
                    Execution.delayUntil(() -> stairArea01.contains(myPlayer), 90000, 120000);
                }
            }
        }
    }

    int slightNumber = Random.nextInt(12, 33);
    boolean hoverKnife = false;
    void chocoJob() {
        if (Bank.isOpen()) {   //Getting 27 choco bars and 27 knifes
            int myChocoAmount = Bank.getQuantity("Chocolate bar") + Inventory.getQuantity("Chocolate bar");
            if ((myChocoAmount > 27) && (myChocoAmount < (99 - slightNumber))) {
                Environment.getBot().pause();
                Execution.delay(3333);
                Environment.getBot().stop("Done");
            }
            if (Inventory.contains("Knife") && Inventory.contains("Chocolate bar")) {
                if (Bank.close()) {
                    Execution.delayUntil(() -> !Bank.isOpen(), 444, 777);
                }
            } else if ((!Inventory.containsAnyExcept("Chocolate bar", "Chocolate dust", "Knife")) && (Inventory.getQuantity("Chocolate bar") < 28)) {
                if (Inventory.contains("Chocolate dust")) {
                    if (getChocoDust() != null) {
                        DirectInput.send(MenuAction.forSpriteItem(getChocoDust(), "Deposit-27"));
                        Execution.delayUntil(() -> !Inventory.contains("Chocolate dust"), 555, 777);
                        chocoCounter += 27;
                    }
                } else if (!Inventory.isFull()) {
                    if (!Inventory.contains("Chocolate bar")) {
                        if (Bank.withdraw("Chocolate bar", 27)) {
                            Execution.delayUntil(() -> Inventory.contains("Chocolate bar"), 222, 444);
                        }
                    }
                    if (!Inventory.contains("Knife")) {
                        if (Bank.withdraw("Knife", 27)) {
                            Execution.delayUntil(() -> Inventory.contains("Knife"), 222, 444);
                        }
                    }
                }
            } else {
                if (Bank.depositInventory()) {
                    Execution.delayUntil(Inventory::isEmpty, 333, 555);
                }
            }
        } else if ((getChocoBar() != null) && Inventory.contains("Knife")) {   //Making choco dust
            if (!ControlPanelTab.INVENTORY.isOpen()) {
                if (ControlPanelTab.INVENTORY.getComponent().click()) {
                    Execution.delay(222, 333);
                }
                SpriteItem myKnife = Inventory.newQuery().names("Knife").results().random();
                myKnife.hover();
                hoverKnife = false;
            }
            if (hoverKnife) {
                SpriteItem myKnife = Inventory.newQuery().names("Knife").results().random();
                myKnife.hover();
                hoverKnife = false;
            }
            if (myAssist.behaviorNum == 0) {
                SpriteItem myChoco = getChocoBar();
                SpriteItem myKnife = Inventory.newQuery().names("Knife").results().random();
                DirectInput.sendItemUseOn(myKnife, myChoco);
                Execution.delay(155, 244);
            } else {
                SpriteItem myChoco = getChocoBar();
                SpriteItem myKnife = Inventory.newQuery().names("Knife").results().random();
                DirectInput.sendItemUseOn(myKnife, myChoco);
                Execution.delayUntil(() -> !Inventory.contains("Chocolate bar"), 44444, 55555);
                if (!Inventory.contains("Chocolate bar")) {
                    Execution.delay(2222, 8888);
                }
            }
        } else {     //Finding bank booth
            if (myAssist.behaviorNum == 0) {
                myBank = GameObjects.newQuery().within(upperArea).names("Bank booth").results().nearestTo(myPlayer);
                if (Random.nextInt(0, 69) > slightNumber) {
                    Execution.delay(333, 1111);
                }
            } else {
                myBank = GameObjects.newQuery().within(upperArea).names("Bank booth").results().random();
            }
            if (myBank != null) {
                hoverKnife = true;
                DirectInput.send(MenuAction.forGameObject(myBank, "Bank"));
                Execution.delayUntil(Bank::isOpen, 14444, 16444);
                Execution.delay(111, 333);
            }
        }
    }

    SpriteItem getChocoBar() {
        for (int i = 27; i >= 0; i--) {
            SpriteItem tempItem = Inventory.getItemIn(i);
            if (tempItem != null && tempItem.getDefinition().getName().equals("Chocolate bar")) {
                return tempItem;
            }
        }
        return null;
    }

    SpriteItem getChocoDust() {
        for (int i = 27; i >= 0; i--) {
            SpriteItem tempItem = Inventory.getItemIn(i);
            if (tempItem != null && tempItem.getDefinition().getName().equals("Chocolate dust")) {
                return tempItem;
            }
        }
        return null;
    }

    int beerNum = KeyEvent.VK_2;
    Timer wenchTimer = new Timer(120000, 180000);
    Timer chatTimer = new Timer(22000, 27000);
    Timer stopTimer = new Timer(999999999);
    int invNum = 0;
    int mySeed = Random.nextInt(40, 77);

    void beerJob() {
        if (Inventory.getQuantity("Coins") < 50) {
            Environment.getBot().pause();
            Execution.delay(1000);
            Environment.getBot().stop();
        }
        keyJob.startKeyHold();
        if ((!normalAccount) && groupBankIsOpen()) {  //Identifying the group storage window
            for (InteractablePoint point : pointList) {
                point.click();
                Execution.delay(333, 444);
            }
            itemList.clear();
            pointList.clear();
            closeBank();      //Closing group storage
            if (!groupBankIsOpen()) {
                Execution.delay(1277, 1555);
            }
        } else if (Bank.isOpen()) {
            for (InteractablePoint point : pointList) {
                point.click();
                Execution.delay(333, 444);
            }
            itemList.clear();
            pointList.clear();
            Npc barWench = Npcs.newQuery().within(faladorArea).names("Kaylee").results().random();
            if (barWench != null) {
                ++lootCounter;
                DirectInput.send(MenuAction.forNpc(barWench, "Talk-to"));
                Execution.delayUntil(ChatDialog::isOpen, 12222, 14444);
                Execution.delay(222, 333);
                invNum = Inventory.getUsedSlots();
                chatTimer.reset();
                chatTimer.start();
            }
        } else if (!Inventory.isFull()) {
            if (dialogCheck()) {  //Monitoring the dialog window progression
                if (ChatDialog.getOptions().size() > 0) {
                    keyJob.keyCode = beerNum;
                    Execution.delay(222, 333);
                } else {
                    keyJob.keyCode = KeyEvent.VK_SPACE;
                    Execution.delay(222, 333);
                }
            } else {     //Finding the bar wench
                if ((Inventory.getUsedSlots() > invNum) || (!chatTimer.isRunning()) || (!faladorBarArea.contains(myPlayer))) {
                    Npc barWench = Npcs.newQuery().within(faladorArea).names("Kaylee").results().random();
                    if (myAssist.behaviorNum == 1 && faladorBarArea.contains(myPlayer) && wenchTimer.isRunning()) {
                        barWench = Npcs.newQuery().within(faladorArea).names("Emily").results().random();
                        myAssist.behaviorNum = 0;
                    }
                    if (barWench != null) {
                        ++lootCounter;
                        DirectInput.send(MenuAction.forNpc(barWench, "Talk-to"));
                        Execution.delayUntil(ChatDialog::isOpen, 17222, 19444);
                        Execution.delay(222, 333);
                        invNum = Inventory.getUsedSlots();
                        chatTimer.reset();
                        chatTimer.start();
                    }
                }
            }
        } else {     //Open group storage
            scanInventory();
            if (!normalAccount) {
                myBank = GameObjects.newQuery().within(faladorArea).names("Group storage").results().random();
                if (myBank != null) {
                    DirectInput.send(MenuAction.forGameObject(myBank, "Open"));
                    Execution.delayUntil(() -> groupBankIsOpen() || Bank.isOpen(), 17222, 19444);
                    Execution.delay(444, 777);
                }
            } else {   //Open bank booth
                if (myAssist.behaviorNum == 0) {
                    myBank = GameObjects.newQuery().within(faladorArea).names("Bank booth").results().nearestTo(myPlayer);
                } else {
                    myBank = GameObjects.newQuery().within(faladorArea).names("Bank booth").results().random();
                }
                if (myBank != null) {
                    DirectInput.send(MenuAction.forGameObject(myBank, "Bank"));
                    Execution.delayUntil(Bank::isOpen, 14444, 16444);
                    Execution.delay(444, 777);
                }
            }
        }
    }

    int wineAmount = 5;

    void wineJob() {
        extendSession = false;
        increaseLimit = true;
        if (Inventory.getQuantity("Coins") < 50) {
            if (stopTimer.getElapsedTime() > 30000 && RuneScape.isLoggedIn()) {
                Environment.getBot().pause();
                Execution.delay(1000);
                Environment.getBot().stop();
            }
        } else {
            stopTimer.reset();
            stopTimer.start();
        }
        if (worldCounter >= jumpLimit) {
            worldCounter = 0;
            Execution.delay(2700000, 3900000);
        }
        if (wineAmount <= 0 && !Shop.isOpen() && !Bank.isOpen() && !Inventory.isFull()) {
            mustHop = true;
        } else if (Bank.isOpen()) {
            for (InteractablePoint point : pointList) {
                point.click();
                Execution.delay(333, 444);
            }
            itemList.clear();
            pointList.clear();
            if (wineAmount > 0) {
                Npc barWench = Npcs.newQuery().within(draynorArea).names("Fortunato").results().random();
                if (barWench != null) {
                    DirectInput.send(MenuAction.forNpc(barWench, "Trade"));
                    Execution.delayUntil(Shop::isOpen, 12222, 14444);
                    Execution.delay(222, 333);
                }
            } else {
                if (Bank.close()) {
                    Execution.delayUntil(() -> !Bank.isOpen(), 555, 777);
                }
            }
        } else if (!Inventory.isFull()) {
            if (Shop.isOpen()) {
                wineAmount = Shop.getQuantity("Jug of wine");
                if (wineAmount > 0 && !Inventory.isFull()) {
                    invNum = Inventory.getUsedSlots();
                    if (Shop.buy("Jug of wine", 5)) {
                        Execution.delayUntil(() -> Inventory.getUsedSlots() > invNum, 555, 777);
                    }
                } else if (Shop.close()) {
                    Execution.delayUntil(() -> !Shop.isOpen(), 555, 777);
                }
            } else {
                Npc barWench = Npcs.newQuery().within(draynorArea).names("Fortunato").results().random();
                if (barWench != null) {
                    DirectInput.send(MenuAction.forNpc(barWench, "Trade"));
                    Execution.delayUntil(Shop::isOpen, 12222, 14444);
                    Execution.delay(222, 333);
                }
            }
        } else {     //Open bank booth
            scanInventory();
            if (myAssist.behaviorNum == 0) {
                myBank = GameObjects.newQuery().within(draynorArea).names("Bank booth").actions("Bank").results().nearestTo(myPlayer);
            } else {
                myBank = GameObjects.newQuery().within(draynorArea).names("Bank booth").actions("Bank").results().random();
            }
            if (myBank != null) {
                DirectInput.send(MenuAction.forGameObject(myBank, "Bank"));
                Execution.delayUntil(Bank::isOpen, 14444, 16444);
                Execution.delay(444, 777);
            }
        }
    }

    void punchDummy() {
        if (Skill.ATTACK.getBaseLevel() < 8) {
            Area dummyArea = new Area.Rectangular(new Coordinate(3250, 3436, 0), new Coordinate(3250, 3436, 0));
            GameObject myDummy = GameObjects.newQuery().within(dummyArea).names("Dummy").actions("Attack").results().random();
            if (!myDummy.isHovered()) {
                myDummy.hover();
            }
            DirectInput.send(MenuAction.forGameObject(myDummy, "Attack"));
            Execution.delay(444, 777);
        } else {
            Environment.getBot().pause("Done");
            Execution.delay(4444);
            Environment.getBot().stop("Done");
        }
    }

    boolean dialogCheck() {
        if (myAssist.behaviorNum == 0) {
            return ChatDialog.isOpen();
        } else if (ChatDialog.isOpen() && Inventory.getUsedSlots() > invNum) {
            return false;
        }
        return ChatDialog.isOpen();
    }

    boolean extraActions() {
        myAssist.behaviorChange(false);
        if (myAssist.behaviorNum == 0) {
            beerNum = KeyEvent.VK_2;
        } else {
            beerNum = KeyEvent.VK_1;
            if (Random.nextInt(35, 150) < mySeed) {
                wenchTimer.reset();
                wenchTimer.start();
            }
        }
        if (!groupBankIsOpen() && !Shop.isOpen()) {
            if (extendSession) {
                myAssist.sessionTimer(-1);
            }
            if (myAssist.behaviorNum == 0) {
                myAssist.toggleRun();
            }
            if (!collectTalismanMode) {
                myAssist.breakHandler();
            }
            if (!collectTalismanMode && RuneScape.isLoggedIn() && logoutTimer.getElapsedTime() > logoutLimit && useLongBreak) {
                RuneScape.logout();
            }
        }
        if (errorCount >= 7) {
            Environment.getBot().pause();
            Execution.delay(2000);
            Environment.getBot().stop("Teleport Error");
        }
        if (!RuneScape.isLoggedIn() || RuneScape.isDisconnected()) {
            GameEvents.Universal.LOGIN_HANDLER.disable();
            if (logoutTimer.getElapsedTime() > logoutLimit && useLongBreak) {
                changeDelay();
                logoutLimit = Random.nextLong(4200000, 4980000);
                Execution.delay(777, 999);
                if (!collectTalismanMode) {
                    int waitTime = Random.nextInt(6600000, 6900000);
                    System.out.println("%%%%-Wait Time= " + (waitTime / 60000));
                    infoDisplay();
                    Execution.delayUntil(() -> getHopFrequency() <= frequencyLimit, waitTime);
                    Execution.delay(35000, 73000);
                    frequencyLimit = Random.nextInt(75, 85);
                    System.out.println("%%%%-DONE WAITING");
                }
                logoutTimer.reset();
            }
            Execution.delay(7777, 9999);
            GameEvents.Universal.LOGIN_HANDLER.enable();
            Execution.delayUntil(RuneScape::isLoggedIn, 4444, 6666);
            ++logoutCounter;
            return true;
        } else if (faladorArea.contains(myPlayer)) {
            int trollDoors = GameObjects.newQuery().within(faladorBarArea).actions("Open").names("Door").results().size();
            if (trollDoors > 0) {
                mustHop = true;
                myAssist.behaviorNum = 0;
                wenchTimer.stop();
            }
        }
        if (mustHop) {   //Controls if the player is going to hop, whether with a dialog window open or not.
            int currentWorld = Worlds.getCurrent();
            if (ChatDialog.isOpen()) {
                InterfaceComponent ifc = Interfaces.newQuery().actions("Switch world").results().random();
                if (ifc != null) {
                    Execution.delay(333, 777);
                    DirectInput.send(MenuAction.forInterfaceComponent(ifc, "Switch world"));
                    Execution.delay(777, 1111);
                    Execution.delay(4444);
                    Execution.delayUntil(() -> Worlds.getCurrent() != currentWorld || ChatDialog.isOpen(), 14000, 17000);
                    if (Worlds.getCurrent() != currentWorld) {
                        Execution.delay(6666, 7777);
                        mustHop = false;
                        wineAmount = 5;
                    }
                }
            } else {
                if (worldSelector()) {
                    Execution.delayUntil(() -> Worlds.getCurrent() != currentWorld || ChatDialog.isOpen(), 14000, 17000);
                    if (Worlds.getCurrent() != currentWorld) {
                        ++hopCounter;
                        if (useLongBreak) {
                            Execution.delayUntil(() -> GroundItems.newQuery().within(logArea).names("Logs", "Ashes").results().random() != null && RuneScape.isLoggedIn(), 6666, 7777);
                        } else {
                            Execution.delayUntil(() -> !RuneScape.isLoggedIn(), 6666, 7777);
                            Execution.delayUntil(() -> RuneScape.isLoggedIn() && Objects.requireNonNull(Players.getLocal()).isVisible(), 6666, 7777);
                        }
                        mustHop = false;
                        wineAmount = 5;
                    }
                }
            }
            return true;
        }
        return false;
    }

    InterfaceComponent myCloser = null;

    public boolean groupBankIsOpen() {
        myCloser = Interfaces.getAt(724, 34);
        if (myCloser == null) {
            return false;
        }
        return myCloser.isVisible();
    }

    public void closeBank() {
        myCloser = Interfaces.getAt(724, 34);
        if (myCloser != null) {
            DirectInput.send(MenuAction.forInterfaceComponent(myCloser, "Save"));
            Execution.delayUntil(() -> !groupBankIsOpen(), 555, 777);
        }
        if (myAssist.behaviorNum == 1) {
            smallChopDelay();
        }
    }

    ArrayList<InteractablePoint> pointList = new ArrayList<>();
    ArrayList<String> itemList = new ArrayList<>();
    String[] keptItems = {"Coins", "Steel axe", "Rune axe"};

    public void scanInventory() {
        if (pointList.isEmpty()) {
            for (int i = 0; i < 28; ++i) {
                SpriteItem tempSprite = Inventory.getItemIn(i);
                if (pointList.isEmpty()) {
                    if (tempSprite != null && !blackSprite(tempSprite)) {
                        itemList.add(tempSprite.getDefinition().getName());
                        pointList.add(tempSprite.getInteractionPoint());
                    }
                } else {
                    if (tempSprite != null && !itemList.contains(tempSprite.getDefinition().getName()) && !blackSprite(tempSprite)) {
                        itemList.add(tempSprite.getDefinition().getName());
                        pointList.add(tempSprite.getInteractionPoint());
                    }
                }
            }
        }
    }

    Timer limitDepositTimer = new Timer(3333);

    public void directDepositAll() {
        InterfaceComponent ifc = Interfaces.getAt(12, 44);
        if (ifc == null) {
            ifc = Interfaces.getAt(724, 18);
        }
        assert ifc != null;
        if (!limitDepositTimer.isRunning()) {
            limitDepositTimer.reset();
            limitDepositTimer.start();
            DirectInput.send(MenuAction.forInterfaceComponent(ifc, "Deposit inventory"));
            Execution.delayUntil(Inventory::isEmpty, 333, 555);
            if (!normalAccount && groupBankIsOpen()) {
                Execution.delay(555, 777);
            }
        }
    }

    boolean blackSprite(SpriteItem tempSprite) {
        for (String x : keptItems) {
            if (Objects.requireNonNull(tempSprite.getDefinition()).getName().equals(x)) {
                return true;
            }
        }
        return false;
    }

    public boolean canCollectTalisman() {
        return lumbyBankArea.contains(myPlayer) && (!normalAccount);
    }

    public boolean playerHasAxe() {
        return Equipment.contains("Iron axe") || Equipment.contains("Steel axe") || Equipment.contains("Rune axe") || Inventory.contains("Steel axe") || Inventory.contains("Rune axe");
    }

    public boolean axeInInventory() {
        return Inventory.contains("Steel axe") || Inventory.contains("Rune axe");
    }

    public boolean inventoryIsClean() {
        if (normalAccount && !playerHasAxe()) {
            return false;
        }
        if (Inventory.getEmptySlots() >= 2) {
            if (myAssist.behaviorNum == 0 && Inventory.contains("Air talisman")) {
                return false;
            }
            return true;
        }
        return false;
    }

    public boolean playerHasBagBracers() {
        Quests.get("Rune Mysteries").getStatus().equals(Quest.Status.IN_PROGRESS);
        return Equipment.newQuery().actions("Take-from").results().random() != null || Equipment.newQuery().names("Group ironman bracers").results().random() != null;
    }

    public boolean playerBankStanding() {
        return bankStandingArea.contains(myPlayer) || chestStandingArea.contains(myPlayer);
    }

    int firstDelay = Random.nextInt(1111, 4444);
    int secondDelay = Random.nextInt(5555, 9999);

    void smallChopDelay() {
        if (Skill.WOODCUTTING.getBaseLevel() < 15) {
            Execution.delay(1111, 2222);
        } else {
            Execution.delay(firstDelay, secondDelay);
        }
    }

    void changeDelay() {
        firstDelay = Random.nextInt(1111, 4444);
        secondDelay = Random.nextInt(5555, 9999);
    }

    void infoDisplay() {
        System.out.println("****Status****->" + myPlayer.getName());
        System.out.println("Time elapsed= " + (logoutTimer.getElapsedTime() / 60000));
        if (!collectTalismanMode) {
            System.out.println("Time limit= " + (logoutLimit / 60000));
        }
        if (lootCounter > 0) {
            float time = (startTimer.getElapsedTime() / 1000f) / 60 / 60;    //Hours
            long countDisplay = (long) (lootCounter / time);
            long hopDisplay = (long) (hopCounter / time);
            System.out.println("---" + countDisplay + " loot an hour");
            System.out.println("---" + hopDisplay + " hops an hour");
            System.out.println("Logged out " + logoutCounter + " times");
            if (chocoMode) {
                long chocoDisplay = (long) (chocoCounter / time);
                System.out.println("---" + chocoDisplay + " dust an hour");
            }
            if (collectTalismanMode) {
                long rawDisplay = (long) (rawGP / time);
                long logDisplay = (long) (logCount / time);
                long oakLogDisplay = (long) (oakLogCount / time);
                long ashDisplay = (long) (ashCount / time);
                long talismanDisplay = (long) (talismanCount / time);
                long totalDisplay = (long) (totalGP / time);
                System.out.println("---" + rawDisplay + " raw GP an hour");
                System.out.println("---" + logDisplay + " logs an hour");
                System.out.println("---" + oakLogDisplay + " oaks an hour");
                System.out.println("---" + ashDisplay + " ashes an hour");
                System.out.println("---" + talismanDisplay + " talismans an hour");
                System.out.println("---" + totalDisplay + " total GP an hour");
            }
        }
    }

    Timer displayTimer = new Timer(60000);
    int totalGP = 0;
    int rawGP = 0;
    int logCount = 0;
    int oakLogCount = 0;
    int ashCount = 0;
    int talismanCount = 0;

    void updateInfo() {
        if (!displayTimer.isRunning()) {
            rawGP += Inventory.getQuantity("Coins");
            logCount += Inventory.getQuantity("Logs");
            oakLogCount += Inventory.getQuantity("Oak logs");
            ashCount += Inventory.getQuantity("Ashes");
            talismanCount += Inventory.getQuantity("Air talisman");
            totalGP = rawGP + logCount * 100 + oakLogCount * 100 + ashCount * 100 + talismanCount * 70;
            displayTimer.reset();
            displayTimer.start();
        }
    }

    long getHopFrequency() {
        float time = (startTimer.getElapsedTime() / 1000f) / 60 / 60;    //Hours
        return (long) (hopCounter / time);
    }

    ArrayList<Integer> myWorlds = null;
    ArrayList<Integer> selectedWorlds = null;
    ArrayList<Integer> subList = null;
    ArrayList<Integer> memberWorlds = new ArrayList<>();
    int worldCounter = 0;
    int hopCounter = 0;
    int jumpLimit = Random.nextInt(5, 9);
    boolean increaseLimit = false;

    public boolean worldSelector() {
        if (!Worlds.getCurrentOverview().isMembersOnly()) {
            if (selectedWorlds == null) {   //Selecting world sets depending on circumstances
                if (restrictWorlds) {
                    selectedWorlds = new ArrayList<>(Arrays.asList(restrictedWorlds));
                } else if (increaseLimit) {   //If draynor bank is being used a 2nd list of free worlds is loaded
                    selectedWorlds = new ArrayList<>(Arrays.asList(freeWorlds));
                } else {
                    if (Equipment.getItemIn(10) == null) {  //Identifying gear type based on boots
                        selectedWorlds = new ArrayList<>(Arrays.asList(highFreeWorlds));
                    } else {
                        System.out.println("Has boots");
                        selectedWorlds = new ArrayList<>(Arrays.asList(lowFreeWorlds));
                    }
                    int gearNumber = 0;
                    if (Equipment.getItemIn(0) != null) {
                        ++gearNumber;
                    }
                    if (Equipment.getItemIn(4) != null) {
                        gearNumber += 2;
                    }
                    subList = new ArrayList<>();
                    if (gearNumber >= 3) {   //Helm and chest tier worlds, every third world
                        System.out.println("Has helm/chest");
                        int counter = 0;
                        for (int item : selectedWorlds) {
                            if (counter % 3 == 0) {
                                subList.add(item);
                            }
                            ++counter;
                        }
                    } else if (gearNumber == 2) {    //Chest tier worlds
                        System.out.println("Has chest");
                        int counter = 0;
                        for (int item : selectedWorlds) {
                            if (counter % 3 == 1) {
                                subList.add(item);
                            }
                            ++counter;
                        }
                    } else if (gearNumber == 1) {      //Helmet tier worlds
                        System.out.println("Has helm");
                        int counter = 0;
                        for (int item : selectedWorlds) {
                            if (counter % 3 == 2) {
                                subList.add(item);
                            }
                            ++counter;
                        }
                    }
                    if (!subList.isEmpty()) {
                        selectedWorlds.clear();
                        selectedWorlds.addAll(subList);
                    }
                }
                System.out.println("My Worlds = " + selectedWorlds);
                Collections.shuffle(selectedWorlds);
            }
            if (worldCounter == 0) {           //Refilling the world list at the start of each cycle
                if (myWorlds == null) {
                    myWorlds = new ArrayList<>();
                    myWorlds.addAll(selectedWorlds);
                } else {   //Resetting worlds list for future shuffling
                    myWorlds.clear();
                    myWorlds.addAll(selectedWorlds);
                }
                if (Random.nextInt(0, 12) > 5) {      //Controls world list randomness
                    Collections.shuffle(myWorlds);
                    if (myAssist.behaviorNum == 1) {
                        Collections.shuffle(selectedWorlds);
                    }
                }
            } else {
                if (worldCounter > jumpLimit || worldCounter >= myWorlds.size()) {               //Safety measure
                    worldCounter = 0;
                    jumpLimit = Random.nextInt(5, myWorlds.size() - 1);
                }
            }
            if (increaseLimit) {
                jumpLimit = myWorlds.size() - 1;
            }
            return (WorldHop.hopTo(myWorlds.get(++worldCounter - 1)));
        }
        if (worldCounter > memberWorlds.size() - 1) {   //Operating at the end of the loaded member world list
            memberWorlds.clear();
            worldCounter = 0;
        }
        if (memberWorlds.isEmpty()) {        //Generating a list of member worlds
            WorldQueryResults worlds = Worlds.newQuery().member().results();
            for (WorldOverview world : worlds) {
                memberWorlds.add(world.getId());
            }
            if (Random.nextInt(0, 12) > 5) {
                Collections.shuffle(memberWorlds);
            }
            if (increaseLimit) {
                jumpLimit = memberWorlds.size() - 1;   //Resetting jump limit so full list of member worlds can be used instead
            }
        }
        return (WorldHop.hopTo(memberWorlds.get(++worldCounter - 1)));
    }

    Integer[] allFreeWorlds = {316, 326, 335, 371, 372, 379, 380, 381, 382, 383, 384, 393, 394, 397, 398, 399, 413, 414, 417, 418, 419, 427, 430, 431, 432, 433, 435, 436, 437, 451, 452, 453, 454, 455, 456, 468, 469, 475, 476, 483, 497, 498, 499, 500, 501, 530, 537, 544, 545, 546, 547, 552, 553, 554, 555, 571, 575};
    Integer[] restrictedWorlds = {316, 326, 379, 383, 397, 398, 399, 434, 469, 483, 497, 571};
    Integer[] freeWorlds = {316, 326, 335, 371, 379, 380, 382, 383, 384, 394, 397, 398, 399, 417, 418, 430, 431, 433, 435, 436, 437, 451, 452, 453, 454, 455, 456, 469, 475, 476, 483, 497, 498, 499, 500, 501, 537, 544, 545, 546, 547, 552, 553, 554, 555, 571, 575};
    Integer[] lowFreeWorlds = {316, 326, 335, 371, 379, 380, 382, 383, 384, 394, 397, 398, 399, 417, 418, 430, 431, 433, 435, 436, 437, 451, 452, 453, 454};
    Integer[] highFreeWorlds = {455, 456, 469, 475, 476, 483, 497, 498, 499, 500, 501, 537, 544, 545, 546, 547, 552, 553, 554, 555, 571, 575};

    Area logArea = new Area.Rectangular(new Coordinate(3205, 3224, 2), new Coordinate(3209, 3226, 2));
    Area upperArea = new Area.Rectangular(new Coordinate(3204, 3207, 2), new Coordinate(3213, 3230, 2));
    Area stairArea01 = new Area.Rectangular(new Coordinate(3204, 3228, 0), new Coordinate(3206, 3230, 0));
    Area stairArea02 = new Area.Rectangular(new Coordinate(3204, 3217, 1), new Coordinate(3207, 3230, 1));
    Area stairArea03 = new Area.Rectangular(new Coordinate(3204, 3228, 2), new Coordinate(3206, 3230, 2));
    Area lowerArea = new Area.Rectangular(new Coordinate(3150, 3150, 0), new Coordinate(3250, 3250, 0));
    Area mageArea = new Area.Rectangular(new Coordinate(3202, 3236, 0), new Coordinate(3221, 3244, 0));
    Area faladorArea = new Area.Rectangular(new Coordinate(2941, 3365, 0), new Coordinate(2965, 3381, 0));
    Area faladorBarArea = new Area.Rectangular(new Coordinate(2953, 3366, 0), new Coordinate(2962, 3379, 0));
    Area draynorArea = new Area.Rectangular(new Coordinate(3078, 3240, 0), new Coordinate(3097, 3255, 0));
    Area northOakArea = new Area.Rectangular(new Coordinate(3203, 3239, 0), new Coordinate(3206, 3243, 0));
    Area bankStandingArea = new Area.Rectangular(new Coordinate(3208, 3220, 2), new Coordinate(3209, 3220, 2));
    Area chestStandingArea = new Area.Rectangular(new Coordinate(3209, 3216, 2), new Coordinate(3209, 3216, 2));
    Area lumbyBankArea = new Area.Rectangular(new Coordinate(3206, 3215, 2), new Coordinate(3210, 3220, 2));
    Area lordRoomArea = new Area.Rectangular(new Coordinate(3208, 3218, 1), new Coordinate(3213, 3225, 1));
    Area lordDoorArea = new Area.Rectangular(new Coordinate(3207, 3222, 1), new Coordinate(3208, 3222, 1));
    Area varrockDummyArea = new Area.Rectangular(new Coordinate(3249, 3435, 0), new Coordinate(3252, 3437, 0));
    Area stuckArea = new Area.Rectangular(new Coordinate(3208, 3226, 1), new Coordinate(3216, 3228, 1));
}
