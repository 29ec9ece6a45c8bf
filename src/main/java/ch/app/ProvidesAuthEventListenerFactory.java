/*
 * Dagger factory that binds AuthEventListener through
 * PushTanNotificationModule.provideNotificationRepository, passing it a PushTanNotificationHandler
 * fetched from its provider on every get(). Each call returns whatever the module method builds,
 * and nothing is cached here.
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
public final class ProvidesAuthEventListenerFactory implements Factory<AuthEventListener> {
  public final PushTanNotificationModule module;

  public final Provider<PushTanNotificationHandler> handlerProvider;

  public ProvidesAuthEventListenerFactory(PushTanNotificationModule module,
      Provider<PushTanNotificationHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public AuthEventListener get() {
    return provideAuthEventListener(module, handlerProvider.get());
  }

  public static ProvidesAuthEventListenerFactory create(PushTanNotificationModule module,
      Provider<PushTanNotificationHandler> handlerProvider) {
    return new ProvidesAuthEventListenerFactory(module, handlerProvider);
  }

  /**
   * The handler parameter is typed Object and cast back inside, so any argument other than a
   * PushTanNotificationHandler throws ClassCastException; a null from the module throws
   * NullPointerException.
   */
  public static AuthEventListener provideAuthEventListener(PushTanNotificationModule instance, Object handler) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository((PushTanNotificationHandler) handler));
  }
}
