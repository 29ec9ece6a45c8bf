package com.fensatia.sdk.internal;

import com.fensatia.sdk.EmCert;
import com.fensatia.sdk.Signup;
import com.fensatia.sdk.TData;
import com.fensatia.sdk.attestation.AttestationService;
import com.fensatia.sdk.callback.CertificatePinnerCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.callback.SecureDataCallback;
import com.fensatia.sdk.callback.SignupCallback;
import com.fensatia.sdk.callback.TDataCallback;
import com.fensatia.sdk.callback.TrustTokenCallback;
import com.fensatia.sdk.callstoaction.CallToActionServiceCallback;
import com.fensatia.sdk.usernotifications.UserNotificationServiceCallback;

/**
 * The service behind a ServiceAdapter: the adapter forwards each of the app's calls to it.
 */
public interface ServiceDelegate {

    boolean isRegistered();

    String getId();

    String getServiceId();

    AttestationService getAttestationService();

    EmCert getEmCert();

    void requestCallToActionService(CallToActionServiceCallback callback);

    void requestCertificatePinner(CertificatePinnerCallback callback);

    void requestTrustToken(String scope, TrustTokenCallback callback);

    void requestUserNotificationService(UserNotificationServiceCallback callback);

    void sendTData(TData tData, TDataCallback callback);

    void getOtp(OtpCallback callback);

    void getSecureData(SecureDataCallback callback);

    void signup(Signup signup, SignupCallback callback);

    /**
     * args[0] is the delegate. Keys summing to 7: its service id; to 4: the OTP for the callback in
     * args[1]; to 3: the secure data for the callback in args[1]; to 0: signup with args[1] and
     * args[2].
     */
    static Object dispatch(Object[] args, int key, int keyComplement, int hash) {
        ServiceDelegate delegate = (ServiceDelegate) args[0];
        switch (key + keyComplement) {
            case 7:
                return delegate.getServiceId();
            case 4:
                delegate.getOtp((OtpCallback) args[1]);
                return null;
            case 3:
                delegate.getSecureData((SecureDataCallback) args[1]);
                return null;
            case 0:
                delegate.signup((Signup) args[1], (SignupCallback) args[2]);
                return null;
            default:
                throw new IllegalArgumentException("key " + (key + keyComplement));
        }
    }
}
