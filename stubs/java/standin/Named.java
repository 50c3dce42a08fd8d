// Stand-in for the bot client (see README): anything a query can find by name and action.
package standin;

import java.util.List;

public interface Named {
    String getName();

    List<String> actions();
}
