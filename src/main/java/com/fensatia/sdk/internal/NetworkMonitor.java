/*
 * Answers whether the device is online through the system ConnectivityManager, which is looked up
 * once from the context. It also forwards changes of the default network to a listener, pairing
 * each change with the airplane-mode setting read at the moment of that change.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import androidx.annotation.NonNull;

import app.guard.StringLookup;

public final class NetworkMonitor implements ConnectivitySource {
    private final Context context;
    private final ConnectivityManager connectivityManager;

    public NetworkMonitor(Context context) {
        this.context = context;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(StringLookup.get(2654));
    }

    @Override // com.fensatia.sdk.internal.ConnectivitySource
    public final boolean isConnected() {
        // With no active network the device counts as offline, and capabilities are not queried.
        Network activeNetwork = this.connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
        // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
        return networkCapabilities != null && networkCapabilities.hasCapability(12);
    }

    public final boolean isAirplaneModeOn() {
        // A missing setting defaults to 0, and any non-zero value counts as airplane mode on.
        return Settings.Global.getInt(this.context.getContentResolver(), "airplane_mode_on", 0) != 0;
    }

    @Override // com.fensatia.sdk.internal.ConnectivitySource
    public final void observe(final ConnectivitySource.Listener listener) {
        ConnectivityManager connectivityManager = this.connectivityManager;
        // A new callback is created and registered on every call, so calling observe twice
        // delivers each change to both listeners.
        ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override // android.net.ConnectivityManager.NetworkCallback
            public final void onLost(@NonNull Network network) {
                // Losing the default network is reported as disconnected even if another network
                // is still up.
                listener.onChanged(NetworkMonitor.this.isAirplaneModeOn(), false);
            }

            @Override // android.net.ConnectivityManager.NetworkCallback
            public final void onAvailable(@NonNull Network network) {
                listener.onChanged(NetworkMonitor.this.isAirplaneModeOn(), true);
            }
        };
        // Android calls onAvailable soon after registration if a default network already exists,
        // so the listener gets an initial state.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}
