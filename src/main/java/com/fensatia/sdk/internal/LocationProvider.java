package com.fensatia.sdk.internal;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.fensatia.sdk.listener.LocationPermissionListener;

/**
 * The device's last known location, where the app holds a location permission.
 */
public final class LocationProvider {

    private final Context context;
    private final Looper looper;
    private final LocationPermissionListener permissionListener;

    public LocationProvider(Context context, Looper looper, LocationPermissionListener permissionListener) {
        this.context = context;
        this.looper = looper;
        this.permissionListener = permissionListener;
    }

    public Location lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            return manager == null ? null : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }
}
