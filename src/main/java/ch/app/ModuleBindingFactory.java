/*
 * Dagger factory that asks PushTanNotificationModule for a PushMessageListener built around a
 * PushNotificationHandler. get() resolves the handler provider each time, and the static provide
 * can be called directly when a handler is already at hand.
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
public final class ModuleBindingFactory implements Factory<PushMessageListener> {
  public final PushTanNotificationModule module;

  public final Provider<PushNotificationHandler> dependencyProvider;

  public ModuleBindingFactory(PushTanNotificationModule module,
      Provider<PushNotificationHandler> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PushMessageListener get() {
    return provide(module, dependencyProvider.get());
  }

  public static ModuleBindingFactory create(PushTanNotificationModule module,
      Provider<PushNotificationHandler> dependencyProvider) {
    return new ModuleBindingFactory(module, dependencyProvider);
  }

  public static PushMessageListener provide(PushTanNotificationModule instance,
      PushNotificationHandler dependency) {
    // A null result from the module method throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePushTanRemoteMessageHandler(dependency));
  }
}
