/*
 * Called when location permission is needed; the app answers through the given
 * LocationPermissionCallback.
 */
package com.fensatia.sdk.listener;

import androidx.annotation.NonNull;

import com.fensatia.sdk.callback.LocationPermissionCallback;

public interface LocationPermissionListener {

    void onPermissionRequired(@NonNull LocationPermissionCallback locationPermissionCallback);

}
