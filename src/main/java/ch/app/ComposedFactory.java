/*
 * Produces a PushTanMessageRegistrar from a MessageRegistrar and four further dependencies. Only
 * the MessageRegistrar is resolved in get. The other four Provider objects are passed through
 * unresolved, so the registrar can obtain those values later, on demand, each time it asks. The
 * scope annotation records a singleton binding, while get on its own builds a new instance per
 * call.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ComposedFactory implements Factory<PushTanMessageRegistrar> {
  public final Provider<MessageRegistrar> registrarProvider;

  public final Provider<NotificationHandler> notificationHandlerProvider;

  public final Provider<EmCertSource> certSourceProvider;

  public final Provider<ResultSource> resultSourceProvider;

  public final Provider<KeyManager> keyManagerProvider;

  public ComposedFactory(Provider<MessageRegistrar> registrarProvider,
      Provider<NotificationHandler> notificationHandlerProvider, Provider<EmCertSource> certSourceProvider,
      Provider<ResultSource> resultSourceProvider, Provider<KeyManager> keyManagerProvider) {
    this.registrarProvider = registrarProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.certSourceProvider = certSourceProvider;
    this.resultSourceProvider = resultSourceProvider;
    this.keyManagerProvider = keyManagerProvider;
  }

  @Override
  public PushTanMessageRegistrar get() {
    // Only registrarProvider.get() runs here. The other four providers are handed on as they are,
    // so this method never calls them.
    return newInstance(registrarProvider.get(), notificationHandlerProvider, certSourceProvider, resultSourceProvider, keyManagerProvider);
  }

  public static ComposedFactory create(Provider<MessageRegistrar> registrarProvider,
      Provider<NotificationHandler> notificationHandlerProvider, Provider<EmCertSource> certSourceProvider,
      Provider<ResultSource> resultSourceProvider, Provider<KeyManager> keyManagerProvider) {
    return new ComposedFactory(registrarProvider, notificationHandlerProvider, certSourceProvider, resultSourceProvider, keyManagerProvider);
  }

  /**
   * Takes four Provider parameters instead of resolved values, matching what the
   * PushTanMessageRegistrar constructor accepts.
   */
  public static PushTanMessageRegistrar newInstance(MessageRegistrar registrar,
      Provider<NotificationHandler> notificationHandlerProvider, Provider<EmCertSource> certSourceProvider,
      Provider<ResultSource> resultSourceProvider, Provider<KeyManager> keyManagerProvider) {
    return new PushTanMessageRegistrar(registrar, notificationHandlerProvider, certSourceProvider, resultSourceProvider, keyManagerProvider);
  }
}
