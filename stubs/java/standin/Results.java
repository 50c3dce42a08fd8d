// Stand-in for the bot client (see README): the results of a query.
package standin;

import com.runemate.game.api.hybrid.util.calculations.Distance;
import com.runemate.game.api.hybrid.util.calculations.Random;

import java.util.Comparator;
import java.util.List;

public class Results<T> {
    private final List<T> items;

    Results(List<T> items) {
        this.items = items;
    }

    public T first() {
        return items.isEmpty() ? null : items.get(0);
    }

    public T random() {
        return items.isEmpty() ? null : items.get(Random.nextInt(items.size()));
    }

    public T nearest() {
        return nearestTo(World.player);
    }

    public T nearestTo(Place place) {
        return items.stream().min(Comparator.comparingDouble(t -> Distance.between(place, (Place) t))).orElse(null);
    }

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
