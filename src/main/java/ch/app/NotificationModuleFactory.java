/*
 * Each get() fetches the registrar from its provider and asks the notification module for a plugin
 * built on it. Nothing is cached, so repeated calls return whatever the module produces each time.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Generated Dagger factory that gets a Plugin from NotificationModule using the message
 * handler registrar.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationModuleFactory implements Factory<Plugin> {
  public final NotificationModule module;

  public final Provider<MessageHandlerRegistrar> registrarProvider;

  public NotificationModuleFactory(NotificationModule module,
      Provider<MessageHandlerRegistrar> registrarProvider) {
    this.module = module;
    this.registrarProvider = registrarProvider;
  }

  @Override
  public Plugin get() {
    return provideInstance(module, registrarProvider.get());
  }

  public static NotificationModuleFactory create(NotificationModule module,
      Provider<MessageHandlerRegistrar> registrarProvider) {
    // create only wraps the constructor, so both routes give an equal factory.
    return new NotificationModuleFactory(module, registrarProvider);
  }

  public static Plugin provideInstance(NotificationModule module,
      MessageHandlerRegistrar registrar) {
    // A null plugin from provideNotificationPlugin becomes a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationPlugin(registrar));
  }
}
