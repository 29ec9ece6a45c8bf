/*
 * Receives a ConnectionContext both when a connection is made and when it is dropped.
 */
package com.fensatia.sdk.listener;

import androidx.annotation.NonNull;

import com.fensatia.sdk.ConnectionContext;

public interface ConnectionListener {

    void onConnected(@NonNull ConnectionContext connectionContext);

    void onDisconnected(@NonNull ConnectionContext connectionContext);

}
