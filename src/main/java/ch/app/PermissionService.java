/*
 * Asks the current Activity for runtime permissions and settles a promise with a map from each
 * requested permission to whether it was granted. Permissions already held resolve at once.
 * Otherwise a deferred waits in pendingRequests under a request code until
 * onRequestPermissionsResult removes and settles it; the hosting Activity must forward that call.
 * requestPermissions reduces the map to a single success or a DENIED rejection.
 */
package ch.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ch.clx.map.core.MapError;
import ch.clx.map.permissions.PermissionError;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.guard.StringLookup;

/**
 * Centralized service to handle permission interaction.
 */
@Singleton
public class PermissionService implements PermissionRequester {
    @NonNull
    public final ActivityHolder activityProvider;
    @NonNull
    public final Logger2 logger;
    @NonNull
    public final StringArrayFilter permissionsFilter;

    /**
     * Maps a request code to the deferred awaiting that prompt's outcome. An entry lives from the
     * system request until the matching result arrives.
     */
    @SuppressLint("UseSparseArrays")
    public final HashMap<Integer, DeferredPromise<Map<String, Boolean>>> pendingRequests = new HashMap<>();

    @Inject
    public PermissionService(@NonNull ActivityHolder activityProvider, @NonNull Logger2 logger, @NonNull StringArrayFilter permissionsFilter) {
        this.activityProvider = Objects.requireNonNull(activityProvider);
        this.logger = Objects.requireNonNull(logger);
        this.permissionsFilter = Objects.requireNonNull(permissionsFilter);
    }

    @Override
    public PromiseChain<Boolean> requestPermissions(@NonNull String... permissions) {
        return requestPermissionsWithResults(permissions).thenChain(PermissionService::combineResults);
    }

    @Override
    public PromiseChain<Map<String, Boolean>> requestPermissionsWithResults(@NonNull String... permissions) {
        final Activity activity = activityProvider.getActivity();
        if (activity == null) {
            // Without an Activity no prompt can be shown, so the promise fails immediately and
            // nothing is recorded.
            return DeferredPromise.rejected(MapError.NO_ACTIVITY_AVAILABLE);
        }

        // Filtering happens before both the granted check and the prompt, so only permissions that
        // pass the filter appear in the resulting map.
        String[] filteredPermissions = permissionsFilter.filter(permissions);
        DeferredPromise<Map<String, Boolean>> deferred = new DeferredPromise<>();
        // An empty filtered array also counts as all granted, so it resolves with an empty map and
        // shows no prompt.
        if (allGranted(activity, filteredPermissions)) {
            logger.verbose(getClass().getSimpleName() + StringLookup.get(4043));
            Map<String, Boolean> granted = new HashMap<>();
            Arrays.stream(filteredPermissions).forEach(s -> putGranted(granted, s));
            deferred.resolve(granted);
        } else {
            logger.verbose(getClass().getSimpleName() + "\tPermissionService - Request permissions");
            int code = generateRequestCode(deferred);
            // Stored before the system call so that the result callback can find it.
            pendingRequests.put(code, deferred);
            ActivityCompat.requestPermissions(activity, filteredPermissions, code);
        }
        return deferred.promise();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        logger.verbose(getClass().getSimpleName() + "\tPermissionService - Permissions granted code " + requestCode + " permissions " + Arrays.toString(permissions));
        // Removing the entry makes a repeated or unknown request code a no-op.
        DeferredPromise<Map<String, Boolean>> deferred = pendingRequests.remove(requestCode);
        if (deferred == null) {
            return;
        }
        // An interrupted prompt delivers empty arrays: the request was cancelled, not granted.
        if (grantResults.length == 0) {
            deferred.reject(PermissionError.DENIED);
            return;
        }
        Map<String, Boolean> granted = new HashMap<>();
        // Pairs each permission with the grant result at the same index.
        for (int i = 0; i < permissions.length; i++) {
            granted.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        deferred.resolve(granted);
    }

    public final boolean allGranted(Activity activity, String[] permissions) {
        return Arrays.stream(permissions).allMatch(permission -> hasPermission(activity, permission));
    }

    public static void putGranted(Map<String, Boolean> granted, String s) {
        granted.put(s, true);
    }

    public final int generateRequestCode(Object callback) {
        // Remainder of the deferred's hash code; for example, a hash of 70000 gives 70000 % 65535
        // = 4465.
        return callback.hashCode() % 0xffff;
    }

    public static PromiseChain<Boolean> combineResults(Map<String, Boolean> r) {
        // allMatch is true for an empty map, so an empty result counts as granted. Any single
        // false value rejects with DENIED.
        if (r.values().stream().allMatch(Boolean::booleanValue)) {
            return DeferredPromise.resolved(Boolean.TRUE);
        }
        return DeferredPromise.rejected(PermissionError.DENIED);
    }

    public static boolean hasPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
