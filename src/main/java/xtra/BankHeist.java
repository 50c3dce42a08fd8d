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
import com.runemate.game.api.hybrid.local.Skill;
import com.runemate.game.api.hybrid.local.WorldOverview;
import com.runemate.game.api.hybrid.local.Worlds;
import com.runemate.game.api.hybrid.local.hud.interfaces.Bank;
import com.runemate.game.api.hybrid.local.hud.interfaces.ChatDialog;
import com.runemate.game.api.hybrid.local.hud.interfaces.Equipment;
import com.runemate.game.api.hybrid.local.hud.interfaces.InterfaceComponent;
import com.runemate.game.api.hybrid.local.hud.interfaces.Interfaces;
import com.runemate.game.api.hybrid.local.hud.interfaces.Inventory;
import com.runemate.game.api.hybrid.local.hud.interfaces.WorldHop;
import com.runemate.game.api.hybrid.location.Area;
import com.runemate.game.api.hybrid.location.Coordinate;
import com.runemate.game.api.hybrid.location.navigation.Traversal;
import com.runemate.game.api.hybrid.queries.results.WorldQueryResults;
import com.runemate.game.api.hybrid.region.GameObjects;
import com.runemate.game.api.hybrid.region.GroundItems;
import com.runemate.game.api.hybrid.region.Npcs;
import com.runemate.game.api.hybrid.region.Players;
import com.runemate.game.api.hybrid.util.Timer;
import com.runemate.game.api.hybrid.util.calculations.Random;
import com.runemate.game.api.osrs.local.hud.interfaces.ControlPanelTab;
import com.runemate.game.api.osrs.local.hud.interfaces.Magic;
import com.runemate.game.api.script.Execution;
import com.runemate.game.api.script.framework.LoopingBot;
import com.runemate.game.api.script.framework.listeners.EngineListener;
import com.runemate.game.api.script.framework.listeners.events.EngineEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

import special.Assist;
import special.SpecialActions;

public class BankHeist extends LoopingBot implements EngineListener {
    KeyJob keyJob = new KeyJob();
    boolean normalAccount = AccountInfo.getType() == AccountInfo.AccountType.REGULAR;
    Timer startTimer = new Timer(999_999_999);
    Timer runeTimer = new Timer(1_680_000, 1_920_000);
    Timer doughTimer = new Timer(900_000, 1_020_000);
    boolean restrictWorlds = false;

    @Override
    public void onStart(String... args) {
        this.setLoopDelay(100, 200);
        this.setEmbeddableUI(keyJob);
        //Disable handlers, not needed
        GameEvents.Universal.LOGIN_HANDLER.disable();
        GameEvents.Universal.GENIE_HANDLER.disable();
        GameEvents.Universal.NPC_DISMISSER.disable();
        //Attach events for afk prevention
        this.getEventDispatcher().addListener(this);
        this.getEventDispatcher().addListener(keyJob);
        myPlayer = Players.getLocal();
        startTimer.start();
        runeTimer.start();
        //Initialize rune routine timer
        if (!mainBankArea.contains(myPlayer) && westVarrockArea.contains(myPlayer) || lumbyArea.contains(myPlayer)) {
            runeTimer.stop();
        }
        if (Equipment.newQuery().actions("Take-from").results().random() != null) {
            chopLimit = 0;
            bankOnlyMode = true;
        }
        //Dough Routine
        if (Equipment.newQuery().names("Chef's hat").results().random() != null) {
            doughRoutine.silentMode = true;
            doughMode = true;
            doughTimer.start();
            if (doughRoutine.noBagArea.contains(myPlayer)) {
                doughTimer.stop();
            }
            if (cookFloor01.contains(myPlayer) || cookFloor02.contains(myPlayer) || cookFloor03.contains(myPlayer)) {
                doughTimer.stop();
                doughSwitch = true;
                if (!Inventory.contains("Coins")) {
                    doughRoutine.takeMode = false;
                    takeMode = false;
                    doughRoutine.delayTake.start();
                }
            }
        }
        //Limited Worlds
        if (ControlPanelTab.MUSIC_PLAYER.isOpen()) {
            restrictWorlds = true;
            System.out.println("RESTRICTED WORLDS");
        }
        keyJob.startKeyHold();
    }

    boolean takeMode = false;
    Player myPlayer;
    GameObject myBank;

    @Override
    public void onEngineEvent(EngineEvent event) {
        if (event.getType() == EngineEvent.Type.SERVER_TICK) {
            //Randomize delay slightly
            if (myAssist.behaviorNum == 0) {
                Execution.delay(111, 222);
            } else {
                Execution.delay(222, 333);
            }
            //Use the equipped item's "Take-from" action while looting
            if (!doughRoutine.noBagArea.contains(myPlayer) && bankOnlyMode && (takeMode ||doughRoutine.takeMode) && myAssist.behaviorNum == 0) {
                if (!doughRoutine.delayTake.isRunning()) {
                    DirectInput.send(MenuAction.forSpriteItem(Equipment.newQuery().actions("Take-from").results().random(), "Take-from"));
                }
            }
            //Randomize delay slightly
            if (myAssist.behaviorNum == 0) {
                Execution.delay(111, 222);
            } else {
                Execution.delay(222, 333);
            }
        }
    }

    @Override
    public void onLoop() {
        try {
            mainGo();
        } catch (NullPointerException e) {

        }
    }
    Assist myAssist = new Assist();
    Dough doughRoutine = new Dough();
    SpecialActions mySpecial = new SpecialActions();
    boolean mustHop = false;
    boolean bankOnlyMode = false;
    boolean doughMode = false;
    boolean doughSwitch = false;
    int hopLimiter = Random.nextInt(77, 82);
    void mainGo(){
        //Handles afk anti-detection options
        if (extraActions()) {
            return;
        }
        //handles rune/woodcutting routine
        if (runeTimer.isRunning() == false && normalAccount == false) {
            if (playerHasAxe()) {
                if (doughSwitch == false) {
                    if (runeRoutine()) {
                        return;
                    }
                }
            }
        }
        if (doughTimer.isRunning() == false && mainBankArea.contains(myPlayer) && (Inventory.isEmpty() || Inventory.getUsedSlots() == 1) && !Bank.isOpen() && !groupBankIsOpen()) {
            if (doughSwitch) {
                hopCounter += doughRoutine.hopCounter;
                doughRoutine.hopCounter = 0;
                rawGP += doughRoutine.rawGP;
                doughRoutine.rawGP = 0;
                doughRoutine.takeMode = false;
                doughTimer = new Timer(900_000, 1_020_000);
            } else {
                doughTimer = new Timer(120_000, 180_000);
                takeMode = false;
            }
            doughTimer.start();
            doughSwitch = !doughSwitch;
        }
        if (doughMode && doughSwitch) {
            doughRoutine.mainGo();
            return;
        }
        //Banking area
        if (mainBankArea.contains(myPlayer)) {
            //Checks if we're using group bank
            if (groupBankIsOpen()) {
                errorCount = 0;
                if (Inventory.isFull()) {
                    directDepositAll();
                    closeBank();
                }
            } else if (Bank.isOpen()) {
                infoDisplay();
                if (normalAccount == false) {
                    if (Inventory.isFull()) {
                        openBank();
                    } else if (Bank.close()) {
                        Execution.delayUntil(()-> Bank.isOpen() == false, 444, 777);
                    }
                }
            } else {

                if (Inventory.isFull()) {
                    openBooth();
                } else {
                    takeMode = true;
                    GameObject bankDoor = GameObjects.newQuery().within(bankDoorArea).actions("Open").results().random();
                    //Opens the Door
                    if (bankDoor == null) {
                        GameObject stairs = GameObjects.newQuery().within(upperStairArea).actions("Climb-down").results().random();
                        if (stairs != null) {
                            DirectInput.send(MenuAction.forGameObject(stairs, "Climb-down"));
                            Execution.delayUntil(() -> outVaultArea.contains(myPlayer), 12222, 15222);
                            Execution.delay(222, 444);
                        }
                    } else {
                        DirectInput.send(MenuAction.forGameObject(bankDoor, "Open"));
                        Execution.delayUntil(()-> GameObjects.newQuery().within(bankDoorArea).actions("Close").results().random() != null, 7222, 11222);
                        Execution.delay(222, 444);
                    }
                }
            }
        } else if (upperStairArea.contains(myPlayer)) {
            if (Inventory.isFull()) {
                GameObject bankDoor = GameObjects.newQuery().within(bankDoorArea).actions("Open").results().random();
                if (bankDoor == null) {
                    openBooth();
                } else {
                    DirectInput.send(MenuAction.forGameObject(bankDoor, "Open"));
                    Execution.delayUntil(()-> GameObjects.newQuery().within(bankDoorArea).actions("Close").results().random() != null, 7222, 11222);
                    Execution.delay(222, 444);
                }

            } else {
                GameObject stairs = GameObjects.newQuery().within(upperStairArea).actions("Climb-down").results().random();
                if (stairs != null) {
                    DirectInput.send(MenuAction.forGameObject(stairs, "Climb-down"));
                    Execution.delayUntil(() -> outVaultArea.contains(myPlayer), 4222, 5222);
                    Execution.delay(222, 444);
                }
            }

        } else if (outVaultArea.contains(myPlayer)) {
            //Climb up lower Stairs
            if (Inventory.isFull()) {
                GameObject stairs = GameObjects.newQuery().within(lowerStairArea).actions("Climb-up").results().random();
                if (stairs != null) {
                    DirectInput.send(MenuAction.forGameObject(stairs, "Climb-up"));
                    Execution.delayUntil(() -> upperStairArea.contains(myPlayer), 15222, 17222);
                    Execution.delay(222, 444);
                }
            } else if (outGateArea.contains(myPlayer)) {
                emoteAll();
                errorCount++;
                Execution.delayUntil(() -> inVaultArea.contains(myPlayer), 7222, 9333);
                Execution.delay(222, 333);
                if (outGateArea.contains(myPlayer)) {
                    //Might have stumbled out of bounds, need to check chat for bank bouncer lines
                    if (ChatDialog.isOpen()) {
                        ChatDialog.getContinue().getComponent().click();
                        Execution.delay(2222, 5555);
                    }
                }
            } else {
                //Walking to gate
                Coordinate runTile = outGateArea.getRandomCoordinate();
                if (runTile != null) {
                    DirectInput.sendMovement(runTile);
                    Execution.delayUntil(() -> outGateArea.contains(myPlayer), 11111, 13333);
                    Execution.delay(111, 333);
                }
            }
        } else if (inGateArea.contains(myPlayer)) {
            if (Inventory.isFull()) {
                emoteAll();
                errorCount++;
                Execution.delayUntil(() -> outVaultArea.contains(myPlayer), 7222, 9333);
                Execution.delay(222, 333);
                if (inGateArea.contains(myPlayer)) {
                    //Might have stumbled out of bounds, need to check chat for bank bouncer lines
                    Execution.delay(555, 1111);
                    if (ChatDialog.isOpen()) {
                        ChatDialog.getContinue().getComponent().click();
                        Execution.delay(2222, 5555);
                    }
                }
            } else {
                heist();
            }
        } else if (inVaultArea.contains(myPlayer)) {
            heist();
        } else if (outStuckBank.contains(myPlayer)) {
            openBooth();
            errorCount++;
            Execution.delay(3333, 5555);
            return;
        }
    }

    boolean hasRunes = false;
    int errorCount = 0;
    int chopLimit = Random.nextInt(3, 5);
    boolean runeRoutine() {
        int freeSpace = 27;
        if (myAssist.behaviorNum == 1) {
            freeSpace = 9;
        }
        if (westVarrockArea.contains(myPlayer)) {
            if (groupBankIsOpen()) {
                errorCount = 0;
                if (Inventory.isFull()) {
                    directDepositAll();
                    closeBank();
                }
                return true;
            }
            if (Bank.isOpen()) {
                infoDisplay();
                if (normalAccount == false) {
                    if (Inventory.isFull()) {
                        openBank();
                    } else if (Bank.close()) {
                        Execution.delayUntil(() -> Bank.isOpen() == false, 444, 777);
                    }
                }
                return true;
            }
            if (Inventory.isFull() && hasRunes) {
                chopLimit--;
                if (chopLimit <= 0) {
                    hasRunes = false;
                    errorCount = 0;
                    changeDelay();
                    runeTimer = new Timer(1_680_000, 1_920_000);
                    if (getHopFrequency() > hopLimiter) {
                        chopLimit = Random.nextInt(5, 8);
                    } else {
                        chopLimit = Random.nextInt(3, 5);
                    }
                    if (doughMode || bankOnlyMode) {
                        chopLimit = 0;
                        runeTimer = new Timer(2_700_000, 4_620_000);
                    }
                    runeTimer.start();
                    hopLimiter = Random.nextInt(77, 82);
                }
                openBooth();
                return true;
            }
            if (!Inventory.isFull() && hasRunes) {
                GameObject myOak = GameObjects.newQuery().within(westVarrockArea).names("Oak tree").results().nearestTo(myPlayer);
                if (myOak != null) {
                    myOak.hover();
                    Execution.delay(222, 333);
                    DirectInput.send(MenuAction.forGameObject(myOak, "Chop down"));
                    Area finalTreeArea = myOak.getArea();
                    Execution.delayUntil(()->GameObjects.newQuery().within(finalTreeArea).names("Tree stump", "Tree Stump").results().random() != null || Inventory.isFull(), 55_000, 75_000);
                    if (myAssist.behaviorNum == 1 && Random.nextInt(0, 255) > hopLimiter) {
                        Execution.delay(7777, 15555);
                    } else {
                        if (!Inventory.isFull() && Skill.WOODCUTTING.getBaseLevel() >= 15) {
                            Area finalTreeArea1 = myOak.getArea();
                            Execution.delayUntil(()->GameObjects.newQuery().within(finalTreeArea1).names("Tree stump", "Tree Stump").results().random() == null, 13_000, 21_000);
                        }
                        smallChopDelay();
                    }
                }
                return true;
            }
            if (Inventory.getEmptySlots() >= freeSpace && !hasRunes && !Bank.isOpen() && !groupBankIsOpen() && !ChatDialog.isOpen()) {
                takeMode = false;
                if (!ControlPanelTab.MAGIC.isOpen()) {
                    ControlPanelTab.MAGIC.getComponent().click();
                    Execution.delay(222, 444);
                }
                if (Magic.LUMBRIDGE_HOME_TELEPORT.activate()) {
                    Execution.delayUntil(() -> lumbyArea.contains(myPlayer), 14444, 17777);
                    Execution.delay(222, 444);
                    errorCount++;
                }
                return true;
            }
        } else if (lumbyArea.contains(myPlayer)) {
            if (!hasRunes) {
                takeMode = true;
                if (!Inventory.contains("Mind rune") && (!mageArea.contains(myPlayer) || !ChatDialog.isOpen())) {
                    Npc myMage = Npcs.newQuery().within(mageArea).names("Magic combat tutor").actions("Claim").results().random();
                    if (myMage != null) {
                        DirectInput.send(MenuAction.forNpc(myMage, "Claim"));
                        Execution.delayUntil(()->Inventory.contains("Mind rune") || mageArea.contains(myPlayer) && ChatDialog.isOpen(), 90_000, 120_000);
                    } else {
                        Area centerMageArea = new Area.Rectangular(new Coordinate(3214, 3236, 0), new Coordinate(3221, 3241, 0));
                        System.out.println("***Moving to Mage");
                        DirectInput.sendMovement(centerMageArea.getRandomCoordinate());
                        Execution.delayUntil(()-> mageArea.contains(myPlayer) || Npcs.newQuery().within(mageArea).names("Magic combat tutor").actions("Claim").results().random() != null, 90_000, 120_000);
                        Execution.delay(2222, 4444);
                    }
                } else {
                    hasRunes = true;
                }
            } else {
                canoeRoutine(stationArea);
            }
        } else if (roadArea.contains(myPlayer)) {
            if (doughMode) {
                if (Inventory.getEmptySlots() >= 5) {
                    hasRunes = false;
                    errorCount = 0;
                    changeDelay();
                    runeTimer = new Timer(2_520_000, 3_480_000);
                    runeTimer.start();
                    doughTimer = new Timer(60_000, 90_000);
                    takeMode = false;
                    doughTimer.start();
                    doughSwitch = true;
                } else {
                    Environment.getBot().pause();
                    Execution.delay(1000);
                    Environment.getBot().stop("Done");
                }
                return true;
            }
            GameObject myOak = GameObjects.newQuery().within(westVarrockArea).names("Oak tree").results().nearestTo(myPlayer);
            if (myOak != null) {
                myOak.hover();
                Execution.delay(222, 333);
                DirectInput.send(MenuAction.forGameObject(myOak, "Chop down"));
                Area finalTreeArea = myOak.getArea();
                Execution.delayUntil(()->GameObjects.newQuery().within(finalTreeArea).names("Tree stump", "Tree Stump").results().random() != null || Inventory.isFull(), 55_000, 75_000);
                if (myAssist.behaviorNum == 1) {
                    Execution.delay(17777, 25555);
                } else {
                    if (!Inventory.isFull() && Skill.WOODCUTTING.getBaseLevel() >= 15) {
                        Area finalTreeArea1 = myOak.getArea();
                        Execution.delayUntil(()->GameObjects.newQuery().within(finalTreeArea1).names("Tree stump", "Tree Stump").results().random() == null, 13_000, 21_000);
                    }
                    smallChopDelay();
                }
            } else {
                if (!roadCenterArea.contains(myPlayer) && myPlayer.getPosition().getX() < 3150) {
                    Coordinate runTile = roadCenterArea.getRandomCoordinate();
                    if (runTile != null) {
                        DirectInput.sendMovement(runTile);
                        Execution.delayUntil(() -> roadCenterArea.contains(myPlayer), 35555, 48888);
                        Execution.delay(333, 777);
                    }
                }
            }
        } else if (!lowerBankArea.contains(myPlayer) || Inventory.getEmptySlots() < freeSpace) {
            if (getStation() != null) {
                canoeRoutine(getStation());
            }
        } else {
            takeMode = false;
            if (!ControlPanelTab.MAGIC.isOpen()) {
                ControlPanelTab.MAGIC.getComponent().click();
                Execution.delay(222, 444);
            }
            if (Magic.LUMBRIDGE_HOME_TELEPORT.activate()) {
                Execution.delayUntil(() -> lumbyArea.contains(myPlayer), 14444, 17777);
                Execution.delay(222, 444);
                errorCount++;
            }
            return true;
        }
        return false;
    }
    Area getStation() {
        for (Area tempArea : extraStationAreas) {
            if (tempArea.contains(myPlayer)) {
                return tempArea;
            }
        }
        return null;
    }
    public void canoeRoutine(Area currentStationArea) {
        takeMode = false;
        InterfaceComponent mapIC = Interfaces.getAt(647, 11, 0);
        InterfaceComponent travelIC = Interfaces.getAt(647, 17, 0);
        InterfaceComponent makeIC = null;
        String stationString = "Canoe Station";
        String myBoatString;
        if (GameObjects.newQuery().within(currentStationArea).actions("Float Log").results().random() != null ||
                GameObjects.newQuery().within(currentStationArea).actions("Paddle Log").results().random() != null) {
            myBoatString = " Log";
        } else {
            myBoatString = " Canoe";
        }
        if (mapIC != null && travelIC == null) {
            travelIC = Interfaces.getAt(647, 16, 0);
            Execution.delay(777);
            if (travelIC == null) {
                travelIC = Interfaces.getAt(647, 14, 0);
                Execution.delay(777);
            }
        }
        if (Skill.WOODCUTTING.getBaseLevel() >= 57) {
            makeIC = Interfaces.getAt(416, 11, 0);
        } else if (Skill.WOODCUTTING.getBaseLevel() >= 42) {
            makeIC = Interfaces.getAt(416, 12, 0);
        } else if (Skill.WOODCUTTING.getBaseLevel() >= 27) {
            makeIC = Interfaces.getAt(416, 18, 0);
        }
        //Travel
        if (travelIC != null) {
            if (travelIC.click()) {
                Execution.delayUntil(() -> roadArea.contains(myPlayer), 17777, 21111);
                smallChopDelay();
            }
        } else if (GameObjects.newQuery().within(currentStationArea).actions("Paddle" + myBoatString).results().random() != null) {
            GameObject myCanoe = GameObjects.newQuery().within(currentStationArea).actions("Paddle" + myBoatString).results().random();
            DirectInput.send(MenuAction.forGameObject(myCanoe, "Paddle" + myBoatString));
            Execution.delayUntil(() -> Interfaces.getAt(647, 17, 0) != null, 3333, 5555);
            Execution.delay(333, 555);
        } else if (GameObjects.newQuery().within(currentStationArea).actions("Float" + myBoatString).results().random() != null) {
            GameObject myCanoe = GameObjects.newQuery().within(currentStationArea).actions("Float" + myBoatString).results().random();
            DirectInput.send(MenuAction.forGameObject(myCanoe, "Float" + myBoatString));
            Execution.delayUntil(() -> GameObjects.newQuery().within(currentStationArea).actions("Paddle" + myBoatString).results().random() != null, 3333, 5555);
            Execution.delay(1222, 2399);
        } else if (makeIC != null) {
            if (makeIC.click()){
                Execution.delayUntil(() -> GameObjects.newQuery().within(currentStationArea).actions("Float" + myBoatString).results().random() != null, 27777, 41111);
                smallChopDelay();
            }
        } else if (GameObjects.newQuery().within(currentStationArea).actions("Shape-Canoe").results().random() != null) {
            GameObject myCanoe = GameObjects.newQuery().within(currentStationArea).actions("Shape-Canoe").results().random();
            DirectInput.send(MenuAction.forGameObject(myCanoe, "Shape-Canoe"));
            Execution.delayUntil(() -> Interfaces.getAt(416, 18, 0) != null, 3333, 5555);
            Execution.delay(333, 555);
        } else if (GameObjects.newQuery().within(currentStationArea).actions("Chop-down").names(stationString).results().random() != null) {
            GameObject myCanoe = GameObjects.newQuery().within(currentStationArea).actions("Chop-down").names(stationString).results().random();
            DirectInput.send(MenuAction.forGameObject(myCanoe, "Chop-down"));
            Execution.delayUntil(() -> GameObjects.newQuery().within(currentStationArea).actions("Shape-Canoe").results().random() != null, 53333, 75555);
            Execution.delay(444, 999);
        } else if (!currentStationArea.contains(myPlayer) && GameObjects.newQuery().within(currentStationArea).actions("Chop-down").names(stationString).results().random() == null){
            //Walking to Canoe Spot
            Coordinate runTile = currentStationArea.getRandomCoordinate();
            if (runTile != null) {
                DirectInput.sendMovement(runTile);
                Execution.delayUntil(() -> GameObjects.newQuery().within(currentStationArea).actions("Chop-down").names(stationString).results().random() != null, 55555, 75555);
                smallChopDelay();
            }
        }
    }
    //Banking Functions
    InterfaceComponent bankIC = null;
    public boolean groupBankIsOpen() {
        bankIC = Interfaces.getAt(724, 34);
        if (bankIC == null) {
            return false;
        }
        return bankIC.isVisible();
    }
    public void openBank() {
        bankIC = Interfaces.getAt(12, 8);
        if (bankIC != null) {
            DirectInput.send(MenuAction.forInterfaceComponent(bankIC, "Group Storage"));
            Execution.delayUntil(this::groupBankIsOpen, 4444, 6666);
            Execution.delay(222, 555);
            if (Bank.isOpen()) {
                errorCount++;
                Execution.delay(5555, 8888);
            }
        }
    }
    public void openBooth() {
        takeMode = false;
        if (myAssist.behaviorNum == 0) {
            myBank = GameObjects.newQuery().within(bankStandArea).names("Bank booth").results().nearestTo(myPlayer);
        } else {
            hopLimiter = Random.nextInt(77, 82);
            myBank = GameObjects.newQuery().within(bankStandArea).names("Bank booth").results().random();
        }
        if (myBank != null) {
            DirectInput.send(MenuAction.forGameObject(myBank, "Bank"));
            Execution.delayUntil(Bank::isOpen, 28444, 36444);
            Execution.delay(111, 333);
        } else if (!mainBankArea.contains(myPlayer)) {
            //Walking to Bank Booth
            Coordinate runTile = mainBankArea.getRandomCoordinate();
            DirectInput.sendMovement(runTile);
            Execution.delayUntil(() -> mainBankArea.contains(myPlayer));
            Execution.delay(111, 333);
            if (myAssist.behaviorNum == 1) {
                smallChopDelay();
            }
        }
    }
    public void closeBank() {
        bankIC = Interfaces.getAt(724, 34);
        if (bankIC != null) {
            DirectInput.send(MenuAction.forInterfaceComponent(bankIC, "Save"));
            Execution.delay(1555, 2222);
        }
    }
    public void directDepositAll() {
        InterfaceComponent ifc = Interfaces.getAt(12, 42);
        if (ifc == null) {
            ifc = Interfaces.getAt(724, 18);
        }
        assert ifc != null;
        DirectInput.send(MenuAction.forInterfaceComponent(ifc, "Deposit inventory"));
        Execution.delayUntil(Inventory::isEmpty, 333, 555);
        if (normalAccount == false && groupBankIsOpen()) {
            Execution.delay(555, 777);
        }
    }
    //Report Hop Randomize Code
    InterfaceComponent[] emoteArray = new InterfaceComponent[17];
    public void emoteAll() {
        if (!ControlPanelTab.EMOTES.isOpen()) {
            ControlPanelTab.EMOTES.getComponent().click();
            Execution.delay(333, 555);
        }
        emoteArray[0] = Interfaces.getAt(216, 2, 18);
        emoteArray[1] = Interfaces.getAt(216, 2, 1);
        emoteArray[2] = Interfaces.getAt(216, 2, 8);
        emoteArray[3] = Interfaces.getAt(216, 2, 9);
        emoteArray[4] = Interfaces.getAt(216, 2, 6);
        emoteArray[5] = Interfaces.getAt(216, 2, 16);
        emoteArray[6] = Interfaces.getAt(216, 2, 14);
        emoteArray[7] = Interfaces.getAt(216, 2, 0);
        emoteArray[8] = Interfaces.getAt(216, 2, 4);
        emoteArray[9] = Interfaces.getAt(216, 2, 12);
        emoteArray[10] = Interfaces.getAt(216, 2, 17);
        emoteArray[11] = Interfaces.getAt(216, 2, 5);
        emoteArray[12] = Interfaces.getAt(216, 2, 2);
        emoteArray[13] = Interfaces.getAt(216, 2, 18);
        emoteArray[14] = Interfaces.getAt(216, 2, 15);
        emoteArray[15] = Interfaces.getAt(216, 2, 10);
        emoteArray[16] = Interfaces.getAt(216, 2, 3);
        for (InterfaceComponent tempIC : emoteArray) {
            if (tempIC == null) {
                return;
            }
        }
        for (InterfaceComponent tempIC : emoteArray) {
            DirectInput.send(MenuAction.forInterfaceComponent(tempIC, "Perform"));
            Execution.delay(999, 1333);
        }
    }
    //Heist Event Functions
    int coinWait = 0;
    boolean lootTaken = false;
    public void heist() {
        //Looting Block
        GroundItem myCoins;
        if (myAssist.behaviorNum == 0 || Random.nextInt(0, 69) > 2) {
            myCoins = GroundItems.newQuery().within(coinArea).names("Coins").results().nearestTo(myPlayer);
        } else {
            myCoins = GroundItems.newQuery().within(coinArea).names("Coins").results().random();
        }
        GroundItem myLoot = getGroundLoot();
        if (coinArea.contains(myPlayer)) {
            //Walking Back if inventory is filled
            if (Inventory.isFull() && (myCoins == null || !Inventory.contains("Coins"))) {
                Coordinate runTile = inGateArea.getRandomCoordinate();
                if (runTile != null) {
                    DirectInput.sendMovement(runTile);
                    Execution.delayUntil(() -> inGateArea.contains(myPlayer), 11111, 13333);
                    Execution.delay(111, 333);
                }
            } else {
                mySpecial.setChatSize();
                if (myCoins != null) {
                    takeMode = true;
                    DirectInput.send(MenuAction.forGroundItem(myCoins, "Take"));
                    String itemName = myCoins.getDefinition().getName();
                    Area itemArea = myCoins.getArea();
                    Execution.delayUntil(()-> (mySpecial.checkChat("take") || GroundItems.newQuery().within(itemArea).names(itemName).results().random() == null), 7777, 9999);
                    if (mySpecial.checkChat("take")) {
                        mustHop = true;
                    }
                } else if (myLoot != null){
                    DirectInput.send(MenuAction.forGroundItem(myLoot, "Take"));
                    String itemName = myLoot.getDefinition().getName();
                    Area itemArea = myLoot.getArea();
                    Execution.delayUntil(()-> (mySpecial.checkChat("take") || GroundItems.newQuery().within(itemArea).names(itemName).results().random() == null), 7777, 9999);
                    if (mySpecial.checkChat("take")) {
                        mustHop = true;
                    }
                    lootTaken = true;
                } else {
                    //Move to the ring side if necklaces are lying there
                    if (!GroundItems.newQuery().within(ringArea).names("Gold necklace").results().isEmpty() && myAssist.behaviorNum == 0) {
                        Coordinate runTile = ringArea.getRandomCoordinate();
                        if (runTile != null) {
                            DirectInput.sendMovement(runTile);
                            Execution.delayUntil(() -> ringArea.contains(myPlayer), 11111, 13333);
                            Execution.delay(111, 333);
                        }
                    } else {
                        Execution.delay(888,1444);
                        if (getGroundLoot() == null) {
                            if (bankOnlyMode && coinWait > 0) {
                                coinWait--;
                                Execution.delayUntil(()-> GroundItems.newQuery().within(coinArea).names("Coins").results().size() > 1, 61_111, 63_333);
                                Execution.delay(333,555);
                                if (myAssist.behaviorNum == 1) {
                                    smallChopDelay();
                                }
                                return;
                            }
                            takeMode = false;
                            if (getHopFrequency() > hopLimiter) {
                                coinWait = Random.nextInt(0, 2);
                            }
                            mustHop = true;
                        }
                    }
                }
            }
        } else {
            if (ringArea.contains(myPlayer)) {
                //Check inventory, if so return to Middle
                if (Inventory.isFull()) {
                    Coordinate runTile = inGateArea.getRandomCoordinate();
                    if (runTile != null) {
                        DirectInput.sendMovement(runTile);
                        Execution.delayUntil(() -> inGateArea.contains(myPlayer), 11111, 13333);
                        Execution.delay(111, 333);
                    }
                } else {
                    mySpecial.setChatSize();
                    if (myLoot != null) {
                        takeMode = true;
                        DirectInput.send(MenuAction.forGroundItem(myLoot, "Take"));
                        String itemName = myLoot.getDefinition().getName();
                        Area itemArea = myLoot.getArea();
                        Execution.delayUntil(()-> (mySpecial.checkChat("take") || GroundItems.newQuery().within(itemArea).names(itemName).results().random() == null), 7777, 9999);
                        if (mySpecial.checkChat("take")) {
                            mustHop = true;
                        }
                        lootTaken = true;
                    } else if (myCoins != null){
                        DirectInput.send(MenuAction.forGroundItem(myCoins, "Take"));
                        String itemName = myCoins.getDefinition().getName();
                        Area itemArea = myCoins.getArea();
                        Execution.delayUntil(()-> (mySpecial.checkChat("take") || GroundItems.newQuery().within(itemArea).names(itemName).results().random() == null), 7777, 9999);
                        if (mySpecial.checkChat("take")) {
                            mustHop = true;
                        }
                    } else {
                        if (getGroundLoot() == null) {
                            if (bankOnlyMode && coinWait > 0) {
                                coinWait--;
                                Execution.delayUntil(()-> GroundItems.newQuery().within(coinArea).names("Coins").results().size() > 1, 61_111, 63_333);
                                Execution.delay(333,555);
                                if (myAssist.behaviorNum == 1) {
                                    smallChopDelay();
                                }
                                return;
                            }
                            takeMode = false;
                            if (getHopFrequency() > hopLimiter) {
                                coinWait = Random.nextInt(0, 2);
                            }
                            mustHop = true;
                        }
                    }
                }
            }
            if (mustHop && myAssist.behaviorNum == 0) {
                if (!lootTaken) {
                    Execution.delayUntil(()-> getGroundLoot() != null, 22_222, 33_333);
                    if (getGroundLoot() != null) {
                        mustHop = false;
                    }
                }
                lootTaken = false;
            }
        }
    }
    //Find best loot to take
    GroundItem getGroundLoot() {
        GroundItem testItem;
        if (Inventory.isFull()) {
            return null;
        } else {
            testItem = GroundItems.newQuery().within(ringArea).names("Ruby ring").results().random();
            if (Inventory.getEmptySlots() == 1 && testItem != null) {
                return testItem;
            }
            if (myAssist.behaviorNum != 0 && Random.nextInt(0, 69) <= 12) {
                if (coinArea.contains(myPlayer)) {
                    testItem = GroundItems.newQuery().within(ringArea).names("Ruby ring", "Gold bar", "Gold ore").results().random();
                } else {
                    testItem = GroundItems.newQuery().within(ringArea).names("Ruby ring", "Gold necklace", "Gold bar", "Gold ore").results().random();
                }
            } else {
                if (coinArea.contains(myPlayer)) {
                    testItem = GroundItems.newQuery().within(ringArea).names("Ruby ring", "Gold bar", "Gold ore").results().nearestTo(myPlayer);
                } else {
                    testItem = GroundItems.newQuery().within(ringArea).names("Ruby ring", "Gold necklace", "Gold bar", "Gold ore").results().nearestTo(myPlayer);
                }
            }
        }
        return testItem;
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
    //World Selection System
    ArrayList<Integer> myWorlds = null;
    ArrayList<Integer> selectedWorlds = null;
    ArrayList<Integer> memberWorlds = new ArrayList<>();
    int worldCounter = 0;
    int hopCounter = 0;
    int jumpLimit = Random.nextInt(5, 9);
    int lastLimit = Random.nextInt(9, 12);
    ArrayList<Integer> lastWorlds = new ArrayList<>();
    ArrayList<Integer> firstWorlds = new ArrayList<>();
    boolean increaseLimit = false;
    Integer[] freeWorlds = {316, 326, 335, 371, 379, 380, 382, 383, 384, 394, 397,
            398, 399, 417, 418, 430, 431, 433, 435, 436, 437, 451, 452, 453,
            454, 455, 456, 469, 475, 476, 483, 497, 498, 499, 500, 501,
            537, 544, 545, 546, 547, 552, 553, 554, 555, 571, 575};
    Integer[] lowFreeWorlds = {316, 326, 335, 371, 379, 380, 382, 383, 384, 394, 397,
            398, 399, 417, 418, 430, 431, 433, 435, 436, 437, 451, 452, 453};
    Integer[] highFreeWorlds = {454, 455, 456, 469, 475, 476, 483, 497, 498, 499, 500, 501,
            537, 544, 545, 546, 547, 552, 553, 554, 555, 571, 575};
    Integer[] restrictedWorlds = {316, 326, 379, 383, 397, 398, 399, 434, 469, 483, 497, 571};
    public boolean worldSelector() {
        if (Worlds.getCurrentOverview().isMembersOnly() == false) {
            if (selectedWorlds == null) {
                if (restrictWorlds) {
                    selectedWorlds = new ArrayList<>(Arrays.asList(restrictedWorlds));
                } else if (increaseLimit) {
                    selectedWorlds = new ArrayList<>(Arrays.asList(freeWorlds));
                } else if (Equipment.getItemIn(10) == null) {
                    selectedWorlds = new ArrayList<>(Arrays.asList(lowFreeWorlds));
                } else {
                    System.out.println("Has boots");
                    selectedWorlds = new ArrayList<>(Arrays.asList(highFreeWorlds));
                }
                System.out.println("My Worlds = " + selectedWorlds);
                System.out.println("Size = " + selectedWorlds.size());
                Collections.shuffle(selectedWorlds);
            }
            if (myWorlds == null) {
                myWorlds = new ArrayList<>();
                myWorlds.addAll(selectedWorlds);
            } else if (worldCounter >= myWorlds.size()) {
                worldCounter = 0;
                firstWorlds.clear();
                lastWorlds.clear();
                firstWorlds.addAll(myWorlds.subList(0, lastLimit));
                lastWorlds.addAll(myWorlds.subList(lastLimit, myWorlds.size()));
                Collections.shuffle(firstWorlds);
                Collections.shuffle(lastWorlds);
                myWorlds.clear();
                myWorlds.addAll(firstWorlds);
                myWorlds.addAll(lastWorlds);
                lastLimit = Random.nextInt(9, 12);
                System.out.println("New World Order = " + myWorlds);
                System.out.println("Size = " + myWorlds.size());
                if (Random.nextInt(0, 21) < 1) {
                    System.out.println("World shuffle");
                    Collections.shuffle(myWorlds);
                }
            }
            return WorldHop.hopTo(myWorlds.get(++worldCounter - 1));
        } else {
            if (worldCounter > memberWorlds.size() - 1) {
                memberWorlds.clear();
                worldCounter = 0;
            }
            if (memberWorlds.isEmpty()) {
                WorldQueryResults worlds = Worlds.newQuery().member().results();
                for (WorldOverview world : worlds) {
                    memberWorlds.add(world.getId());
                }
                if (Random.nextInt(0, 12) > 5) {
                    Collections.shuffle(memberWorlds);
                }
                if (increaseLimit) {
                    jumpLimit = memberWorlds.size() - 1;
                }
            }
            return WorldHop.hopTo(memberWorlds.get(++worldCounter - 1));
        }
    }
    //Handle Afk anti-detection stuff
    boolean extraActions() {
        myPlayer = Players.getLocal();
        //We are in a safe area, it's ok to change behaviors
        if (mainBankArea.contains(myPlayer) || inVaultArea.contains(myPlayer)) {
            myAssist.behaviorChange(false);
        }
        //Take a break when hopping too often
        if (myAssist.behaviorNum == 1 && getHopFrequency() > hopLimiter && !Bank.isOpen() && !groupBankIsOpen()) {
            myAssist.breakHandler();
        }
        //Run toggling
        if (myAssist.behaviorNum == 0 && !Bank.isOpen() && !groupBankIsOpen()) {
            myAssist.toggleRun();
        } else if (!Bank.isOpen() && !groupBankIsOpen() && Random.nextInt(0, 75) > 70 && Traversal.getRunEnergy() >= 100) {
            myAssist.toggleRun();
        }
       //Pause bot if continuously getting stuck in a teleporting loop
        if (errorCount >= 7) {
            Environment.getBot().pause();
            Execution.delay(2_000);
            Environment.getBot().stop("Teleport/Banking Error");
        }
        //Check for user is still logged in
        if (!RuneScape.isLoggedIn() || RuneScape.isDisconnected()) {
            if (doughMode && doughSwitch == false) {
                System.out.println("Too many hops");
            }
            Execution.delay(75_555, 155_000);
            GameEvents.Universal.LOGIN_HANDLER.enable();
            coinWait = 2;
        }
        if (GameEvents.Universal.LOGIN_HANDLER.isEnabled() && RuneScape.isLoggedIn()) {
            GameEvents.Universal.LOGIN_HANDLER.disable();
        }
        //Checks for getting hopped or needing to hop
        if (mustHop) {
            int currentWorld = Worlds.getCurrent();
            if (ChatDialog.isOpen()) {
                InterfaceComponent ifc = Interfaces.newQuery().actions("Switch world").results().random();
                if (ifc != null) {
                    Execution.delay(333, 777);
                    DirectInput.send(MenuAction.forInterfaceComponent(ifc, "Switch world"));
                    Execution.delay(777, 1111);
                    Execution.delay(4444);
                    Execution.delayUntil(()-> Worlds.getCurrent() != currentWorld || ChatDialog.isOpen(), 14000, 17000);
                    if (Worlds.getCurrent() != currentWorld) {
                        Execution.delay(6666, 7777);
                        mustHop = false;
                    }
                }
            } else {
                if (worldSelector()) {
                    Execution.delayUntil(() -> Worlds.getCurrent() != currentWorld || ChatDialog.isOpen(), 14000, 17000);
                    if (Worlds.getCurrent() != currentWorld) {
                        hopCounter++;
                        Execution.delayUntil(()->RuneScape.isLoggedIn() == false, 6666, 7777);
                        Execution.delayUntil(()->RuneScape.isLoggedIn() && Objects.requireNonNull(Players.getLocal()).isVisible(), 6666, 7777);
                        mustHop = false;
                    }
                }
            }
            return true;
        }
        return false;
    }
    //Axe Equip findys
    public boolean playerHasAxe() {
        if (Equipment.contains("Iron axe") || Equipment.contains("Steel axe") || Equipment.contains("Rune axe")) {
            return true;
        } else if (Inventory.contains("Steel axe") || Inventory.contains("Rune axe")) {
            return true;
        }
        return false;
    }
    //Displays earnings and gold per hour
    Timer displayTimer = new Timer(60_000);
    int totalGP = 0;
    int rawGP = 0;
    int ringCount = 0;
    int necklaceCount = 0;
    int barCount = 0;
    int oreCount = 0;
    int logCount = 0;
    void infoDisplay() {
        if (!displayTimer.isRunning()){
            rawGP += Inventory.getQuantity("Coins");
            ringCount += Inventory.getQuantity("Ruby ring");
            necklaceCount += Inventory.getQuantity("Gold necklace");
            barCount += Inventory.getQuantity("Gold bar");
            oreCount += Inventory.getQuantity("Gold ore");
            logCount += Inventory.getQuantity("Oak logs");
            totalGP = rawGP + (ringCount * 1200) + (necklaceCount * 200) + (barCount * 120) + (oreCount * 150) + (logCount * 100);
            System.out.println("****Status****->" + myPlayer.getName());
            float time = startTimer.getElapsedTime() / 1000F / 60F / 60F;
            long hopDisplay = (long) (hopCounter / time);
            long rawDisplay = (long) (rawGP / time);
            long ringDisplay = (long) (ringCount / time);
            long necklaceDisplay = (long) (necklaceCount / time);
            long barDisplay = (long) (barCount / time);
            long oreDisplay = (long) (oreCount / time);
            long logDisplay = (long) (logCount / time);
            long totalDisplay = (long) (totalGP / time);
            System.out.println("---" + hopDisplay + " hops an hour");
            System.out.println("---" + rawDisplay + " raw GP an hour");
            System.out.println("---" + ringDisplay + " rings an hour");
            System.out.println("---" + necklaceDisplay + " necklaces an hour");
            System.out.println("---" + barDisplay + " bars an hour");
            System.out.println("---" + oreDisplay + " ores an hour");
            if (!bankOnlyMode) {
                System.out.println("---" + logDisplay + " logs an hour");
            }
            if (doughMode) {
                ringDisplay = (long) (doughRoutine.pastryCount / time);
                necklaceDisplay = (long) (doughRoutine.flourCount / time);
                barDisplay = (long) (doughRoutine.shellCount / time);
                oreDisplay = (long) (doughRoutine.chocoCount / time);
                System.out.println("---" + ringDisplay + " pastries an hour");
                System.out.println("---" + necklaceDisplay + " flour an hour");
                System.out.println("---" + barDisplay + " shells an hour");
                System.out.println("---" + oreDisplay + " bars an hour");
                totalGP += ((doughRoutine.pastryCount * 250) + (doughRoutine.flourCount * 150) + (doughRoutine.shellCount * 350) + (doughRoutine.chocoCount * 100));
                totalDisplay = (long) (totalGP / time);
            }
            System.out.println("---" + totalDisplay + " total GP an hour");
            displayTimer.reset();
            displayTimer.start();
        }
    }
    long getHopFrequency() {
        float time = startTimer.getElapsedTime() / 1000F / 60F / 60F;
        return (long) (hopCounter / time);
    }
    //Area Init
    Area mainBankArea = new Area.Rectangular(new Coordinate(3180, 3433, 0), new Coordinate(3185, 3447,0));
    Area lowerBankArea = new Area.Rectangular(new Coordinate(3187, 9818, 0), new Coordinate(3196, 9834,0));
    Area bankStandArea = new Area.Rectangular(new Coordinate(3185, 3436, 0), new Coordinate(3186, 3438,0));
    Area bankDoorArea = new Area.Rectangular(new Coordinate(3185, 3434, 0), new Coordinate(3186, 3434,0));
    Area upperStairArea = new Area.Rectangular(new Coordinate(3186, 3433, 0), new Coordinate(3190, 3435,0));
    Area lowerStairArea = new Area.Rectangular(new Coordinate(3186, 9833, 0), new Coordinate(3189, 9834,0));
    Area outVaultArea = new Area.Rectangular(new Coordinate(3187, 9825, 0), new Coordinate(3196, 9834,0));
    Area inVaultArea = new Area.Rectangular(new Coordinate(3187, 9818, 0), new Coordinate(3196, 9824,0));
    Area coinArea = new Area.Rectangular(new Coordinate(3187, 9818, 0), new Coordinate(3191, 9824,0));
    Area ringArea = new Area.Rectangular(new Coordinate(3192, 9818, 0), new Coordinate(3196, 9824,0));
    Area outGateArea = new Area.Rectangular(new Coordinate(3191, 9825, 0), new Coordinate(3192, 9825,0));
    Area inGateArea = new Area.Rectangular(new Coordinate(3191, 9824, 0), new Coordinate(3192, 9824,0));
    Area outStuckBank = new Area.Rectangular(new Coordinate(3181, 3431, 0), new Coordinate(3192, 3432,0));
    //Runecraft Init
    Area westVarrockArea = new Area.Rectangular(new Coordinate(3166, 3419, 0), new Coordinate(3190, 3440,0));
    Area lumbyArea = new Area.Rectangular(new Coordinate(3150, 3150, 0), new Coordinate(3250, 3250, 0));
    Area mageArea = new Area.Rectangular(new Coordinate(3202, 3236, 0), new Coordinate(3221, 3244, 0));
    Area stationArea = new Area.Rectangular(new Coordinate(3240, 3234, 0), new Coordinate(3243,3239, 0));
    Area roadArea = new Area.Rectangular(new Coordinate(3108, 3407, 0), new Coordinate(3171,3430, 0));
    Area roadCenterArea = new Area.Rectangular(new Coordinate(3148, 3415, 0), new Coordinate(3154,3419, 0));
    Area[] extraStationAreas = {new Area.Rectangular(new Coordinate(3194, 3339, 0), new Coordinate(3206, 3348, 0)),
            new Area.Rectangular(new Coordinate(3124, 3500, 0), new Coordinate(3135,3515, 0)),
            new Area.Rectangular(new Coordinate(3151, 3626, 0), new Coordinate(3160,3642, 0))};
    //Dough area
    Area cookFloor01 = new Area.Rectangular(new Coordinate(3120, 3430, 0), new Coordinate(3160, 3480, 0));
    Area cookFloor02 = new Area.Rectangular(new Coordinate(3138, 3446, 1), new Coordinate(3148, 3453, 1));
    Area cookFloor03 = new Area.Rectangular(new Coordinate(3138, 3446, 2), new Coordinate(3148, 3453, 2));
}
