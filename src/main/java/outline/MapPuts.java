package outline;

import java.util.Map;

/**
 * Fills a message map with two whole numbers under their keys.
 */
public final class MapPuts {
    private MapPuts() {
    }

    @SuppressWarnings("unchecked")
    public static void putTwoInts(int first, Map map, String firstKey, int second, String secondKey) {
        map.put(firstKey, Integer.valueOf(first));
        map.put(secondKey, Integer.valueOf(second));
    }
}
