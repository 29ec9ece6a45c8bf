package ch.app;

import java.util.Map;

/**
 * register keeps a handler under an application name; launch hands a parameter map to the handler
 * of that name.
 */
public interface EventTracker {
    void register(ParamsConsumer handler, String applicationName);

    void launch(String applicationName, Map<String, Object> params);
}
