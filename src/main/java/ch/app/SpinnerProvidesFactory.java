/*
 * Dagger factory that produces an AnimationState by passing a LottieIndicatorProvider to
 * BindingModule.provideSink. Each get() resolves the provider afresh and calls the module through
 * provideInstance, which throws NullPointerException if provideSink returns null. The
 * BindingModule is fixed at construction and shared across calls; no scope is declared, so nothing
 * is cached.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SpinnerProvidesFactory implements Factory<AnimationState> {
  public final BindingModule module;

  public final Provider<LottieIndicatorProvider> spinnerFactoryProvider;

  public SpinnerProvidesFactory(BindingModule module,
      Provider<LottieIndicatorProvider> spinnerFactoryProvider) {
    this.module = module;
    this.spinnerFactoryProvider = spinnerFactoryProvider;
  }

  public static SpinnerProvidesFactory create(BindingModule module,
      Provider<LottieIndicatorProvider> spinnerFactoryProvider) {
    return new SpinnerProvidesFactory(module, spinnerFactoryProvider);
  }

  public static AnimationState provideInstance(BindingModule instance,
      LottieIndicatorProvider spinnerFactoryProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSink(spinnerFactoryProvider));
  }

  @Override
  public AnimationState get() {
    return provideInstance(module, spinnerFactoryProvider.get());
  }
}
