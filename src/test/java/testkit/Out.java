package testkit;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** What a piece of bot code prints, for tests that call a bot's own methods. */
public final class Out {
    private Out() {
    }

    public interface Step {
        void run() throws Exception;
    }

    public static String of(Step step) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        System.setOut(new PrintStream(copy, true));
        try {
            step.run();
        } finally {
            System.setOut(out);
        }
        out.print(copy);
        return copy.toString();
    }
}
