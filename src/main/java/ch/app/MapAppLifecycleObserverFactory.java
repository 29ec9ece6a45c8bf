/*
 * Dagger factory that wires MapAppLifecycleObserver to a Messenger. create wraps a Messenger
 * provider in a new factory. get() resolves the Messenger and passes it to newInstance, which
 * calls the constructor directly, with no null check.
 */
package ch.app;

import ch.clx.map.app.MapAppLifecycleObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so each get() builds a new MapAppLifecycleObserver with the Messenger that
 * messengerProvider supplies at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapAppLifecycleObserverFactory implements Factory<MapAppLifecycleObserver> {
  public final Provider<Messenger> messengerProvider;

  public MapAppLifecycleObserverFactory(Provider<Messenger> messengerProvider) {
    this.messengerProvider = messengerProvider;
  }

  @Override
  public MapAppLifecycleObserver get() {
    return newInstance(messengerProvider.get());
  }

  public static MapAppLifecycleObserverFactory create(Provider<Messenger> messengerProvider) {
    return new MapAppLifecycleObserverFactory(messengerProvider);
  }

  /**
   * Static, so a caller that already holds a Messenger can build an observer without a provider.
   */
  public static MapAppLifecycleObserver newInstance(Messenger messenger) {
    return new MapAppLifecycleObserver(messenger);
  }
}
