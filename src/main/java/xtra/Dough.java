package xtra;

import com.runemate.game.api.hybrid.entities.GameObject;
import com.runemate.game.api.hybrid.entities.GroundItem;
import com.runemate.game.api.hybrid.entities.Player;
import com.runemate.game.api.hybrid.input.direct.DirectInput;
import com.runemate.game.api.hybrid.input.direct.MenuAction;
import com.runemate.game.api.hybrid.local.hud.interfaces.Bank;
import com.runemate.game.api.hybrid.local.hud.interfaces.Inventory;
import com.runemate.game.api.hybrid.local.hud.interfaces.WorldHop;
import com.runemate.game.api.hybrid.location.Area;
import com.runemate.game.api.hybrid.location.Coordinate;
import com.runemate.game.api.hybrid.region.GameObjects;
import com.runemate.game.api.hybrid.region.GroundItems;
import com.runemate.game.api.hybrid.region.Players;
import com.runemate.game.api.hybrid.util.Timer;
import com.runemate.game.api.hybrid.util.calculations.Random;
import com.runemate.game.api.script.Execution;

/**
 * Gathers pastry dough, pots of flour, pie shells and chocolate bars on the Cooks' Guild floors
 * and banks them at the Varrock west bank.
 */
public class Dough {
    boolean silentMode = false;
    boolean takeMode = false;
    Timer delayTake = new Timer(60_000, 120_000);
    int hopCounter = 0;
    int rawGP = 0;
    int pastryCount = 0;
    int flourCount = 0;
    int shellCount = 0;
    int chocoCount = 0;
    Player myPlayer;
    String[] doughItems = {"Pastry dough", "Pot of flour", "Pie shell", "Chocolate bar"};
    int[] doughWorlds = {301, 308, 316, 326, 335, 371, 379, 380, 382, 383, 384, 394, 397, 398, 399};
    int worldIndex = Random.nextInt(0, doughWorlds.length - 1);

    void mainGo() {
        myPlayer = Players.getLocal();
        Area myFloor = null;
        for (Area floor : guildFloors) {
            if (floor.contains(myPlayer)) {
                myFloor = floor;
            }
        }
        if (noBagArea.contains(myPlayer)) {
            takeMode = false;
            if (Bank.isOpen()) {
                //Counting the haul before it goes in the bank
                rawGP += Inventory.getQuantity("Coins");
                pastryCount += Inventory.getQuantity("Pastry dough");
                flourCount += Inventory.getQuantity("Pot of flour");
                shellCount += Inventory.getQuantity("Pie shell");
                chocoCount += Inventory.getQuantity("Chocolate bar");
                if (!silentMode) {
                    System.out.println("---" + pastryCount + " pastries, " + flourCount + " flour, " + shellCount + " shells, " + chocoCount + " bars");
                }
                if (Bank.depositInventory()) {
                    Execution.delayUntil(Inventory::isEmpty, 555, 777);
                }
                if (Bank.close()) {
                    Execution.delayUntil(() -> !Bank.isOpen(), 444, 777);
                }
            } else if (Inventory.isFull()) {
                GameObject myBank = GameObjects.newQuery().names("Bank booth").results().nearestTo(myPlayer);
                if (myBank != null) {
                    DirectInput.send(MenuAction.forGameObject(myBank, "Bank"));
                    Execution.delayUntil(Bank::isOpen, 14444, 16444);
                    Execution.delay(111, 333);
                }
            } else {
                walkTo(guildDoor, guildFloors[0]);
            }
        } else if (myFloor != null && Inventory.isFull()) {
            GameObject stairs = GameObjects.newQuery().within(myFloor).actions("Climb-down").results().nearestTo(myPlayer);
            if (myPlayer.getPosition().getPlane() > 0 && stairs != null) {
                DirectInput.send(MenuAction.forGameObject(stairs, "Climb-down"));
                Area upperFloor = myFloor;
                Execution.delayUntil(() -> !upperFloor.contains(Players.getLocal()), 5555, 7777);
                Execution.delay(222, 444);
            } else {
                walkTo(noBagArea.getRandomCoordinate(), noBagArea);
            }
        } else if (myFloor != null) {
            GroundItem myItem = GroundItems.newQuery().within(myFloor).names(doughItems).results().nearestTo(myPlayer);
            GameObject stairs = GameObjects.newQuery().within(myFloor).actions("Climb-up").results().nearestTo(myPlayer);
            if (myItem == null && stairs != null) {
                //Nothing left on this floor, climbing up
                takeMode = false;
                DirectInput.send(MenuAction.forGameObject(stairs, "Climb-up"));
                Area lowerFloor = myFloor;
                Execution.delayUntil(() -> !lowerFloor.contains(Players.getLocal()), 5555, 7777);
                Execution.delay(222, 444);
            } else if (myItem != null) {
                takeMode = true;
                int itemCount = Inventory.getUsedSlots();
                DirectInput.send(MenuAction.forGroundItem(myItem, "Take"));
                String itemName = myItem.getDefinition().getName();
                Area itemArea = myItem.getArea();
                Execution.delayUntil(() -> Inventory.getUsedSlots() > itemCount || GroundItems.newQuery().within(itemArea).names(itemName).results().isEmpty(), 4444, 6666);
                Execution.delay(222, 444);
            } else {
                //Nothing left to take, hopping world
                takeMode = false;
                worldIndex = (worldIndex + 1) % doughWorlds.length;
                if (WorldHop.hopTo(doughWorlds[worldIndex])) {
                    hopCounter++;
                    Execution.delay(6666, 7777);
                }
            }
        } else if (Inventory.isFull()) {
            walkTo(noBagArea.getRandomCoordinate(), noBagArea);
        } else {
            walkTo(guildDoor, guildFloors[0]);
        }
    }

    void walkTo(Coordinate runTile, Area destination) {
        DirectInput.sendMovement(runTile);
        Execution.delayUntil(() -> destination.contains(myPlayer), 11111, 13333);
        Execution.delay(111, 333);
    }

    //The Varrock west bank, where the bag's "Take-from" is not used
    Area noBagArea = new Area.Rectangular(new Coordinate(3180, 3433, 0), new Coordinate(3185, 3447, 0));
    Coordinate guildDoor = new Coordinate(3143, 3443, 0);
    Area[] guildFloors = {new Area.Rectangular(new Coordinate(3120, 3430, 0), new Coordinate(3160, 3480, 0)),
            new Area.Rectangular(new Coordinate(3138, 3446, 1), new Coordinate(3148, 3453, 1)),
            new Area.Rectangular(new Coordinate(3138, 3446, 2), new Coordinate(3148, 3453, 2))};
}
