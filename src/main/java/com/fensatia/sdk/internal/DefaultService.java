package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensatia.sdk.EmCert;
import com.fensatia.sdk.Service;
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

import org.json.JSONObject;

/**
 * A service of the gateway; its requests run on the SDK's worker thread and answer on the main
 * thread.
 */
public final class DefaultService implements Service {

    private final ServiceData data;
    private final TransaktCore core;

    public DefaultService(ServiceData data) {
        this.data = data;
        this.core = data.core;
    }

    @Override
    public boolean isRegistered() {
        return data.isRegistered();
    }

    @Override
    public String getServiceId() {
        return data.getId();
    }

    @Override
    public String getName() {
        return data.getName();
    }

    @Override
    public void signup(@NonNull Signup signup, @Nullable SignupCallback callback) {
        core.request(this, "signup", json("signup_code", signup.getSignupCode(), "credential", signup.getCredential()),
                reply -> {
                    if (callback != null) callback.onSuccess(this);
                }, error -> {
                    if (callback != null) callback.onError(this, error);
                });
    }

    @Override
    public void getTrustToken(@NonNull String scope, @NonNull TrustTokenCallback callback) {
        core.request(this, "trust_token", json("scope", scope),
                reply -> callback.onSuccess(this, new com.fensatia.sdk.TrustToken() {
                    @Override
                    public String getToken() {
                        return reply.optString("token");
                    }

                    @Override
                    public String getScope() {
                        return reply.optString("scope");
                    }
                }), error -> callback.onError(this, error));
    }

    @Override
    public void getTrustToken(@NonNull TrustTokenCallback callback) {
        getTrustToken("", callback);
    }

    @Override
    public void sendTData(@NonNull TData tData, @Nullable TDataCallback callback) {
        core.request(this, "t_data_event", json("payload", tData.getPayload()),
                reply -> {
                    if (callback != null) callback.onSuccess(this);
                }, error -> {
                    if (callback != null) callback.onError(this, error);
                });
    }

    @Override
    public void getOtp(@NonNull OtpCallback callback) {
        core.getOtp(this, callback);
    }

    @Override
    public void getSecureData(@NonNull SecureDataCallback callback) {
        new SecureDataNotifier(data, callback, core::onMain).notifySuccess(core.getSecureData());
    }

    @Override
    public void getCertificatePinner(@NonNull CertificatePinnerCallback callback) {
        core.request(this, "cert_pins", new JSONObject(), reply -> callback.onError(this,
                com.fensatia.sdk.Error.OPERATION_NOT_SUPPORTED), error -> callback.onError(this, error));
    }

    @Override
    public void getCallToActionService(@NonNull CallToActionServiceCallback callback) {
        core.onMain(() -> callback.onSuccess(this, core.getCallToActionService(this)));
    }

    @Override
    public AttestationService getAttestationService() {
        return core.getAttestationService(this);
    }

    @Override
    public EmCert getEmCert() {
        return core.getEmCert();
    }

    @Override
    public void getUserNotificationService(@NonNull UserNotificationServiceCallback callback) {
        core.onMain(() -> callback.onSuccess(this, core.getUserNotificationService(this)));
    }

    private static JSONObject json(String... pairs) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                json.put(pairs[i], pairs[i + 1]);
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
