/*
 * Each get() pulls a VibratorHelper from its provider and passes it, with the stored module, to
 * provideVibrator; nothing is kept between calls.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory that gets its LongArrayCallback from VibrationModule.provideVibrator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VibratorFactory implements Factory<LongArrayCallback> {
  public final VibrationModule module;

  public final Provider<VibratorHelper> vibratorServiceProvider;

  public VibratorFactory(VibrationModule module,
                         Provider<VibratorHelper> vibratorServiceProvider) {
    this.module = module;
    this.vibratorServiceProvider = vibratorServiceProvider;
  }

  @Override
  public LongArrayCallback get() {
    // The VibratorHelper is requested at call time, not when the factory is built.
    return provide(module, vibratorServiceProvider.get());
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static VibratorFactory create(VibrationModule module,
      Provider<VibratorHelper> vibratorServiceProvider) {
    return new VibratorFactory(module, vibratorServiceProvider);
  }

  public static LongArrayCallback provide(VibrationModule instance, VibratorHelper vibratorService) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVibrator(vibratorService));
  }
}
