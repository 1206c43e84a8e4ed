/* Stand-in for the union ad SDK's MediationConfig (an ad service, not rebuilt): the settings the mediation host hands an adapter. */
package com.ucweb.union.ads.mediation.config.model;

import java.util.HashMap;
import java.util.Map;

public class MediationConfig {
    private final Map<String, String> values;

    public MediationConfig(Map<String, String> values) {
        this.values = new HashMap<String, String>(values);
    }

    public String getString(String key) {
        return values.get(key);
    }

    public long getLong(String key) {
        String value = values.get(key);
        return value == null ? 0L : Long.parseLong(value);
    }
}
