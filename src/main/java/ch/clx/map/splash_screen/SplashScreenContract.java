/*
 * Groups the splash screen's view and presenter interfaces under one holder class whose single
 * INSTANCE is created in the static initializer. The view is tied to its presenter type through
 * ViewPresenter, and the presenter extends Marker.
 */
package ch.clx.map.splash_screen;

import android.content.Intent;

import ch.app.Marker;
import ch.app.ViewPresenter;

import org.jetbrains.annotations.NotNull;

public final class SplashScreenContract {

    @NotNull
    public static final SplashScreenContract INSTANCE;

    public interface SplashScreenView

        extends ViewPresenter<SplashScreenPresenter> {
        public void onRootAlertDismissed();

        public void launchIntent(@NotNull Intent intent);
    }

    public interface SplashScreenPresenter extends Marker {

        public void hideSplash();

        public void continueBootstrap();

        public void showRootAlert();
    }

    static {
        SplashScreenContract instance = new SplashScreenContract();
        INSTANCE = instance;
    }

}
