/*
 * Dagger factory yielding a CoroutineScopeProvider from
 * ApplicationModule.provideLogsCoroutineScope, given a GlobalScopeProvider. The module is captured
 * once; get asks the provider anew on each call, and the scope metadata is empty, so no result is
 * kept here.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleLogsScopeFactory implements Factory<CoroutineScopeProvider> {
  public final ApplicationModule module;

  public final Provider<GlobalScopeProvider> logsCoroutineScopeProvider;

  public ModuleLogsScopeFactory(ApplicationModule module,
      Provider<GlobalScopeProvider> logsCoroutineScopeProvider) {
    this.module = module;
    this.logsCoroutineScopeProvider = logsCoroutineScopeProvider;
  }

  @Override
  public CoroutineScopeProvider get() {
    return provideLogsScope(module, logsCoroutineScopeProvider.get());
  }

  public static ModuleLogsScopeFactory create(ApplicationModule module,
      Provider<GlobalScopeProvider> logsCoroutineScopeProvider) {
    return new ModuleLogsScopeFactory(module, logsCoroutineScopeProvider);
  }

  public static CoroutineScopeProvider provideLogsScope(ApplicationModule instance,
      GlobalScopeProvider logsCoroutineScopeProvider) {
    // Fails with a NullPointerException when the module returns null, so a null scope provider
    // never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideLogsCoroutineScope(logsCoroutineScopeProvider));
  }
}
