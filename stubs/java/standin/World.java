// Stand-in for the game (see README): the whole world the bots see, read from a plain text file,
// one thing a line; the game clock; every input a bot sends, printed and kept.
package standin;

import com.runemate.game.api.hybrid.entities.GameObject;
import com.runemate.game.api.hybrid.entities.GroundItem;
import com.runemate.game.api.hybrid.entities.Npc;
import com.runemate.game.api.hybrid.entities.Player;
import com.runemate.game.api.hybrid.local.hud.interfaces.InterfaceComponent;
import com.runemate.game.api.hybrid.local.hud.interfaces.SpriteItem;
import com.runemate.game.api.hybrid.location.Coordinate;
import com.runemate.game.api.script.framework.AbstractBot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class World {
    public static volatile AbstractBot bot;
    public static volatile boolean paused;
    public static volatile boolean stopped;
    public static volatile String why;
    public static final int[] loopDelay = {0, 0};
    public static java.util.Random random = new java.util.Random(1);
    /**
     * The clock counts only what advance adds after load sets it to zero, so game time stands
     * still between loops here, unlike the live game, whose clock runs on its own.
     */
    static final AtomicLong clock = new AtomicLong();

    public static Player player;
    public static final Map<String, int[]> skills = new HashMap<>();
    public static String accountType;
    public static boolean loggedIn;
    public static final Set<String> disabledHandlers = new HashSet<>();
    public static int currentWorld;
    public static final List<Integer> memberWorlds = new ArrayList<>();
    public static int runEnergy;
    public static boolean runOn;
    public static String openTab;
    public static final SpriteItem[] inventory = new SpriteItem[28];
    public static final SpriteItem[] equipment = new SpriteItem[14];
    public static SpriteItem selectedItem;
    public static String selectedSpell;
    public static final List<Npc> npcs = new ArrayList<>();
    public static final List<GameObject> objects = new ArrayList<>();
    public static final List<GroundItem> groundItems = new ArrayList<>();
    public static boolean bankOpen;
    public static final Map<String, Integer> bank = new LinkedHashMap<>();
    public static boolean shopOpen;
    public static final Map<String, Integer> shop = new LinkedHashMap<>();
    public static boolean dialogOpen;
    public static boolean dialogContinue;
    public static final List<InterfaceComponent> dialogOptions = new ArrayList<>();
    /** Chatbox messages with the game time at which each arrives. */
    public static final List<Object[]> chat = new ArrayList<>();
    public static final Map<String, InterfaceComponent> interfaces = new LinkedHashMap<>();
    public static final Map<String, String> quests = new HashMap<>();
    public static final Map<Integer, Integer> varps = new HashMap<>();
    public static volatile Object hovered;

    public static final List<String> inputs = new CopyOnWriteArrayList<>();
    public static final Map<Integer, Integer> keys = new ConcurrentHashMap<>();

    private World() {
    }

    public static long now() {
        return clock.get();
    }

    public static void advance(long ms) {
        clock.addAndGet(Math.max(0, ms));
    }

    /** Prints an input a bot sent and keeps it. */
    public static void input(String line) {
        inputs.add(line);
        System.out.println("> " + line);
    }

    public static void load(String text, long seed) {
        random = new java.util.Random(seed);
        clock.set(0);
        bot = null;
        paused = false;
        stopped = false;
        why = null;
        loopDelay[0] = 0;
        loopDelay[1] = 0;
        player = new Player("Player", new Coordinate(3200, 3200, 0), -1, false);
        skills.clear();
        accountType = "REGULAR";
        loggedIn = true;
        disabledHandlers.clear();
        currentWorld = 301;
        memberWorlds.clear();
        runEnergy = 100;
        runOn = false;
        openTab = "INVENTORY";
        Arrays.fill(inventory, null);
        Arrays.fill(equipment, null);
        selectedItem = null;
        selectedSpell = null;
        npcs.clear();
        objects.clear();
        groundItems.clear();
        bankOpen = false;
        bank.clear();
        shopOpen = false;
        shop.clear();
        dialogOpen = false;
        dialogContinue = false;
        dialogOptions.clear();
        chat.clear();
        interfaces.clear();
        quests.clear();
        varps.clear();
        hovered = null;
        inputs.clear();
        keys.clear();
        String[] lines = text.split("\n");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            try {
                read(line.split("\\s*\\|\\s*"));
            } catch (RuntimeException e) {
                throw new IllegalArgumentException("world line " + (i + 1) + " can't be read: " + line, e);
            }
        }
    }

    private static void read(String[] f) {
        switch (f[0]) {
            case "player" -> player = new Player(f[1], tile(f[2]), f.length > 3 ? Integer.parseInt(f[3]) : -1,
                    f.length > 4 && f[4].equals("moving"));
            case "skill" -> skills.put(f[1], new int[]{Integer.parseInt(f[2]), Integer.parseInt(f.length > 3 ? f[3] : f[2])});
            case "account" -> accountType = f[1];
            case "logged-out" -> loggedIn = false;
            case "world" -> currentWorld = Integer.parseInt(f[1]);
            case "members" -> Arrays.stream(f[1].split("\\s+")).map(Integer::valueOf).forEach(memberWorlds::add);
            case "run" -> {
                runEnergy = Integer.parseInt(f[1]);
                runOn = f.length > 2 && f[2].equals("on");
            }
            case "tab" -> openTab = f[1];
            case "inventory" -> {
                int slots = f.length > 3 ? Integer.parseInt(f[3]) : 1;
                for (int n = 0; n < slots; n++) {
                    int slot = Arrays.asList(inventory).indexOf(null);
                    if (slot < 0) {
                        throw new IllegalArgumentException("the inventory is full");
                    }
                    inventory[slot] = new SpriteItem(f[1], Integer.parseInt(f[2]), List.of(), slot, true);
                }
            }
            case "selected" -> selectedItem = Arrays.stream(inventory)
                    .filter(s -> s != null && s.getName().equals(f[1])).findFirst().orElseThrow();
            case "equipment" -> {
                int slot = Integer.parseInt(f[1]);
                equipment[slot] = new SpriteItem(f[2], 1, list(f, 3), slot, false);
            }
            case "npc" -> npcs.add(new Npc(f[1], tile(f[2]), list(f, 3)));
            case "object" -> objects.add(new GameObject(f[1], tile(f[2]), list(f, 3)));
            case "item" -> groundItems.add(new GroundItem(f[1], tile(f[2]), f.length > 3 ? Integer.parseInt(f[3]) : 1));
            case "bank" -> {
                if (f[1].equals("open")) {
                    bankOpen = true;
                } else {
                    bank.put(f[1], Integer.parseInt(f[2]));
                }
            }
            case "shop" -> {
                if (f[1].equals("open")) {
                    shopOpen = true;
                } else {
                    shop.put(f[1], Integer.parseInt(f[2]));
                }
            }
            case "dialog" -> {
                dialogOpen = true;
                if (f[1].equals("continue")) {
                    dialogContinue = true;
                } else {
                    dialogOptions.add(new InterfaceComponent("option " + f[2], List.of(f[2]), true));
                }
            }
            case "chat" -> chat.add(new Object[]{f.length > 2 ? Long.parseLong(f[2]) : 0L, f[1]});
            case "interface" -> interfaces.put(f[1].replaceAll("\\s+", ","),
                    new InterfaceComponent("interface " + f[1].replaceAll("\\s+", ","), list(f, 2), !(f.length > 3 && f[3].equals("hidden"))));
            case "quest" -> quests.put(f[1], f[2]);
            case "varp" -> varps.put(Integer.parseInt(f[1]), Integer.parseInt(f[2]));
            default -> throw new IllegalArgumentException("unknown kind " + f[0]);
        }
    }

    private static Coordinate tile(String text) {
        String[] xyz = text.trim().split("\\s+");
        return new Coordinate(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]));
    }

    private static List<String> list(String[] f, int index) {
        return f.length > index && !f[index].isEmpty() ? List.of(f[index].split("\\s*,\\s*")) : List.of();
    }

    /** Moves items from a store (the bank or a shop) into the inventory; answers how many moved. */
    public static int take(Map<String, Integer> store, String name, int amount) {
        int moved = 0;
        while (moved < amount && store.getOrDefault(name, 0) > 0) {
            SpriteItem stack = Arrays.stream(inventory).filter(s -> s != null && s.getName().equals(name) && s.getQuantity() > 1)
                    .findFirst().orElse(null);
            int slot = Arrays.asList(inventory).indexOf(null);
            // An item joins a stack only when that stack already holds more than one, so taking
            // five coins into an inventory with no coins fills five slots of one coin each, while
            // the game keeps coins in a single slot.
            if (stack != null) {
                ((Item) stack).quantity++;
            } else if (slot >= 0) {
                inventory[slot] = new SpriteItem(name, 1, List.of(), slot, true);
            } else {
                break;
            }
            store.merge(name, -1, Integer::sum);
            moved++;
        }
        return moved;
    }

    /** Moves every inventory item but the kept ones into the bank. */
    public static void depositAllExcept(List<String> kept) {
        for (SpriteItem item : inventory) {
            if (item != null && !kept.contains(item.getName())) {
                deposit(item.getName(), Integer.MAX_VALUE);
            }
        }
    }

    /** Moves up to amount of the named item from the inventory into the bank. */
    public static void deposit(String name, int amount) {
        for (SpriteItem item : inventory) {
            if (item != null && amount > 0 && item.getName().equals(name)) {
                Item stack = item;
                int moved = Math.min(amount, stack.quantity);
                bank.merge(name, moved, Integer::sum);
                stack.quantity -= moved;
                amount -= moved;
                if (stack.quantity <= 0) {
                    inventory[stack.slot] = null;
                }
            }
        }
    }
}
