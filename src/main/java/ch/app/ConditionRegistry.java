/*
 * Singleton map from keys to Availability conditions. A key counts as contained unless its
 * registered condition reports itself unavailable.
 */
package ch.app;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConditionRegistry implements Registry {

    public final Map<String, Availability> conditions = new HashMap<>();

    @Inject
    public ConditionRegistry() {
    }

    @Override
    public boolean contains(String key) {
        Availability condition = conditions.get(key);
        return condition == null || condition.isAvailable();
    }

    @Override
    public void register(String key, Availability condition) {
        // Registering again under the same key replaces the earlier condition. A key with no
        // registration makes contains return true.
        conditions.put(key, condition);
    }
}
