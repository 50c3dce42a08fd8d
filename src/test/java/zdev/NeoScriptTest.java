package zdev;

import org.junit.jupiter.api.Test;
import standin.Runner;
import standin.Runner.Run;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class NeoScriptTest {
    @Test
    void startsRegistersItselfAndItsKeyJobAndLoops() throws Exception {
        Run run = Runner.run("zdev.NeoScript", "player | Neo | 3222 3218 0\n", 3, 1);
        assertEquals("after 3 loops", run.ended());
        assertTrue(run.printed("listeners [zdev.NeoScript, zdev.KeyJob]"));
        assertTrue(run.keys().isEmpty());
    }
}
