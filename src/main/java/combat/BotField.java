package combat;

import com.runemate.game.api.hybrid.location.Area;
import com.runemate.game.api.hybrid.location.Coordinate;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A fighter's settings, read from key="value" pairs, and the fighting areas of its location.
 */
public class BotField {
    public String location = "";
    public final ArrayList<Area> arenaAreas = new ArrayList<>();

    BotField(String settings) {
        Matcher setting = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(settings);
        while (setting.find()) {
            if (setting.group(1).equals("location")) {
                location = setting.group(2);
            }
        }
        if (location.equals("port-sarim")) {
            arenaAreas.add(new Area.Rectangular(new Coordinate(3012, 3176, 0), new Coordinate(3022, 3188, 0)));
        }
    }
}
