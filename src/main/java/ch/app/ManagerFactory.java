/*
 * Dagger factory for ActivationCodeController2, whose ScopeMetadata records a Singleton scope for
 * the binding. It combines an eagerly resolved MessageRegistrar with a still-unresolved
 * ActivationCodeController Provider.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerFactory implements Factory<ActivationCodeController2> {
  public final Provider<MessageRegistrar> dependencyProvider;

  public final Provider<ActivationCodeController> collaboratorProvider;

  public ManagerFactory(Provider<MessageRegistrar> dependencyProvider,
      Provider<ActivationCodeController> collaboratorProvider) {
    this.dependencyProvider = dependencyProvider;
    this.collaboratorProvider = collaboratorProvider;
  }

  @Override
  public ActivationCodeController2 get() {
    // Only the MessageRegistrar is resolved here. The controller Provider is handed over as is, so
    // no ActivationCodeController is created while building ActivationCodeController2 unless that
    // class calls get() itself.
    return newInstance(dependencyProvider.get(), collaboratorProvider);
  }

  public static ManagerFactory create(Provider<MessageRegistrar> dependencyProvider,
      Provider<ActivationCodeController> collaboratorProvider) {
    return new ManagerFactory(dependencyProvider, collaboratorProvider);
  }

  /**
   * Takes the Provider rather than a controller, matching the ActivationCodeController2
   * constructor.
   */
  public static ActivationCodeController2 newInstance(MessageRegistrar bus,
      Provider<ActivationCodeController> controllerProvider) {
    return new ActivationCodeController2(bus, controllerProvider);
  }
}
