/*
 * Dagger factory that resolves a PushNotificationManager and passes it to the module's push TAN
 * plugin method. get() looks up the manager on each call, so a new plugin may be produced every
 * time. The static provide can be used directly when the manager is already available.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * One of several Plugin bindings; this one goes through PushTanNotificationModule and is
 * unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryFactory2 implements Factory<Plugin> {
  public final PushTanNotificationModule module;

  public final Provider<PushNotificationManager> sourceProvider;

  public RepositoryFactory2(PushTanNotificationModule module,
      Provider<PushNotificationManager> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Plugin get() {
    return provide(module, sourceProvider.get());
  }

  public static RepositoryFactory2 create(PushTanNotificationModule module,
      Provider<PushNotificationManager> sourceProvider) {
    return new RepositoryFactory2(module, sourceProvider);
  }

  public static Plugin provide(PushTanNotificationModule instance,
      PushNotificationManager source) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePushTanNotificationPlugin(source));
  }
}
