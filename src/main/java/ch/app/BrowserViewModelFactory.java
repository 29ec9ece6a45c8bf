/*
 * Dagger factory for UserAgentProvider2, built from an Application, a DeviceProperties2 and a
 * MessageRegistrar. get resolves all three providers and hands the values to newInstance, which
 * calls the constructor directly with no null check. The static create and newInstance let other
 * component code build the factory, or the product, without holding an instance.
 */
package ch.app;

import android.app.Application;

import ch.secure.map.browser.UserAgentProvider2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton here is metadata only: get keeps no instance and builds a new UserAgentProvider2 on
 * every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BrowserViewModelFactory implements Factory<UserAgentProvider2> {
  public final Provider<Application> applicationProvider;

  public final Provider<DeviceProperties2> devicePropertiesProvider;

  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public BrowserViewModelFactory(Provider<Application> applicationProvider,
      Provider<DeviceProperties2> devicePropertiesProvider,
      Provider<MessageRegistrar> messageRegistrarProvider) {
    this.applicationProvider = applicationProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
  }

  @Override
  public UserAgentProvider2 get() {
    // Providers are resolved left to right, once per call.
    return newInstance(applicationProvider.get(), devicePropertiesProvider.get(), messageRegistrarProvider.get());
  }

  public static BrowserViewModelFactory create(Provider<Application> applicationProvider,
      Provider<DeviceProperties2> devicePropertiesProvider,
      Provider<MessageRegistrar> messageRegistrarProvider) {
    return new BrowserViewModelFactory(applicationProvider, devicePropertiesProvider, messageRegistrarProvider);
  }

  public static UserAgentProvider2 newInstance(Application application,
      DeviceProperties2 deviceProperties, MessageRegistrar messageRegistrar) {
    return new UserAgentProvider2(application, deviceProperties, messageRegistrar);
  }
}
