// Stand-in for the bot client (see README): the query builder the region and interface classes
// hand out, filtering by area, name and action.
package standin;

import com.runemate.game.api.hybrid.location.Area;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

public class Query<T extends Named> {
    private final List<T> candidates;
    private Predicate<T> filter = t -> true;

    public Query(List<T> candidates) {
        this.candidates = candidates;
    }

    public Query<T> within(Area... areas) {
        filter = filter.and(t -> t instanceof Place && Arrays.stream(areas).anyMatch(a -> a.contains((Place) t)));
        return this;
    }

    public Query<T> names(String... names) {
        filter = filter.and(t -> Arrays.asList(names).contains(t.getName()));
        return this;
    }

    public Query<T> actions(String... actions) {
        filter = filter.and(t -> Arrays.stream(actions).anyMatch(t.actions()::contains));
        return this;
    }

    public Results<T> results() {
        List<T> found = new ArrayList<>();
        for (T t : candidates) {
            if (t != null && filter.test(t)) {
                found.add(t);
            }
        }
        return new Results<>(found);
    }
}
