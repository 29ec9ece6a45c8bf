package com.fensatia.sdk.internal;

import com.fensatia.sdk.callback.LocationPermissionCallback;
import com.fensatia.sdk.listener.LocationPermissionListener;

/**
 * The LocationPermissionListeners the app added; each event goes to every one of them.
 */
public final class LocationPermissionListenerHolder extends ListenerList<LocationPermissionListener> implements LocationPermissionListener {

    @Override
    public void onPermissionRequired(LocationPermissionCallback callback) {
        for (LocationPermissionListener listener : listeners()) {
            listener.onPermissionRequired(callback);
        }
    }
}
