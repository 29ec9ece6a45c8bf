/*
 * Dagger factory that builds a ShakeDetector from an Application and a MessageRegistrar, both
 * taken from their providers when get() runs. The Singleton scope metadata does not make get()
 * cache: each call constructs a new ShakeDetector through newInstance. Keeping one instance is
 * left to whatever holds this factory.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationMessageFactory implements Factory<ShakeDetector> {
  public final Provider<Application> applicationProvider;

  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public ApplicationMessageFactory(Provider<Application> applicationProvider,
      Provider<MessageRegistrar> messageRegistrarProvider) {
    this.applicationProvider = applicationProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
  }

  @Override
  public ShakeDetector get() {
    return newInstance(applicationProvider.get(), messageRegistrarProvider.get());
  }

  public static ApplicationMessageFactory create(Provider<Application> applicationProvider,
      Provider<MessageRegistrar> messageRegistrarProvider) {
    return new ApplicationMessageFactory(applicationProvider, messageRegistrarProvider);
  }

  /**
   * Lets a caller build the detector from values it has already resolved, skipping the providers.
   */
  public static ShakeDetector newInstance(Application applicationProvider,
      MessageRegistrar messageRegistrarProvider) {
    return new ShakeDetector(applicationProvider, messageRegistrarProvider);
  }
}
