/*
 * Dagger factory that binds a PushTanAuthenticator as a KeyManager. get fetches an authenticator
 * from sessionProvider on every call and passes it, with the PushTanModule, to provideSession,
 * which returns the result of the module's bindPushTanAuthenticator.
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
public final class SessionBindingFactory implements Factory<KeyManager> {
  public final PushTanModule module;

  public final Provider<PushTanAuthenticator> sessionProvider;

  public SessionBindingFactory(PushTanModule module,
      Provider<PushTanAuthenticator> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public KeyManager get() {
    return provideSession(module, sessionProvider.get());
  }

  public static SessionBindingFactory create(PushTanModule module,
      Provider<PushTanAuthenticator> sessionProvider) {
    return new SessionBindingFactory(module, sessionProvider);
  }

  public static KeyManager provideSession(PushTanModule instance,
      PushTanAuthenticator session) {
    // A null from the module raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.bindPushTanAuthenticator(session));
  }
}
