/*
 * Dagger factory that gets the application coroutine scope from ApplicationModule, given a
 * CoroutineScopeProvider2. get() resolves the provider on each call and hands its value, together
 * with the module instance, to the static provide method.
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
public final class CoroutineScopeFactory implements Factory<CoroutineScopeProvider3> {
  public final ApplicationModule module;

  public final Provider<CoroutineScopeProvider2> scopeProvider;

  public CoroutineScopeFactory(ApplicationModule module,
      Provider<CoroutineScopeProvider2> scopeProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CoroutineScopeProvider3 get() {
    return provide(module, scopeProvider.get());
  }

  public static CoroutineScopeFactory create(ApplicationModule module,
      Provider<CoroutineScopeProvider2> scopeProvider) {
    return new CoroutineScopeFactory(module, scopeProvider);
  }

  public static CoroutineScopeProvider3 provide(ApplicationModule instance,
      CoroutineScopeProvider2 scope) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationCoroutineScope(scope));
  }
}
