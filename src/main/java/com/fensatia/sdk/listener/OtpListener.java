/*
 * Receives an updated Otp, along with the Service it belongs to.
 */
package com.fensatia.sdk.listener;

import androidx.annotation.NonNull;

import com.fensatia.sdk.Otp;
import com.fensatia.sdk.Service;

public interface OtpListener {

    void onOtpUpdated(@NonNull Service service,
                      @NonNull Otp otp);

}
