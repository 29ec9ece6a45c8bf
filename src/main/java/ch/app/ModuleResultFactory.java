/*
 * Unscoped Dagger factory that yields a UserNotificationListener by passing a
 * UserNotificationChannel to PushTanNotificationModule.provideUserNotificationChannel.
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
public final class ModuleResultFactory implements Factory<UserNotificationListener> {
  public final PushTanNotificationModule module;

  public final Provider<UserNotificationChannel> provider;

  public ModuleResultFactory(PushTanNotificationModule module,
      Provider<UserNotificationChannel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UserNotificationListener get() {
    // Each call resolves a channel from the provider and asks the module again.
    return provideResult(module, provider.get());
  }

  public static ModuleResultFactory create(PushTanNotificationModule module,
      Provider<UserNotificationChannel> provider) {
    return new ModuleResultFactory(module, provider);
  }

  // The parameter is typed Object and cast inside, so anything other than a
  // UserNotificationChannel throws ClassCastException before the module runs; a null argument
  // passes the cast.
  public static UserNotificationListener provideResult(PushTanNotificationModule instance,
      Object result) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserNotificationChannel((UserNotificationChannel) result));
  }
}
