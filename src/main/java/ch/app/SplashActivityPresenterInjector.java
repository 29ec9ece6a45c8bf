/*
 * Dagger members injector that sets SplashActivity's presenter field from a SplashPresenter
 * provider. injectMembers resolves the presenter, and the static injectPresenter writes the field.
 */
package ch.app;

import ch.clx.map.splash_screen.SplashActivity;
import ch.clx.map.splash_screen.SplashPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SplashActivityPresenterInjector implements MembersInjector<SplashActivity> {
  public final Provider<SplashPresenter> presenterProvider;

  public SplashActivityPresenterInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider) {
    return new SplashActivityPresenterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A new provider lookup happens on every injection, so injecting twice may assign a different
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ch.clx.map.splash_screen.SplashActivity.presenter")
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    // A direct field write, so the presenter field must stay accessible from this package.
    instance.presenter = presenter;
  }
}
