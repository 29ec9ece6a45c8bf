/*
 * Dagger factory that produces a SplashScreenContract.SplashScreenView by taking a SplashPresenter
 * from the injected Provider and passing it to SplashModule.providePresenter. Instances come from
 * create or from the constructor. get() repeats the provider lookup and the module call on every
 * invocation, so any reuse of the presenter depends on the provider's scope rather than on this
 * class.
 */
package ch.clx.map.splash_screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashScreenPresenterFactory implements Factory<SplashScreenContract.SplashScreenView> {
    public final SplashModule module;

    public final Provider<SplashPresenter> splashScreenPresenterProvider;

    public SplashScreenPresenterFactory(
            SplashModule module,
            Provider<SplashPresenter> splashScreenPresenterProvider) {
        this.module = module;
        this.splashScreenPresenterProvider = splashScreenPresenterProvider;
    }

    @Override
    public SplashScreenContract.SplashScreenView get() {
        return proxyProvidePresenter(module, splashScreenPresenterProvider.get());
    }

    public static SplashScreenPresenterFactory create(
            SplashModule module,
            Provider<SplashPresenter> splashScreenPresenterProvider) {
        return new SplashScreenPresenterFactory(module, splashScreenPresenterProvider);
    }

    /** Proxies {@link SplashModule#providePresenter(SplashPresenter)}. */
    public static SplashScreenContract.SplashScreenView proxyProvidePresenter(
            SplashModule instance, SplashPresenter splashScreenPresenter) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null view never reaches the caller.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(splashScreenPresenter));
    }
}
