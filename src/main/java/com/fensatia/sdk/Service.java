/*
 * One service as seen by the app: its registration state, id and name, plus operations that mostly
 * deliver results through callback objects rather than return values. Besides those identity
 * getters, only getAttestationService and getEmCert return their result directly.
 */
package com.fensatia.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensatia.sdk.attestation.AttestationService;
import com.fensatia.sdk.callback.CertificatePinnerCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.callback.SecureDataCallback;
import com.fensatia.sdk.callback.SignupCallback;
import com.fensatia.sdk.callback.TDataCallback;
import com.fensatia.sdk.callback.TrustTokenCallback;
import com.fensatia.sdk.callstoaction.CallToActionServiceCallback;
import com.fensatia.sdk.usernotifications.UserNotificationServiceCallback;

public interface Service {

    boolean isRegistered();

    String getServiceId();

    String getName();

    /**
     * The callback is nullable here and in sendTData, so these two calls may be made without
     * receiving a result; every other callback parameter is required.
     */
    void signup(@NonNull Signup signupData, @Nullable SignupCallback signupCallback);

    /**
     * This overload takes an explicit scope; the one below omits it.
     */
    void getTrustToken(@NonNull String scope, @NonNull TrustTokenCallback trustTokenCallback);

    void getTrustToken(@NonNull TrustTokenCallback trustTokenCallback);

    void sendTData(@NonNull TData tData, @Nullable TDataCallback tDataCallback);

    void getOtp(@NonNull OtpCallback otpCallback);

    void getSecureData(@NonNull SecureDataCallback secureDataCallback);

    void getCertificatePinner(@NonNull CertificatePinnerCallback certificatePinnerCallback);

    void getCallToActionService(@NonNull CallToActionServiceCallback callToActionServiceCallback);

    AttestationService getAttestationService();

    EmCert getEmCert();

    void getUserNotificationService(@NonNull UserNotificationServiceCallback userNotificationServiceCallback);
}
