/*
 * Dagger factory that binds ActivationCodeContract.View2 to
 * ActivationCodeModule.provideActivationCodePresenter. get() resolves an ActivationCodePresenter
 * and passes it with the module to provideValue; being unscoped, every get() calls the module
 * again.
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
public final class ModuleProvidesFactory implements Factory<ActivationCodeContract.View2> {
  public final ActivationCodeModule module;

  public final Provider<ActivationCodePresenter> providerProvider;

  public ModuleProvidesFactory(ActivationCodeModule module,
      Provider<ActivationCodePresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ActivationCodeContract.View2 get() {
    return provideValue(module, providerProvider.get());
  }

  public static ModuleProvidesFactory create(ActivationCodeModule module,
      Provider<ActivationCodePresenter> providerProvider) {
    return new ModuleProvidesFactory(module, providerProvider);
  }

  public static ActivationCodeContract.View2 provideValue(ActivationCodeModule instance,
      ActivationCodePresenter provider) {
    // The presenter goes in and the module returns the View2 to bind; a null result throws
    // NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideActivationCodePresenter(provider));
  }
}
