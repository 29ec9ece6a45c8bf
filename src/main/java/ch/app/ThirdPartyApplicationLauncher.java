/*
 * Keeps named ParamsConsumer handlers and routes launch parameters to the handler registered under
 * the requested name.
 */
package ch.app;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.guard.StringLookup;

@Singleton
public class ThirdPartyApplicationLauncher implements EventTracker {

    @NonNull
    public Map<String, ParamsConsumer> handlers = new HashMap<>();
    @NonNull
    public Logger2 logger;

    @Inject
    public ThirdPartyApplicationLauncher(@NonNull Logger2 logger) {
        this.logger = logger;
    }

    @Override
    public void register(ParamsConsumer handler, String name) {
        // Names are unique, so registering an existing name throws IllegalArgumentException
        // instead of replacing the earlier handler.
        if (handlers.containsKey(name)) {
            throw new IllegalArgumentException(StringLookup.get(1450) + name + "'.");
        }
        handlers.put(name, handler);
    }

    @Override
    public void launch(String name, Map<String, Object> params) {
        ParamsConsumer handler = handlers.get(name);
        // An unknown name is only logged at debug level, so the caller gets no error when
        // launching an unregistered application.
        if (handler == null) {
            logger.debug("ThirdPartyApplicationLauncher - No handler registered for application '" + name + "'. Ignoring...");
        } else {
            handler.onParamsReady(params);
        }
    }
}
