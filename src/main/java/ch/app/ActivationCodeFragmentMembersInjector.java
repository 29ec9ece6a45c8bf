/*
 * Fills the injectable fields of an ActivationCodeFragment from two providers. injectMembers first
 * hands a WindowBinder to SecureDialogFragmentHostInjector.injectSecurityService, then assigns the
 * presenter field. create only wraps the providers, so nothing is fetched until injectMembers
 * runs.
 */
package ch.app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivationCodeFragmentMembersInjector implements MembersInjector<ActivationCodeFragment> {
  public final Provider<WindowBinder> windowBinderProvider;

  public final Provider<ActivationCodeContract.View2> presenterProvider;

  public ActivationCodeFragmentMembersInjector(Provider<WindowBinder> windowBinderProvider,
      Provider<ActivationCodeContract.View2> presenterProvider) {
    this.windowBinderProvider = windowBinderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ActivationCodeFragment instance) {
    SecureDialogFragmentHostInjector.injectSecurityService(instance, windowBinderProvider.get());
    // Goes through the static helper instead of writing the field here, so direct callers and this
    // injector set presenter the same way.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ActivationCodeFragment> create(
      Provider<WindowBinder> windowBinderProvider,
      Provider<ActivationCodeContract.View2> presenterProvider) {
    return new ActivationCodeFragmentMembersInjector(windowBinderProvider, presenterProvider);
  }

  /**
   * Writes the field directly, so presenter must be accessible from this package; a null argument
   * is stored as is.
   */
  @InjectedFieldSignature("ch.clx.map.activation_code_authenticator.ActivationCodeFragment.presenter")
  public static void injectPresenter(ActivationCodeFragment instance, ActivationCodeContract.View2 presenter) {
    instance.presenter = presenter;
  }
}
