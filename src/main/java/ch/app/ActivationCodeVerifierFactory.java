/*
 * Dagger factory that builds an ActivationCodeVerifier by delegating to
 * ActivationCodeModule.provideActivationCodeDialogService. get() resolves an
 * ActivationCodeAuthenticator2 and an ActivationCodeController2 from the two stored providers and
 * passes both, with the module, to the static newInstance, which rejects a null result. create and
 * the constructor only store the module and providers, so nothing is resolved before get(). No
 * scope value is set, so each get() calls the module method again.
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
public final class ActivationCodeVerifierFactory implements Factory<ActivationCodeVerifier> {
  public final ActivationCodeModule module;

  public final Provider<ActivationCodeAuthenticator2> networkStateProvider;

  public final Provider<ActivationCodeController2> settingsSourceProvider;

  public ActivationCodeVerifierFactory(ActivationCodeModule module,
      Provider<ActivationCodeAuthenticator2> networkStateProvider,
      Provider<ActivationCodeController2> settingsSourceProvider) {
    this.module = module;
    this.networkStateProvider = networkStateProvider;
    this.settingsSourceProvider = settingsSourceProvider;
  }

  @Override
  public ActivationCodeVerifier get() {
    return newInstance(module, networkStateProvider.get(), settingsSourceProvider.get());
  }

  public static ActivationCodeVerifierFactory create(ActivationCodeModule module,
      Provider<ActivationCodeAuthenticator2> networkStateProvider,
      Provider<ActivationCodeController2> settingsSourceProvider) {
    return new ActivationCodeVerifierFactory(module, networkStateProvider, settingsSourceProvider);
  }

  public static ActivationCodeVerifier newInstance(ActivationCodeModule module,
      ActivationCodeAuthenticator2 networkState, ActivationCodeController2 settingsSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null verifier.
    return Preconditions.checkNotNullFromProvides(module.provideActivationCodeDialogService(networkState, settingsSource));
  }
}
