/* Stand-in for the union ad SDK's AdExtras (an ad service, not rebuilt): values under numeric keys. */
package com.ucweb.union.base.data;

import java.util.HashMap;
import java.util.Map;

public class AdExtras {
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public void put(int key, Object value) {
        values.put(key, value);
    }

    public static Object get(AdExtras extras, int key, Object fallback) {
        if (extras == null || !extras.values.containsKey(key)) {
            return fallback;
        }
        return extras.values.get(key);
    }
}
