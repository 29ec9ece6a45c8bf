/*
 * Runs a camera scan with one pending result at a time. startScan records a fresh request code and
 * a DeferredPromise, then asks for camera permission; once permission is granted it starts the
 * subclass's intent for a result. Results arrive as ActivityResultMessage through the handler
 * registered in the constructor and reach onActivityResult. There they are matched by request code
 * before parseResult decides between onScanSuccess and rejecting the pending promise.
 * pendingResult and requestCode are the shared state that links each launch to its result.
 */
package ch.app;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import ch.clx.map.scanner.ScannerError;

import app.guard.StringLookup;

/**
 * Helper which utilizes the {@link PermissionRequester} to request camera permissions and start
 * an intent, if successful. Then returns the promise, resolved with the parsed result, on the result
 * callback of the camera method.
 */
@SuppressWarnings("unused")
public abstract class ScanLauncher<T> {
    @NonNull public final PermissionRequester permissions;
    @NonNull public final RequestCodeGenerator requestCodeGenerator;
    @NonNull public final Logger2 logger;

    /**
     * Promise of the current scan. It is null before the first launch and again after a result has
     * been handled.
     */
    public DeferredPromise<T> pendingResult;
    /**
     * Code of the current launch. It is reset to -1 once its result is handled, so that a later
     * result with an old code is ignored.
     */
    public int requestCode;

    public ScanLauncher(@NonNull final PermissionRequester permissions,
                           @NonNull final Logger2 logger,
                           @NonNull final MessageRegistrar activityNotifier,
                           @NonNull final RequestCodeGenerator requestCodeGenerator) {
        this.permissions = permissions;
        this.logger = logger;
        this.requestCodeGenerator = requestCodeGenerator;
        // Registered once per instance, so every activity result on this registrar is forwarded
        // here and filtered by request code.
        activityNotifier.register(new MessageHandler<>(ActivityResultMessage.class, ScanLauncher.this::onMessage));
    }

    public Intent createLaunchIntent(final Activity activity, Class<?> cls) {
        return new Intent(activity, cls);
    }

    public abstract Intent createIntent(final Activity activity, final int requestCode);

    public abstract ScanResult parseResult(final Intent data, final int resultCode);

    public abstract void onScanSuccess(final ScanResult scan);

    public final void onMessage(final ActivityResultMessage msg) {
        onActivityResult(msg.requestCode, msg.resultCode, msg.data);
    }

    public PromiseChain<T> startScan(final Activity activity) {
        // chain promise
        final var deferred = new DeferredPromise<T>();

        // Calling startScan while a scan is pending rejects the older promise with ALREADY_ACTIVE,
        // so two scans never wait at once.
        if(pendingResult != null && pendingResult.isPending()) {
            logger.verbose(getClass().getSimpleName() + "\tPrevious scan active, cancelled");
            pendingResult.reject(ScannerError.ALREADY_ACTIVE);
        }

        // create new request code
        requestCode = requestCodeGenerator.nextCode();
        pendingResult = deferred;

        // check permission first
        logger.verbose(getClass().getSimpleName() + "\tReceived message to activate the scanner");
        // The permission outcome only settles this call's own deferred. A denial or a failed
        // request rejects it with PERMISSION_DENIED.
        permissions.requestPermissions(Manifest.permission.CAMERA)
                .done(granted -> ScanLauncher.this.onPermissionResult(activity, deferred, granted))
                .fail(t -> ScanLauncher.this.onPermissionDenied(deferred, t));

        return deferred.promise();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with another request code, or one that arrives with no pending scan, is dropped
        // untouched.
        if(pendingResult == null || requestCode != this.requestCode) return;
        final var result = parseResult(data, resultCode);
        result.logResult(logger);
        // On success, resolving the promise is left to onScanSuccess. This method itself only
        // rejects, using the error held by the parsed result.
        if(result.isSuccessful()) onScanSuccess(result);
        else pendingResult.reject(result.error);
        // Clearing both fields ends the scan, so a repeated message with the same code is ignored.
        this.requestCode = -1;
        pendingResult = null;
    }

    public final void onPermissionDenied(DeferredPromise<T> deferred, MessengerFailure t) {
        logger.verbose(getClass().getSimpleName() + "\tCamera permission denied");
        deferred.reject(ScannerError.PERMISSION_DENIED);
    }

    public final void onPermissionResult(final Activity activity, DeferredPromise<T> deferred, Boolean granted) {
        // Boolean.TRUE.equals treats null like false, so only an explicit grant launches the
        // camera intent.
        if(Boolean.TRUE.equals(granted)) {
            logger.verbose(getClass().getSimpleName() + StringLookup.get(3608) + requestCode);
            // The request code used is the field's value at the moment permission is granted.
            activity.startActivityForResult(createIntent(activity, requestCode), requestCode);
        }
        else {
            logger.verbose(getClass().getSimpleName() + "\tCamera permission denied");
            deferred.reject(ScannerError.PERMISSION_DENIED);
        }
    }

}
