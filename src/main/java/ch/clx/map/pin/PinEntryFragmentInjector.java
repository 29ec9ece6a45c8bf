/*
 * Member injector for PinEntryFragment: given providers for a WindowBinder and a PIN presenter, it
 * resolves one value from each and writes them into a fragment instance. The WindowBinder goes
 * through the secure dialog host's injector, while the presenter is assigned directly to the
 * fragment's presenter field.
 */
package ch.clx.map.pin;

import ch.app.SecureDialogFragmentHostInjector;
import ch.app.WindowBinder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PinEntryFragmentInjector implements MembersInjector<PinEntryFragment> {
  /**
   * Supplies the WindowBinder handed to SecureDialogFragmentHostInjector, despite the field's
   * name.
   */
  public final Provider<WindowBinder> viewModelProvider;

  public final Provider<PinContract.Presenter> presenterProvider;

  public PinEntryFragmentInjector(Provider<WindowBinder> viewModelProvider,
      Provider<PinContract.Presenter> presenterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PinEntryFragment> create(
      Provider<WindowBinder> viewModelProvider,
      Provider<PinContract.Presenter> presenterProvider) {
    return new PinEntryFragmentInjector(viewModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PinEntryFragment instance) {
    // The inherited security-service member is injected before the fragment's own presenter field.
    SecureDialogFragmentHostInjector.injectSecurityService(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ch.clx.map.pin.PinEntryFragment.presenter")
  public static void injectPresenter(PinEntryFragment instance, PinContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
