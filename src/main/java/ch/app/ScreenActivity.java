/*
 * Base activity that its injected helpers hook into for window handling, activity results, new
 * intents and permission results. onCreate binds the window guard and may lock the orientation,
 * while onPause and finish unbind the guard. onActivityResult, onNewIntent and
 * onRequestPermissionsResult each forward their data to a different injected handler. Back presses
 * do nothing, so the screen closes only through code.
 */
package ch.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

import javax.inject.Inject;

import app.guard.StringLookup;

@SuppressLint("Registered")
public class ScreenActivity extends AppCompatActivity {

    /**
     * Bound to the window in onCreate, then unbound in both onPause and finish.
     */
    @Inject
    public WindowBinder windowGuard;

    @Inject
    public Logger2 logger;

    @Inject
    public PermissionRequester permissionsHandler;

    @Inject
    public Messenger resultDispatcher;

    @Inject
    public MessageRegistrar sessionStore;

    @Inject
    public OrientationProvider2 orientationConfig;

    @Inject
    public IntentListener intentHandler;

    /**
     * Returns the preconfigured orientation.
     */
    public int resolveOrientation() {
        // Returns the value used in onCreate for setRequestedOrientation.
        return orientationConfig.getOrientation();
    }

    /**
     * Checks if the orientation should be set: only for windows that are neither floating nor translucent.
     */
    public final boolean shouldLockOrientation() {
        // The two attributes are read by position, so index 0 is windowIsFloating and index 1 is
        // windowIsTranslucent. Reordering this array would swap the two flags.
        int[] attrs = {android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent};
        TypedArray typedArray = getTheme().obtainStyledAttributes(attrs);
        boolean isFloating = typedArray.getBoolean(0, false);
        boolean isTranslucent = typedArray.getBoolean(1, false);
        // The TypedArray must be recycled once the values are read, because it is a shared
        // platform resource.
        typedArray.recycle();

        return !isFloating && !isTranslucent;
    }

    @Override
    public void finish() {
        super.finish();

        windowGuard.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is wrapped together with this activity and sent through the dispatcher.
        resultDispatcher.request(new ActivityResultMessage(requestCode, resultCode, data, this));
    }

    @Override
    public void onBackPressed() {
        // back presses are ignored
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before any content is set, because Android rejects window feature requests made
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so the activity's window is ready.
        windowGuard.bind(this.getWindow());

        // Floating and translucent windows keep whatever orientation they inherit; only other
        // windows are locked to the configured orientation.
        if (shouldLockOrientation()) {
            setRequestedOrientation(this.resolveOrientation());
        }
    }

    @Override
    public void onNewIntent(Intent data) {
        super.onNewIntent(data);

        // Intents that reach an already running instance are passed on to the intent listener.
        intentHandler.onIntentReceived(data);
    }

    @Override
    public void onPause() {
        super.onPause();

        windowGuard.unbind();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Logs the class name, the request code and the requested permissions before delegating.
        logger.verbose(getClass().getSimpleName() + StringLookup.get(2888) + requestCode + " permissions " + Arrays.toString(permissions));

        permissionsHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
