/*
 * Singleton DeviceAuthenticationHandler that passes the device properties and service resolver to
 * its parent, together with the fixed string from StringLookup entry 2373.
 */
package ch.app;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.guard.StringLookup;

@Singleton
public class DeviceKeyValueStore extends DeviceAuthenticationHandler implements AppContract {

    @Inject
    public DeviceKeyValueStore(@NonNull DeviceProperties2 device,
                               @NonNull ServiceResolver serviceResolver) {
        super(device, serviceResolver, StringLookup.get(2373));
    }
}
