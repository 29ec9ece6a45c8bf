/*
 * Adds one-time dependency injection to a splash-screen activity: the constructor registers a
 * context listener, and once the context is available the activity's component injects it as a
 * DeeplinkActivity.
 */
package ch.clx.map.deeplinks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import ch.app.DeeplinkEntryPoint;
import ch.clx.map.splash_screen.SplashActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseDeeplinkActivity extends SplashActivity {
    /**
     * Set by the first injectActivity call so that later calls inject nothing.
     */
    public boolean injected = false;

    public BaseDeeplinkActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectActivity();
                    }
                });
    }

    @Override
    public void injectActivity() {
        // The flag is set before injecting; the casts below require this object to be a
        // DeeplinkActivity whose component is a DeeplinkEntryPoint.
        if (!injected) {
            injected = true;
            ((DeeplinkEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectDeeplinkActivity((DeeplinkActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
