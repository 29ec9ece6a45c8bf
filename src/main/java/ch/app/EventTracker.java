package ch.app;

import java.util.Map;

/**
 * track takes a request and a URL; trackWithParams takes an event name and a parameter map.
 */
public interface EventTracker {
    void track(ParamsConsumer request, String url);

    void trackWithParams(String event, Map<String, Object> params);
}
