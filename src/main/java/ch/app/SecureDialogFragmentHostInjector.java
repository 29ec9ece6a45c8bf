/*
 * Dagger members injector that sets the securityService field of an AppFragment. injectMembers
 * resolves a WindowBinder from the provider on each call and assigns it through the static
 * injectSecurityService. That method can also be called directly with an existing WindowBinder.
 */
package ch.app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SecureDialogFragmentHostInjector implements MembersInjector<AppFragment> {
  public final Provider<WindowBinder> securityServiceProvider;

  public SecureDialogFragmentHostInjector(Provider<WindowBinder> securityServiceProvider) {
    this.securityServiceProvider = securityServiceProvider;
  }

  public static MembersInjector<AppFragment> create(
      Provider<WindowBinder> securityServiceProvider) {
    return new SecureDialogFragmentHostInjector(securityServiceProvider);
  }

  @Override
  public void injectMembers(AppFragment instance) {
    injectSecurityService(instance, securityServiceProvider.get());
  }

  @InjectedFieldSignature("ch.clx.map.core.SecureDialogFragment.securityService")
  public static void injectSecurityService(AppFragment instance, WindowBinder securityService) {
    // Direct field write that overwrites any previous value.
    instance.securityService = securityService;
  }
}
