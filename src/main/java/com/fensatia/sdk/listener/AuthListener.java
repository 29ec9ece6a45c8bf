/*
 * Receives an Auth along with its Service, with separate methods for online and offline auth that
 * take the same argument types.
 */
package com.fensatia.sdk.listener;

import androidx.annotation.NonNull;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Service;

public interface AuthListener {

    void onAuthReceived(@NonNull Service service,
                        @NonNull Auth auth);

    void onOfflineAuthReceived(@NonNull Service service,
                        @NonNull Auth auth);

}
