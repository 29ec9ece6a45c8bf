/*
 * Dagger factory that obtains a DeferredActionRunner from ShakeModule.provideShakeDetector,
 * passing a ShakeDetector resolved from its provider on every get call. checkNotNullFromProvides
 * turns a null module result into an exception, so get never returns null. create builds the
 * factory around one module instance, and provideInstance can be called directly with ready-made
 * arguments.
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
public final class ShakeDetectorFactory implements Factory<DeferredActionRunner> {
  public final ShakeModule module;

  public final Provider<ShakeDetector> shakeDetectorProvider;

  public ShakeDetectorFactory(ShakeModule module,
      Provider<ShakeDetector> shakeDetectorProvider) {
    this.module = module;
    this.shakeDetectorProvider = shakeDetectorProvider;
  }

  @Override
  public DeferredActionRunner get() {
    return provideInstance(module, shakeDetectorProvider.get());
  }

  public static ShakeDetectorFactory create(ShakeModule module,
      Provider<ShakeDetector> shakeDetectorProvider) {
    return new ShakeDetectorFactory(module, shakeDetectorProvider);
  }

  public static DeferredActionRunner provideInstance(ShakeModule module,
      ShakeDetector shakeDetector) {
    return Preconditions.checkNotNullFromProvides(module.provideShakeDetector(shakeDetector));
  }
}
