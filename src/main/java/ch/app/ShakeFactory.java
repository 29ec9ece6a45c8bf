/*
 * Dagger factory that produces a Plugin by handing the InMemoryStore from its provider to
 * NotificationModule2's provideNotificationPlugin on each get.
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
public final class ShakeFactory implements Factory<Plugin> {
  public final NotificationModule2 module;

  public final Provider<InMemoryStore> shakePluginProvider;

  public ShakeFactory(NotificationModule2 module, Provider<InMemoryStore> shakePluginProvider) {
    this.module = module;
    this.shakePluginProvider = shakePluginProvider;
  }

  @Override
  public Plugin get() {
    return provideGyroPlugin(module, shakePluginProvider.get());
  }

  public static ShakeFactory create(NotificationModule2 module,
      Provider<InMemoryStore> shakePluginProvider) {
    return new ShakeFactory(module, shakePluginProvider);
  }

  public static Plugin provideGyroPlugin(NotificationModule2 module, InMemoryStore plugin) {
    // A null from the module throws a NullPointerException. Each get asks the module again with
    // whatever the provider returns.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationPlugin(plugin));
  }
}
