/*
 * Computes a fingerprint of the emCert with hasher.sha256 and handles emCert update requests on
 * top of BindingAuthenticatorBase. storeFingerprint saves the raw digest in the account profile.
 * verifyEmCert later re-hashes a freshly fetched certificate and resolves true when the Base64
 * forms differ. renewIfChanged passes that flag to renewCertIfNeeded, which opens renewalConfig's
 * URL through the executor when an activity is available. updateEmCert decodes an incoming JWT
 * into a request and answers it with a response built from the fetched certificate and the stored
 * fingerprint. Every certificate fetch failure is collapsed into SECURE_CHANNEL_ERROR.
 */
package ch.app;

import android.app.Activity;
import android.net.Uri;
import android.util.Base64;

import androidx.annotation.NonNull;

import ch.secure.map.browser.UrlNavigator;
import ch.clx.map.common_authenticator.JWTError;
import ch.clx.map.device_authenticator.BindingAuthenticatorBase;
import ch.clx.map.push_tan_authenticator.PushTANAuthenticatorError;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.guard.L;

/**
 * Singleton that stores a fingerprint of the certificate returned by authService.getEmCertificate().
 * When a fresh fingerprint no longer matches the stored one, it opens the configured renewal URL.
 */
@Singleton
public class EmCertUpdateAuthenticator extends BindingAuthenticatorBase implements EmCertSource {

    /**
     * This value is both the profile storage key and the result of getFingerprintKey(). Changing it
     * loses track of fingerprints already stored.
     */
    public static final String EM_CERT_FINGERPRINT_KEY = "emCert_FingerpintKey";
    /**
     * Source of the certificate and its id; refresh, updateEmCert and verifyEmCert each fetch the
     * certificate again rather than reusing an earlier one.
     */
    @NonNull
    public final AuthService authService;
    @NonNull
    public final PayloadCodec crypto;
    @NonNull
    public final TaskExecutor executor;
    @NonNull
    public final CipherProvider hasher;
    @NonNull
    public final Account account;
    @NonNull
    public final UrlNavigator browserLauncher;
    @NonNull
    public final ConfigStore errorReporter;
    @NonNull
    public final ActivityHolder activityProvider;
    /**
     * Read once in the constructor under the key L.a(1751); when its certificate renewal URL is
     * empty, renewCertIfNeeded only logs.
     */
    public final TransaktConfiguration renewalConfig;

    @Inject
    public EmCertUpdateAuthenticator(@NonNull TokenCodec jwtCodec, @NonNull SessionStore deviceKeys,
                                     @NonNull KeyManager2 keyStore, @NonNull Messenger messenger, @NonNull Logger2 logger,
                                     @NonNull PayloadCodec crypto, @NonNull AuthService authService,
                                     @NonNull ConfigurationStore configurationStore,
                                     @NonNull TaskExecutor executor, @NonNull Account account,
                                     @NonNull CipherProvider hasher, @NonNull UrlNavigator browserLauncher,
                                     @NonNull ConfigStore errorReporter, @NonNull ActivityHolder activityProvider) {
        super(jwtCodec, deviceKeys, keyStore, messenger, logger);
        this.authService = authService;
        this.crypto = crypto;
        this.renewalConfig = configurationStore.getRequired(L.a(1751), TransaktConfiguration.class);
        this.executor = executor;
        this.account = account;
        this.hasher = hasher;
        this.browserLauncher = browserLauncher;
        this.errorReporter = errorReporter;
        this.activityProvider = activityProvider;
    }

    @Override
    public String getEmCertId() {
        return authService.getEmCertId();
    }

    @Override
    public PromiseChain<EmptyResultMessage> refresh() {
        // Fetches the current certificate and writes its digest under EM_CERT_FINGERPRINT_KEY; a
        // fetch failure becomes SECURE_CHANNEL_ERROR through failCertFetch.
        return authService.getEmCertificate().thenWithFailure(this::storeFingerprint, EmCertUpdateAuthenticator::failCertFetch);
    }

    /**
     * Discards the failure details, so callers only ever see SECURE_CHANNEL_ERROR.
     */
    public static PromiseChain failCertFetch(MessengerFailure failure) {
        return DeferredPromise.rejected(PushTANAuthenticatorError.SECURE_CHANNEL_ERROR);
    }

    @Override
    public String getFingerprintKey() {
        return EM_CERT_FINGERPRINT_KEY;
    }

    @Override
    public PromiseChain<String> updateEmCert(String jwt) {
        // Both keys are cast without a type check, so the store must return RSA keys or null; any
        // other key type throws ClassCastException before the null check runs.
        RSAPrivateKey deviceKey = (RSAPrivateKey) deviceKeys.getDevicePrivateKey();
        RSAPublicKey serverKey = (RSAPublicKey) deviceKeys.getServerPublicKey();

        // If either key is missing, the result is DEVICE_NOT_ACTIVATED and no JWT decoding is
        // attempted.
        if (deviceKey == null || serverKey == null) {
            logger.info("Failed to provide keys for update emcert request");
            return DeferredPromise.rejected(InternalError.DEVICE_NOT_ACTIVATED);
        }

        UpdateEmCertOuterClass.UpdateEmCertRequest request = buildUpdateEmCertRequest(jwt, deviceKey, serverKey);
        // buildUpdateEmCertRequest swallows decode errors and returns the default instance, so
        // this check is what rejects a request with unset required fields, as INVALID_JWT.
        if (!request.isInitialized()) {
            logger.info("Invalid UpdateEmCertRequest");
            return DeferredPromise.rejected(JWTError.INVALID_JWT);
        }

        // The JWT is decoded before the certificate is fetched, so a rejected request causes no
        // fetch.
        return authService.getEmCertificate().thenWithFailure(cert -> sendUpdateEmCert(request, cert), EmCertUpdateAuthenticator::failUpdateRequest);
    }

    @NonNull
    public final UpdateEmCertOuterClass.UpdateEmCertRequest buildUpdateEmCertRequest(String jwt, RSAPrivateKey deviceKey, RSAPublicKey serverKey) {
        UpdateEmCertOuterClass.UpdateEmCertRequest request = null;
        try {
            request = (UpdateEmCertOuterClass.UpdateEmCertRequest) jwtCodec.decryptAndVerify(jwt,
                    null, UpdateEmCertOuterClass.UpdateEmCertRequest.newBuilder(), deviceKey, serverKey);
        } catch (Exception e) {
            // Errors from decryption, verification or parsing are logged and not propagated; the
            // default instance goes back to updateEmCert, where isInitialized decides the outcome.
            logger.error("Failed to create UpdateEmCertRequest", e);
            request = UpdateEmCertOuterClass.UpdateEmCertRequest.getDefaultInstance();
        }
        return request;
    }

    /**
     * Same mapping as failCertFetch, applied to the certificate fetch inside updateEmCert.
     */
    public static PromiseChain failUpdateRequest(MessengerFailure failure) {
        return DeferredPromise.rejected(PushTANAuthenticatorError.SECURE_CHANNEL_ERROR);
    }

    @Override
    public PromiseChain<Boolean> verifyEmCert() {
        // With no stored fingerprint there is nothing to compare, so the chain resolves false and
        // renewCertIfNeeded later does nothing.
        boolean certificateExists = account.getProfile().containsKey(EM_CERT_FINGERPRINT_KEY);
        if (!certificateExists) {
            // No emCert fingerprint has been stored yet.
            return DeferredPromise.resolved(false);
        }
        // fetchedFingerprint actually holds the stored fingerprint: the raw digest saved by
        // storeFingerprint, Base64-encoded with NO_WRAP so it can be compared as a string.
        String fetchedFingerprint = crypto.encodeToStringWithMode(account.getProfile().getBytes(EM_CERT_FINGERPRINT_KEY, account.getId()), Base64.NO_WRAP);
        return authService.getEmCertificate().thenWithFailure(encodedEmCert -> compareFingerprint(fetchedFingerprint, encodedEmCert), EmCertUpdateAuthenticator::failFingerprintCheck);
    }

    /**
     * Same mapping as failCertFetch, applied when verifyEmCert cannot fetch the certificate to
     * compare.
     */
    public static PromiseChain failFingerprintCheck(MessengerFailure failure) {
        return DeferredPromise.rejected(PushTANAuthenticatorError.SECURE_CHANNEL_ERROR);
    }

    public final PromiseChain<Boolean> compareFingerprint(String fetchedFingerprint, String encodedEmCert) {
        // Only NoSuchAlgorithmException is caught here, and it maps to INTERNAL_ERROR; anything
        // else thrown by decoding or hashing leaves the method.
        try {
            byte[] certificateBytes = crypto.decodeToBytesWithMode(encodedEmCert, Base64.NO_WRAP);
            byte[] externalEmCert = hasher.sha256(certificateBytes);
            String emCertBase64 = crypto.encodeToStringWithMode(externalEmCert, Base64.NO_WRAP);
            // Both sides use the same NO_WRAP encoding, so equal digests give identical strings.
            // The result is inverted, so true means changed: if the stored digest is D and the
            // fetched certificate hashes to D, the chain resolves false; any other digest resolves
            // true.
            boolean isMatching = MessageDigest.isEqual(fetchedFingerprint.getBytes(), emCertBase64.getBytes());
            return DeferredPromise.resolved(!isMatching);
        } catch (NoSuchAlgorithmException e) {
            logger.info("Not able to create hash from em certificate");
            return DeferredPromise.rejected(PushTANAuthenticatorError.INTERNAL_ERROR);
        }
    }

    @Override
    public void renewIfChanged() {
        logger.verbose(getClass().getSimpleName() + "\tupdate emCert");
        // The returned chain is neither kept nor returned, so callers get no signal of the
        // outcome.
        verifyEmCert().then(this::renewCertIfNeeded);
    }

    public final void renewCertIfNeeded(Boolean isInvalid) {
        // Null counts as unchanged; only an explicit true goes on to the URL and activity checks.
        if (isInvalid != null && isInvalid) {
            if (!renewalConfig.getCertRenewalUrl().isEmpty()) {
                // The activity is taken now, on the calling thread, and captured by the task that
                // the executor runs later.
                Activity activity = activityProvider.getActivity();
                if (activity != null) {
                    executor.execute(() -> openRenewalUrl(activity));
                } else {
                    logger.info("No activity! Can't update certificate.");
                }
            } else {
                logger.info("Cert renewal url is not set! Can't update certificate.");
            }
        }
    }

    public final void openRenewalUrl(Activity activity) {
        // The URL is parsed only when the task runs; the navigator also receives the PushTAN
        // emcert_update_error_message text from errorReporter.
        browserLauncher.openUrl(activity, Uri.parse(renewalConfig.getCertRenewalUrl()), errorReporter.getValue("PushTAN", "emcert_update_error_message"));
    }

    public final PromiseChain sendUpdateEmCert(UpdateEmCertOuterClass.UpdateEmCertRequest request, String encodedEmCert) {
        // The fingerprint sent is the one currently stored, Base64-encoded; it is not a digest of
        // encodedEmCert.
        String fingerprintAfterSuccess = crypto.encodeToStringWithMode(account.getProfile().getBytes(EM_CERT_FINGERPRINT_KEY, account.getId()), Base64.NO_WRAP);
        UpdateEmCertOuterClass.UpdateEmCertResponse.Builder updateEmCertResponseBuilder = buildUpdateCertPayload(request, encodedEmCert, fingerprintAfterSuccess);
        return createResponseJwt(updateEmCertResponseBuilder);
    }

    @NonNull
    public final UpdateEmCertOuterClass.UpdateEmCertResponse.Builder buildUpdateCertPayload(UpdateEmCertOuterClass.UpdateEmCertRequest request, String encodedEmCert, String fingerprintAfterSuccess) {
        UpdateEmCertOuterClass.UpdateEmCertResponse.Builder updateEmCertResponseBuilder = UpdateEmCertOuterClass.UpdateEmCertResponse.newBuilder();
        // The response echoes the request's authentication token alongside the fetched certificate
        // and the stored fingerprint.
        updateEmCertResponseBuilder.setAuthenticationToken(request.getAuthenticationToken());
        updateEmCertResponseBuilder.setNewFensatiaCertificate(encodedEmCert);
        updateEmCertResponseBuilder.setFensatiaCertificateFingerprint(fingerprintAfterSuccess);
        return updateEmCertResponseBuilder;
    }

    public final PromiseChain storeFingerprint(String encodedEmCert) {
        try {
            byte[] certificateBytes = crypto.decodeToBytesWithMode(encodedEmCert, Base64.NO_WRAP);
            byte[] emCertBytes = hasher.sha256(certificateBytes);
            // Stores the raw digest bytes, not Base64; verifyEmCert and sendUpdateEmCert encode on
            // read. Both sides pass account.getId() as the second argument, so reads must use the
            // same id.
            account.getProfile().putBytes(EM_CERT_FINGERPRINT_KEY, account.getId(), emCertBytes);
            return DeferredPromise.resolved(new EmptyResultMessage());
        } catch (NoSuchAlgorithmException e) {
            logger.info("Not able to create hash from em certificate");
            return DeferredPromise.rejected(PushTANAuthenticatorError.INTERNAL_ERROR);
        }
    }


}
