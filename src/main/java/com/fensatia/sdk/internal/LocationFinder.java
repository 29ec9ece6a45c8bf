/*
 * Gets a device location for a callback, either at once from a fresh enough last-known fix or by
 * listening to the network and gps providers until a good fix arrives or a timeout fires. A fix is
 * good enough when its age in whole seconds is below maxAge and its reported accuracy is below
 * maxAccuracy. During a live request, the timer task and the update listener share an
 * AtomicReference that holds the best fix so far. They also share an AtomicBoolean that records
 * whether a result has been delivered. Callers can check permissions and providers through
 * separate calls before they request.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.guard.L;

final class LocationFinder {
    /**
     * Static step counters that many methods here rewrite modulo 128; they hold no location data.
     */
    private static int authCounter = 1;
    private static int categoryCounter = 0;
    private final Context context;
    /**
     * Looper on which provider updates are delivered to the listener.
     */
    private final Looper looper;
    /**
     * Resolved once in the constructor and used for every last-known read, update registration and
     * unregistration.
     */
    final LocationManager locationManager;
    /**
     * Provider states are read once at construction, so hasProvider and requestLocation never see
     * a provider that is enabled or disabled later.
     */
    private final boolean gpsEnabled;
    private final boolean networkEnabled;

    // Checks whether the location in args[0] is younger than args[1] seconds.
    public static Object dispatch(Object[] args, int key, int inverseKey, int timestamp) {
        // The three int arguments are not read; the Boolean from checkAge comes back typed as
        // Object, so callers must cast it.
        return LocationFinder.checkAge(args);
    }

    /**
     * True when PermissionChecker reports ACCESS_BACKGROUND_LOCATION as granted; foreground
     * location permissions are checked in hasLocationPermission.
     */
    public final boolean hasBackgroundPermission() {
        int step = authCounter + 1;
        categoryCounter = step % 128;
        int parity = step % 2;
        Context context = this.context;
        if (parity != 0) {
            String[] permissions = new String[0];
            permissions[0] = "android.permission.ACCESS_BACKGROUND_LOCATION";
            if (PermissionChecker.isGranted(context, permissions)) {
                return true;
            }
        } else if (PermissionChecker.isGranted(context, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
            return true;
        }
        int next = authCounter + 47;
        categoryCounter = next % 128;
        int nextParity = next % 2;
        return false;
    }

    /**
     * Answers through callback, either immediately when bestLastKnown already passes isFreshEnough
     * or after listening for at most timeoutSeconds. maxAccuracy is compared with
     * Location.getAccuracy and maxAge with ageSeconds, so with maxAge 60 a fix can be at most 59
     * whole seconds old.
     */
    public final void requestLocation(long timeoutSeconds, long maxAccuracy, long maxAge, LocationCallback callback) {
        int step = categoryCounter + 31;
        authCounter = step % 128;
        Location location;
        listen: {
            if (step % 2 == 0) {
                location = this.bestLastKnown(maxAccuracy, maxAge);
                boolean fresh = LocationFinder.isFreshEnough(location, maxAccuracy, maxAge);
                int trap = 67 / 0;
                if (!fresh) {
                    break listen;
                }
            } else {
                location = this.bestLastKnown(maxAccuracy, maxAge);
                if (!LocationFinder.isFreshEnough(location, maxAccuracy, maxAge)) {
                    break listen;
                }
            }
            int next = authCounter + 61;
            categoryCounter = next % 128;
            int parity = next % 2;
            callback.onLocation(location);
            return;
        }
        // Seeded with the stale last-known fix, which may be null, so a timeout can still report
        // that fix when no update arrives.
        AtomicReference<Location> lastLocation = new AtomicReference<Location>(location);
        // Set once a result goes to the callback; the timer task and the listener both read it
        // through getAndSet.
        AtomicBoolean done = new AtomicBoolean(false);
        // Timer runs its task on its own background thread, so the callback may be invoked off the
        // looper thread.
        Timer timer = new Timer("TransaktLocation");
        LocationListener listener = new LocationUpdateListener(this.locationManager, timer, maxAccuracy, maxAge, callback, done, lastLocation);
        // Stops listening after the timeout and reports the best location seen, if any.
        timer.schedule(new TimerTask(){
            private static int textCounter;
            private static int titleCounter = 1;

            @Override
            public final void run() {
                LocationFinder.this.locationManager.removeUpdates(listener);
                timer.cancel();
                // latest is the most accurate fix seen or the seeded last-known fix; null means no
                // location was ever available.
                Location latest = lastLocation.get();
                if (latest == null) {
                    int step = titleCounter + 109;
                    textCounter = step % 128;
                    // onTimeout is called only if nothing has been delivered yet.
                    if (step % 2 != 0 ? !done.getAndSet(true) : !done.getAndSet(true)) {
                        callback.onTimeout();
                        int next = textCounter + 101;
                        titleCounter = next % 128;
                        if (next % 2 == 0) {
                            throw null;
                        }
                        return;
                    }
                } else if (!done.getAndSet(true)) {
                    callback.onLocation(latest);
                    int step = titleCounter + 33;
                    textCounter = step % 128;
                    int parity = step % 2;
                }
            }
        }, TimeUnit.SECONDS.toMillis(timeoutSeconds));
        // Updates are requested with a minimum interval of 1000 ms and delivered on looper, and
        // only from providers enabled at construction.
        if (this.networkEnabled) {
            int next = authCounter + 17;
            categoryCounter = next % 128;
            if (next % 2 != 0) {
                this.locationManager.requestLocationUpdates("network", 1000L, 0.0f, listener, this.looper);
            } else {
                this.locationManager.requestLocationUpdates("network", 1000L, 1.0f, listener, this.looper);
            }
        }
        if (this.gpsEnabled) {
            this.locationManager.requestLocationUpdates("gps", 1000L, 1.0f, listener, this.looper);
        }
    }

    /**
     * args[0] must be a Location or null and args[1] a Number; a null location is never fresh.
     * Example: a fix 12 seconds old with maxAge 10 gives FALSE, and a fix 9 seconds old gives
     * true.
     */
    private static Object checkAge(Object[] args) {
        Location location = (Location)args[0];
        long maxAge = ((Number)args[1]).longValue();
        int step = authCounter + 43;
        categoryCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 96 / 0;
            if (location == null) {
                return Boolean.FALSE;
            }
        } else if (location == null) {
            return Boolean.FALSE;
        }
        if (LocationFinder.ageSeconds(location) < maxAge) {
            int next = authCounter + 107;
            categoryCounter = next % 128;
            int parity = next % 2;
            return true;
        }
        return Boolean.FALSE;
    }

    /**
     * Fine permission is checked first, but coarse permission alone is also enough to return true.
     */
    public final boolean hasLocationPermission() {
        int step = categoryCounter + 11;
        authCounter = step % 128;
        if (step % 2 == 0) {
            Context context = this.context;
            String[] permissions = new String[0];
            permissions[1] = "android.permission.ACCESS_FINE_LOCATION";
            if (PermissionChecker.isGranted(context, permissions)) {
                return true;
            }
        } else if (PermissionChecker.isGranted(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
            return true;
        }
        if (!PermissionChecker.isGranted(this.context, "android.permission.ACCESS_COARSE_LOCATION")) {
            int next = authCounter + 113;
            categoryCounter = next % 128;
            if (next % 2 != 0) {
                int trap = 78 / 0;
            }
            return false;
        }
        return true;
    }

    public LocationFinder(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
        this.locationManager = (LocationManager)context.getSystemService(L.a(4402));
        this.gpsEnabled = this.locationManager.isProviderEnabled("gps");
        this.networkEnabled = this.locationManager.isProviderEnabled("network");
    }

    /**
     * Chooses between the network and gps last-known fixes. If one is missing it returns the
     * other, which is null when both are missing. Otherwise a fresh enough gps fix wins, then a
     * fresh enough network fix, and failing both the fix with fewer whole seconds of age, with
     * network winning ties.
     */
    @Nullable
    private Location bestLastKnown(long maxAccuracy, long maxAge) {
        int step = authCounter + 113;
        categoryCounter = step % 128;
        int parity = step % 2;
        Location networkLocation = this.locationManager.getLastKnownLocation("network");
        Location gpsLocation = this.locationManager.getLastKnownLocation("gps");
        if (networkLocation == null) {
            return gpsLocation;
        }
        if (gpsLocation == null) {
            return networkLocation;
        }
        if (LocationFinder.isFreshEnough(gpsLocation, maxAccuracy, maxAge)) {
            int next = authCounter + 25;
            categoryCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return gpsLocation;
        }
        if (LocationFinder.isFreshEnough(networkLocation, maxAccuracy, maxAge)) {
            int next = categoryCounter + 105;
            authCounter = next % 128;
            int nextParity = next % 2;
            return networkLocation;
        }
        if (LocationFinder.ageSeconds(gpsLocation) < LocationFinder.ageSeconds(networkLocation)) {
            return gpsLocation;
        }
        return networkLocation;
    }

    /**
     * Only a non-null location that passes both the age check through dispatch and isAccurate can
     * yield true; a null location or one that fails either check gives false.
     */
    public static boolean isFreshEnough(Location location, long maxAccuracy, long maxAge) {
        int category = LocationFinder.categoryCounter;
        int step = category + 25;
        authCounter = step % 128;
        int parity = step % 2;
        if (location != null) {
            category += 55;
            authCounter = category % 128;
            if (category % 2 == 0) {
                ((Boolean)LocationFinder.dispatch(new Object[]{location, Long.valueOf(maxAge)}, 1284134052, -1284134052, (int)System.currentTimeMillis())).booleanValue();
                throw null;
            }
            if ((Boolean)LocationFinder.dispatch(new Object[]{location, Long.valueOf(maxAge)}, 1284134052, -1284134052, (int)System.currentTimeMillis()) && LocationFinder.isAccurate(location, maxAccuracy)) {
                int next = authCounter + 73;
                LocationFinder.categoryCounter = next % 128;
                return next % 2 == 0;
            }
        }
        int next = authCounter + 53;
        LocationFinder.categoryCounter = next % 128;
        int nextParity = next % 2;
        return false;
    }

    /**
     * Same age check as checkAge, unboxed to a primitive boolean.
     */
    private static boolean isWithinAge(Location location, long maxAge) {
        return (Boolean)LocationFinder.dispatch(new Object[]{location, Long.valueOf(maxAge)}, 1284134052, -1284134052, (int)System.currentTimeMillis());
    }

    private static long ageSeconds(Location location) {
        int step = authCounter + 47;
        categoryCounter = step % 128;
        int parity = step % 2;
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        // Both timestamps come from the elapsed-realtime clock, so wall-clock changes do not
        // affect age. Each is cut to whole seconds before the subtraction: now at 10.9 s and the
        // fix at 9.1 s give 10 - 9 = 1.
        long age = timeUnit.toSeconds(SystemClock.elapsedRealtimeNanos()) - timeUnit.toSeconds(location.getElapsedRealtimeNanos());
        int next = authCounter + 37;
        categoryCounter = next % 128;
        int nextParity = next % 2;
        return age;
    }

    private static boolean isAccurate(Location location, long maxAccuracy) {
        int step = categoryCounter + 59;
        authCounter = step % 128;
        int parity = step % 2;
        // Strict comparison with the accuracy radius: accuracy 20.0 with maxAccuracy 20 fails and
        // 19.5 passes. A null location is never accurate.
        if (location != null && location.getAccuracy() < (float)maxAccuracy) {
            return true;
        }
        int next = categoryCounter + 87;
        authCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * True when gps or network was enabled at construction.
     */
    public final boolean hasProvider() {
        int step = authCounter + 109;
        int next = step % 128;
        categoryCounter = next;
        int parity = step % 2;
        if (this.gpsEnabled || this.networkEnabled) {
            return true;
        }
        next += 31;
        authCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Receives provider updates for one requestLocation call and shares timer, lastLocation and
     * done with that call's timeout task.
     */
    public final class LocationUpdateListener
    implements LocationListener {
        private static int textCounter = 1;
        private static int titleCounter = 0;
        private final long maxAccuracy;
        private final Timer timer;
        private final long maxAge;
        private final AtomicReference<Location> lastLocation;
        private final LocationManager manager;
        private final AtomicBoolean done;
        private final LocationCallback callback;

        public LocationUpdateListener(LocationManager manager, Timer timer, long maxAccuracy, long maxAge, LocationCallback callback, AtomicBoolean done, AtomicReference<Location> lastLocation) {
            this.callback = callback;
            this.manager = manager;
            this.timer = timer;
            this.maxAccuracy = maxAccuracy;
            this.maxAge = maxAge;
            this.done = done;
            this.lastLocation = lastLocation;
        }

        /**
         * Every fix is offered to lastLocation, which keeps the first fix and then only fixes with
         * a smaller accuracy value. A fix that also passes isFreshEnough ends listening by
         * cancelling the timer and unregistering before the callback runs.
         */
        @Override
        public final void onLocationChanged(Location location) {
            int step = textCounter + 21;
            titleCounter = step % 128;
            if (step % 2 != 0) {
                Location previous = this.lastLocation.get();
                throw null;
            }
            Location previous = this.lastLocation.get();
            // Example: a stored fix of 30 m is replaced by a new 12 m fix, while a new 45 m fix
            // leaves the 30 m one in place.
            if (previous == null || location.getAccuracy() < previous.getAccuracy()) {
                this.lastLocation.set(location);
            }
            if (LocationFinder.isFreshEnough(location, this.maxAccuracy, this.maxAge)) {
                int next = titleCounter + 37;
                textCounter = next % 128;
                if (next % 2 == 0) {
                    this.timer.cancel();
                    this.manager.removeUpdates(this);
                    if (this.done.getAndSet(false)) {
                        return;
                    }
                } else {
                    this.timer.cancel();
                    this.manager.removeUpdates(this);
                    // If getAndSet(true) returns true, the timeout task or an earlier update has
                    // already reported, so this fix is not delivered.
                    if (this.done.getAndSet(true)) {
                        return;
                    }
                }
                int before = titleCounter + 63;
                textCounter = before % 128;
                int beforeParity = before % 2;
                this.callback.onLocation(location);
                int after = titleCounter + 39;
                textCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        /**
         * Provider enable and disable events only touch the step counters; enabled state is never
         * re-read after construction.
         */
        @Override
        public final void onProviderDisabled(String provider) {
            int step = textCounter + 101;
            titleCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public final void onProviderEnabled(String provider) {
            int step = textCounter + 27;
            titleCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public final void onStatusChanged(String provider, int status, Bundle extras) {
            int step = titleCounter + 79;
            textCounter = step % 128;
            int parity = step % 2;
        }
    }

    /**
     * onTimeout runs when no location at all exists by the deadline; otherwise onLocation gets
     * either a fresh enough fix or the best one seen.
     */
    public static interface LocationCallback {
        public void onTimeout();

        public void onLocation(Location location);
    }
}
