/*
 * Dagger factory that supplies the PIN presenter contract by resolving a PinPresenter from its
 * provider and passing it to the module's providePresenter method.
 */
package ch.clx.map.pin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterFactory implements Factory<PinContract.Presenter> {
  public final PinModule module;

  public final Provider<PinPresenter> dependencyProvider;

  public PresenterFactory(PinModule module, Provider<PinPresenter> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PinContract.Presenter get() {
    // Each call resolves the dependency afresh from its provider before delegating to the module.
    return providePresenter(module, dependencyProvider.get());
  }

  public static PresenterFactory create(PinModule module,
      Provider<PinPresenter> dependencyProvider) {
    return new PresenterFactory(module, dependencyProvider);
  }

  public static PinContract.Presenter providePresenter(PinModule instance,
      PinPresenter dependency) {
    // A null return from the module fails here with a NullPointerException rather than reaching
    // the injected fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dependency));
  }
}
