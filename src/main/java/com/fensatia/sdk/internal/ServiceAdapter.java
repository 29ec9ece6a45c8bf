/*
 * Implements the public Service interface by forwarding its calls to a ServiceDelegate. Most
 * methods log a debug message first. Methods whose callback is required reject a null one with
 * NullPointerException before anything is forwarded. Several operations, including OTP, secure
 * data, signup and the service id, go through ServiceDelegate.dispatch with an integer constant
 * pair and the delegate's identity hash rather than a direct delegate call. Equality, hash code
 * and the toString fallback all rely on the service id fetched that way, so two adapters whose
 * delegates report the same id compare equal.
 */
package com.fensatia.sdk.internal;

import android.text.TextUtils;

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

import app.guard.StringLookup;

public final class ServiceAdapter implements Service {

    /**
     * Set only in the constructor; every forwarded call and the id used for equality come from it.
     */
    private ServiceDelegate delegate;

    public ServiceAdapter(ServiceDelegate delegate) {
        this.delegate = delegate;
    }

    // Derives a selector from key, salt and hash: 1 sends TData, 2 compares for equality, anything else requests an OTP.
    public static Object dispatch(Object[] args, int key, int salt, int hash) {
        int notSalt = ~salt;
        int mixed = notSalt | key;
        int selector = key * 624 + salt * -622 + ~(mixed | hash) * 623 + (~(salt | ~key) | ~hash) * -623
                + (~(key | hash) | (~mixed | ~(notSalt | hash))) * 623;
        // Only the equality branch produces a non-null result; the other two branches return null.
        Object result = null;
        // args[0] must be a ServiceAdapter. The remaining entries must match the chosen branch: a
        // TData and a TDataCallback for selector 1, any object for 2, and an OtpCallback
        // otherwise.
        if (selector != 1) {
            if (selector != 2) {
                ((ServiceAdapter) args[0]).getOtp((OtpCallback) args[1]);
            } else {
                result = ((ServiceAdapter) args[0]).equals(args[1]);
            }
        } else {
            ((ServiceAdapter) args[0]).sendTData((TData) args[1], (TDataCallback) args[2]);
        }
        return result;
    }

    @Override
    public final boolean isRegistered() {
        SdkLog.log(android.util.Log.DEBUG, "isRegistered");
        return delegate.isRegistered();
    }

    @Override
    public final AttestationService getAttestationService() {
        return delegate.getAttestationService();
    }

    @Override
    public final void getCallToActionService(@NonNull final CallToActionServiceCallback callback) {
        SdkLog.log(android.util.Log.DEBUG, "getCallToActionService");
        // @NonNull is only an annotation, so this explicit check is what actually stops a null
        // callback at runtime.
        if (callback == null) throw new NullPointerException(SdkLog.message("CallToActionServiceCallback not set"));
        delegate.requestCallToActionService(callback);
    }

    @Override
    public final void getCertificatePinner(@NonNull final CertificatePinnerCallback callback) {
        SdkLog.log(android.util.Log.DEBUG, "getCertificatePinner");
        if (callback == null) throw new NullPointerException(SdkLog.message("CertificatePinnerCallback not set"));
        delegate.requestCertificatePinner(callback);
    }

    @Override
    public final EmCert getEmCert() {
        SdkLog.log(android.util.Log.DEBUG, "getEmCert");
        return delegate.getEmCert();
    }

    @Override
    public final String getName() {
        SdkLog.log(android.util.Log.DEBUG, "getName");
        // The name comes directly from delegate.getId(), while getServiceId obtains its value
        // through dispatch.
        return delegate.getId();
    }

    @Override
    public final void getOtp(@NonNull final OtpCallback callback) {
        SdkLog.log(android.util.Log.DEBUG, StringLookup.get(3618));
        if (callback == null) throw new NullPointerException(SdkLog.message("OtpAnswerCallback not set"));
        // Here the delegate, not this adapter, is args[0], followed by the callback; the
        // delegate's identity hash is passed as the last argument.
        ServiceDelegate.dispatch(new Object[]{delegate, callback}, 1010648627, -1010648623,
                System.identityHashCode(delegate));
    }

    @Override
    public final void getSecureData(@NonNull final SecureDataCallback callback) {
        SdkLog.log(android.util.Log.DEBUG, "getSecureData");
        if (callback == null) throw new NullPointerException(SdkLog.message("SecureDataCallback not set"));
        // Same pattern as getOtp, but with its own constant pair.
        ServiceDelegate.dispatch(new Object[]{delegate, callback}, 586225328, -586225325,
                System.identityHashCode(delegate));
    }

    @Override
    public final String getServiceId() {
        SdkLog.log(android.util.Log.DEBUG, "getServiceId");
        // The cast assumes dispatch returns a String for this constant pair. toString, hashCode
        // and equals repeat this same call.
        return (String) ServiceDelegate.dispatch(new Object[]{delegate}, 361700682, -361700675,
                System.identityHashCode(delegate));
    }

    // Falls back to the service id when the name is empty
    @Override
    public final String toString() {
        // Calls getId twice. TextUtils.isEmpty treats both null and "" as empty, and either one
        // switches to the service id.
        return (!TextUtils.isEmpty(delegate.getId())) ? delegate.getId()
                : (String) ServiceDelegate.dispatch(new Object[]{delegate}, 361700682, -361700675,
                System.identityHashCode(delegate));
    }

    @Override
    public final void getTrustToken(@NonNull TrustTokenCallback callback) {
        SdkLog.log(android.util.Log.DEBUG, "getTrustToken");
        if (callback == null) throw new NullPointerException(SdkLog.message("TrustTokenCallback not set"));
        // Uses the same delegate request as the scoped overload, passing an empty scope.
        delegate.requestTrustToken("", callback);
    }

    @Override
    public final void getTrustToken(@NonNull String scope, @NonNull TrustTokenCallback callback) {
        SdkLog.log(android.util.Log.DEBUG, "getTrustToken with scope");
        // The callback is checked before the scope, so when both are null the message names the
        // callback.
        if (callback == null) throw new NullPointerException(SdkLog.message("TrustTokenCallback not set"));
        if (scope == null) throw new NullPointerException(SdkLog.message("TrustToken scope not set"));
        delegate.requestTrustToken(scope, callback);
    }

    @Override
    public final void getUserNotificationService(@NonNull final UserNotificationServiceCallback callback) {
        SdkLog.log(android.util.Log.DEBUG, "getUserNotificationService");
        if (callback == null) throw new NullPointerException(SdkLog.message("UserNotificationServiceCallback not set"));
        delegate.requestUserNotificationService(callback);
    }

    @Override
    public final void sendTData(@NonNull TData tData, @Nullable TDataCallback callback) {
        SdkLog.log(android.util.Log.DEBUG, "tData");
        // Neither argument is checked, and a null callback is allowed by its annotation.
        delegate.sendTData(tData, callback);
    }

    @Override
    public final void signup(@NonNull final Signup signup, @Nullable final SignupCallback callback) {
        SdkLog.log(android.util.Log.DEBUG, "signup");
        // Unlike the other callback methods, signup has no null check: signup and a possibly null
        // callback go straight into dispatch.
        ServiceDelegate.dispatch(new Object[]{delegate, signup, callback}, 341539729, -341539729,
                System.identityHashCode(delegate));
    }

    @Override
    public final int hashCode() {
        // Derived from the same service id that equals compares, so adapters that are equal also
        // produce equal hash codes.
        return ((String) ServiceDelegate.dispatch(new Object[]{delegate}, 361700682, -361700675,
                System.identityHashCode(delegate))).hashCode() + 527;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also returns false for null, because instanceof is false for null.
        if (!(obj instanceof ServiceAdapter))
            return false;
        // Each side's service id is fetched through that side's own delegate, and the two strings
        // are then compared.
        return ((String) ServiceDelegate.dispatch(new Object[]{((ServiceAdapter) obj).delegate}, 361700682, -361700675,
                System.identityHashCode(((ServiceAdapter) obj).delegate)))
                .equals((String) ServiceDelegate.dispatch(new Object[]{delegate}, 361700682, -361700675,
                        System.identityHashCode(delegate)));
    }
}
