/*
 * Dagger factory that asks PinModule.provideStorage for a PinStorage, giving it a PinPromptImpl
 * and a PinMessageHandler that are both resolved from their providers on each get() call.
 */
package ch.app;

import ch.clx.map.pin.PinModule;
import ch.clx.map.pin.PinPromptImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PinResultFactory implements Factory<PinStorage> {
  public final PinModule module;

  public final Provider<PinPromptImpl> pinProvider;

  public final Provider<PinMessageHandler> dependencyProvider;

  public PinResultFactory(PinModule module, Provider<PinPromptImpl> pinProvider,
      Provider<PinMessageHandler> dependencyProvider) {
    this.module = module;
    this.pinProvider = pinProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PinStorage get() {
    // Dependencies are fetched in the order provideStorage takes them: the prompt first, then the
    // message handler.
    return providePinResult(module, pinProvider.get(), dependencyProvider.get());
  }

  public static PinResultFactory create(PinModule module, Provider<PinPromptImpl> pinProvider,
      Provider<PinMessageHandler> dependencyProvider) {
    return new PinResultFactory(module, pinProvider, dependencyProvider);
  }

  public static PinStorage providePinResult(PinModule instance, PinPromptImpl pin,
      PinMessageHandler dependency) {
    // A null from provideStorage triggers a NullPointerException in checkNotNullFromProvides, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStorage(pin, dependency));
  }
}
