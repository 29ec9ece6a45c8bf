/*
 * Dagger factory that builds a DevicePropertiesRegistrar from a MessageRegistrar and a source of
 * DeviceProperties2. Only the MessageRegistrar is resolved in get; the DeviceProperties2 provider
 * is passed on unresolved.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata(
    value = "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
public final class MessengerFactory implements Factory<DevicePropertiesRegistrar> {
  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<DeviceProperties2> devicePropertiesProvider;

  public MessengerFactory(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<DeviceProperties2> devicePropertiesProvider) {
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
  }

  @Override
  public DevicePropertiesRegistrar get() {
    // Handing over the Provider rather than its value lets the registrar decide when, and how
    // often, DeviceProperties2 is obtained. A single instance is not fixed at construction.
    return newInstance(messageRegistrarProvider.get(), devicePropertiesProvider);
  }

  public static MessengerFactory create(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<DeviceProperties2> devicePropertiesProvider) {
    return new MessengerFactory(messageRegistrarProvider, devicePropertiesProvider);
  }

  public static DevicePropertiesRegistrar newInstance(MessageRegistrar messageRegistrar,
      Provider<DeviceProperties2> deviceProperties) {
    return new DevicePropertiesRegistrar(messageRegistrar, deviceProperties);
  }
}
