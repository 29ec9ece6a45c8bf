/*
 * Dagger members injector for DeeplinkActivity that fills the inherited splash presenter and the
 * deeplink presenter from two providers.
 */
package ch.clx.map.deeplinks;

import ch.app.SplashActivityPresenterInjector;
import ch.clx.map.splash_screen.SplashPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeeplinkActivityMembersInjector implements MembersInjector<DeeplinkActivity> {
  public final Provider<SplashPresenter> splashScreenProvider;

  public final Provider<DeeplinkContract.Presenter> presenterProvider;

  public DeeplinkActivityMembersInjector(Provider<SplashPresenter> splashScreenProvider,
      Provider<DeeplinkContract.Presenter> presenterProvider) {
    this.splashScreenProvider = splashScreenProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the constructor; the injector keeps the providers themselves rather than any
   * values taken from them.
   */
  public static MembersInjector<DeeplinkActivity> create(
      Provider<SplashPresenter> splashScreenProvider,
      Provider<DeeplinkContract.Presenter> presenterProvider) {
    return new DeeplinkActivityMembersInjector(splashScreenProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeeplinkActivity instance) {
    // The splash presenter is set first through SplashActivityPresenterInjector, then the deeplink
    // presenter; each injectMembers call takes fresh values from the providers, and their scoping
    // decides whether instances are shared.
    SplashActivityPresenterInjector.injectPresenter(instance, splashScreenProvider.get());
    injectDeeplinkPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so deeplinkPresenter must not be private; the annotation records
   * that field's full name.
   */
  @InjectedFieldSignature("ch.clx.map.deeplinks.DeeplinkActivity.deeplinkPresenter")
  public static void injectDeeplinkPresenter(DeeplinkActivity instance,
      DeeplinkContract.Presenter deeplinkPresenter) {
    instance.deeplinkPresenter = deeplinkPresenter;
  }
}
