/*
 * Receives offline PIN authentication requests as PinProperties plus an AppPinCallback; unlike
 * AppPinListener, it has no enrolment method.
 */
package com.fensatia.sdk.listener;

import androidx.annotation.NonNull;

import com.fensatia.sdk.PinProperties;
import com.fensatia.sdk.callback.AppPinCallback;

public interface OfflineAppPinListener {

    void onAuthenticate(@NonNull PinProperties pinProperties,
                        @NonNull AppPinCallback callback);

}
