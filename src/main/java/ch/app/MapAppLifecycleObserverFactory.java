package ch.app;

import ch.clx.map.app.MapAppLifecycleObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so each get() builds a new MapAppLifecycleObserver with the Logger2 that
 * messengerProvider supplies at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapAppLifecycleObserverFactory implements Factory<MapAppLifecycleObserver> {
  public final Provider<Logger2> messengerProvider;

  public MapAppLifecycleObserverFactory(Provider<Logger2> messengerProvider) {
    this.messengerProvider = messengerProvider;
  }

  @Override
  public MapAppLifecycleObserver get() {
    return newInstance(messengerProvider.get());
  }

  public static MapAppLifecycleObserverFactory create(Provider<Logger2> messengerProvider) {
    return new MapAppLifecycleObserverFactory(messengerProvider);
  }

  /**
   * Skips injection entirely and does not check messenger for null.
   */
  public static MapAppLifecycleObserver newInstance(Logger2 messenger) {
    return new MapAppLifecycleObserver(messenger);
  }
}
