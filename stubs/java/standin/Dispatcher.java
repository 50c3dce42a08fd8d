// Stand-in for the bot client (see README): hands each server tick to the listeners a bot
// registered, each listener on a thread of its own, so that one which blocks holds up no other.
package standin;

import com.runemate.game.api.script.framework.listeners.EngineListener;
import com.runemate.game.api.script.framework.listeners.events.EngineEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class Dispatcher {
    private final Map<EngineListener, ExecutorService> threads = new LinkedHashMap<>();
    private final Map<EngineListener, Future<?>> busy = new LinkedHashMap<>();

    public synchronized void addListener(EngineListener listener) {
        threads.computeIfAbsent(listener, l -> Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "listener " + l.getClass().getName());
            thread.setDaemon(true);
            return thread;
        }));
    }

    /** Sends a server tick and waits a little for the listeners that take it to finish it. */
    synchronized void tick() throws InterruptedException {
        List<Future<?>> sent = new ArrayList<>();
        for (Map.Entry<EngineListener, ExecutorService> entry : threads.entrySet()) {
            EngineListener listener = entry.getKey();
            Future<?> earlier = busy.get(listener);
            if (earlier != null && !earlier.isDone()) {
                continue;
            }
            Future<?> tick = entry.getValue().submit(() -> {
                try {
                    listener.onTickStart();
                    listener.onEngineEvent(new EngineEvent(EngineEvent.Type.SERVER_TICK));
                } catch (RuntimeException e) {
                    System.out.println("listener " + listener.getClass().getName() + " threw " + e);
                }
            });
            busy.put(listener, tick);
            sent.add(tick);
        }
        for (Future<?> tick : sent) {
            try {
                tick.get(200, TimeUnit.MILLISECONDS);
            } catch (TimeoutException | java.util.concurrent.ExecutionException e) {
                // still running: it holds up no other listener
            }
        }
    }

    synchronized List<String> names() {
        List<String> names = new ArrayList<>();
        threads.keySet().forEach(listener -> names.add(listener.getClass().getName()));
        return names;
    }

    synchronized void shutdown() throws InterruptedException {
        for (ExecutorService thread : threads.values()) {
            thread.shutdownNow();
            thread.awaitTermination(2, TimeUnit.SECONDS);
        }
    }
}
