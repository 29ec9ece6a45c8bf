/*
 * StoreFactory2 implementation that turns a name into a DeviceAuthenticationHandler. Every handler
 * it creates shares the injected DeviceProperties2 and ServiceResolver.
 */
package ch.app;

import androidx.annotation.NonNull;

import javax.inject.Inject;

public class DefaultStoreFactory implements StoreFactory2 {
    @Inject
    public DefaultStoreFactory(@NonNull final DeviceProperties2 deviceProperties, @NonNull ServiceResolver keyValueStoreFactory){
        this.deviceProperties = deviceProperties;
        this.keyValueStoreFactory = keyValueStoreFactory;
    }
    
    @NonNull
    public final DeviceProperties2 deviceProperties;
    @NonNull
    public final ServiceResolver keyValueStoreFactory;
    
    @Override
    public AuthenticationVerifier createStore(final String name) {
        // A new handler is built on every call, even for a repeated name, because this class keeps
        // no map of earlier results.
        return new DeviceAuthenticationHandler(deviceProperties, keyValueStoreFactory, name);
    }
}
