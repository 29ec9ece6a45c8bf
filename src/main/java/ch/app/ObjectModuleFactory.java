/*
 * Provides an EmCertSource by passing an EmCertUpdateAuthenticator to
 * ServiceModule2.provideEmCertSource. The module is held directly, and get fetches the
 * authenticator from its provider on each call.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObjectModuleFactory implements Factory<EmCertSource> {
  /**
   * Module instance fixed at construction and shared by every get call.
   */
  public final ServiceModule2 module;

  public final Provider<EmCertUpdateAuthenticator> authenticatorProvider;

  public ObjectModuleFactory(ServiceModule2 module,
      Provider<EmCertUpdateAuthenticator> authenticatorProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public EmCertSource get() {
    return provideInstance(module, authenticatorProvider.get());
  }

  public static ObjectModuleFactory create(ServiceModule2 module,
      Provider<EmCertUpdateAuthenticator> authenticatorProvider) {
    return new ObjectModuleFactory(module, authenticatorProvider);
  }

  public static EmCertSource provideInstance(ServiceModule2 instance,
      EmCertUpdateAuthenticator authenticator) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so callers
    // of get never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideEmCertSource(authenticator));
  }
}
