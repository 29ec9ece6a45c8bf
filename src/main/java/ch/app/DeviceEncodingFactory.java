/*
 * Dagger factory that builds a DeviceSecretDeriver from device properties and a payload codec; no
 * scope is recorded, so each get() resolves both providers and constructs a new deriver.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceEncodingFactory implements Factory<DeviceSecretDeriver> {

    public final Provider<DeviceProperties2> deviceProperties;

    public final Provider<PayloadCodec> encodingUtils;

    public DeviceEncodingFactory(Provider<DeviceProperties2> deviceProperties,
            Provider<PayloadCodec> encodingUtils) {
        this.deviceProperties = deviceProperties;
        this.encodingUtils = encodingUtils;
    }

    @Override
    public DeviceSecretDeriver get() {
        // Both providers are queried on every call, in the order the deriver constructor expects.
        return newInstance(deviceProperties.get(), encodingUtils.get());
    }

    public static DeviceEncodingFactory create(Provider<DeviceProperties2> deviceProperties,
            Provider<PayloadCodec> encodingUtils) {
        return new DeviceEncodingFactory(deviceProperties, encodingUtils);
    }

    /**
     * Lets callers that already hold both dependencies build a deriver without going through
     * providers.
     */
    public static DeviceSecretDeriver newInstance(DeviceProperties2 deviceProperties,
            PayloadCodec encodingUtils) {
        return new DeviceSecretDeriver(deviceProperties, encodingUtils);
    }
}
