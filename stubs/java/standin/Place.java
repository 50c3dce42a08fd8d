// Stand-in for the bot client (see README): anything with a place in the world, as an area.
package standin;

import com.runemate.game.api.hybrid.location.Area;

public interface Place {
    Area asArea();
}
