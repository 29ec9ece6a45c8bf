/*
 * Receives app PIN requests in two cases, each paired with an AppPinCallback for the reply:
 * authentication with PinProperties, and enrolment with PinConstraints.
 */
package com.fensatia.sdk.listener;

import androidx.annotation.NonNull;

import com.fensatia.sdk.PinConstraints;
import com.fensatia.sdk.PinProperties;
import com.fensatia.sdk.callback.AppPinCallback;

public interface AppPinListener {

    void onAuthenticate(@NonNull PinProperties pinProperties,
                        @NonNull AppPinCallback callback);

    void onEnrolment(@NonNull PinConstraints pinConstraints,
                     @NonNull AppPinCallback callback);

}
