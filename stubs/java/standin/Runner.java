// Stand-in for the bot client (see README): does the client's part and no more. It reads the
// world, creates the bot, calls onStart, then for each loop sends a server tick and calls onLoop;
// it ends after the loops or when the bot pauses or stops, and prints a summary.
// Usage: botClass worldFile loops [seed]
package standin;

import com.runemate.game.api.script.framework.LoopingBot;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Runner {
    /** What a run printed, line by line, why it ended, and the keys pressed (key code, count). */
    public record Run(List<String> lines, String ended, Map<Integer, Integer> keys) {
        public boolean printed(String text) {
            return indexOf(text) >= 0;
        }

        /** The first line holding the text, or -1. */
        public int indexOf(String text) {
            for (int i = 0; i < lines.size(); i++) {
                if (lines.get(i).contains(text)) {
                    return i;
                }
            }
            return -1;
        }
    }

    private Runner() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.out.println("usage: botClass worldFile loops [seed]");
            System.exit(2);
        }
        long seed = args.length > 3 ? Long.parseLong(args[3]) : System.nanoTime();
        run(args[0], Files.readString(Path.of(args[1])), Integer.parseInt(args[2]), seed);
    }

    /** Reads the world, creates the bot, makes it the one the environment answers and starts it. */
    public static LoopingBot start(String botClass, String world, long seed) throws Exception {
        World.load(world, seed);
        LoopingBot bot = (LoopingBot) Class.forName(botClass).getDeclaredConstructor().newInstance();
        World.bot = bot;
        bot.onStart();
        return bot;
    }

    public static Run run(String botClass, String world, int loops, long seed) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new OutputStream() {
            public synchronized void write(int b) {
                out.write(b);
                copy.write(b);
            }

            public synchronized void write(byte[] b, int off, int len) {
                out.write(b, off, len);
                copy.write(b, off, len);
            }
        }, true));
        String ended = "after " + loops + " loops";
        try {
            LoopingBot bot = start(botClass, world, seed);
            for (int loop = 0; loop < loops; loop++) {
                if (World.paused || World.stopped) {
                    break;
                }
                bot.getEventDispatcher().tick();
                if (World.paused || World.stopped) {
                    break;
                }
                try {
                    bot.onLoop();
                } catch (RuntimeException e) {
                    System.out.println("onLoop threw " + e);
                }
                long wait = World.loopDelay[0] + World.random.nextInt(World.loopDelay[1] - World.loopDelay[0] + 1);
                Thread.sleep(wait);
                // Only the loop wait moves game time, so time spent inside onLoop is not counted,
                // unlike the live client.
                World.advance(wait);
            }
            if (World.stopped || World.paused) {
                ended = World.why;
            }
            World.stopped = true;
            bot.getEventDispatcher().shutdown();
            System.out.println("== runner: ended " + ended);
            System.out.println("== runner: listeners " + bot.getEventDispatcher().names());
            System.out.println("== runner: keys pressed (key code=count) " + new TreeMap<>(World.keys));
        } finally {
            System.setOut(out);
        }
        return new Run(List.of(copy.toString().split("\n")), ended, Map.copyOf(World.keys));
    }
}
