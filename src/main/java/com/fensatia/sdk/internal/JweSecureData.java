/*
 * Encrypts strings into compact JWE tokens and decrypts them back, checking each header against
 * the current server certificate. lock builds a JSON header whose kid is the certificate id,
 * encrypts the content with a fresh AEAD key and wraps that key with KeyWrapHelper. unlock parses
 * the token and header, validates alg, enc and kid, unwraps the key through KeyWrapHelper or
 * KeyUnwrapper depending on alg, and then decrypts. processPushAuth hands unlocked text to the
 * notification handler, and processOfflineAuth decodes, decrypts and stores an offline payload,
 * reporting the listed failures as SecureDataFailed.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import com.fensatia.sdk.SecureData;
import com.fensatia.sdk.SecureDataFailed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class JweSecureData implements SecureData {
    private final EventRecorder eventRecorder;
    private final AeadCipher aead;
    private final KeyWrapHelper keyWrapHelper;
    private final KeyUnwrapper keyUnwrapper;
    private final CertificateSource certificateSource;
    private final UserNotificationServiceCallback handler;
    private final OfflineStore offlineStore;

    @Override
    public final String lock(@NonNull String dataToLock) {
        if(dataToLock == null)
            throw new NullPointerException("dataToLock == null");

        String header;
        {
            ServerCertificate certificate = certificateSource.certificate();
            if (certificate == null) {
                throw new IllegalStateException("Error when locking, certificate == null");
            }

            // kid carries the certificate id so that validateHeader can match it against the
            // certificate; enc is fixed to A256GCM, the only value validateHeader accepts.
            header = String.format(
                    "{\"alg\":\"%s\",\"enc\":\"A256GCM\",\"kid\":\"%s\"}",
                    StringLookup.lookup(3985),
                    certificate.id);
        }

        String jwe;
        try {
            // The event is recorded once per lock attempt and before any encryption, so it is
            // logged even if encryption then fails.
            eventRecorder.record("secure_data");

            SecretKey contentKey = aead.newKey();
            byte[] headerBytes = header.getBytes();
            byte[] aad = ByteUtil.derive(headerBytes, 10);
            EncryptedParts result = aead.encrypt(contentKey, dataToLock.getBytes(), aad);

            // The token built next holds the header, this wrapped content key, and the IV,
            // ciphertext and tag that unlock later reads from jweToken.parts.
            byte[] encryptedKey = keyWrapHelper.wrapKey(contentKey);

            JweToken jweToken = new JweToken(header, encryptedKey, result);

            jwe = jweToken.compact;

        } catch (NoSuchAlgorithmException | CryptoException e) {
            throw new RuntimeException("Error when locking, should never happen");
        }
        return jwe;
    }

    @Override
    public final String unlock(@NonNull String lockedData) throws SecureDataFailed {
        if(lockedData == null)
            throw new NullPointerException("jweString == null");

        JweToken jweToken;
        byte[] aad;
        try {
            String jwe = lockedData;
            jweToken = new JweToken(jwe);
            // The AAD is the raw text of the first dot-separated segment as it appears in the
            // token, not the decoded jweToken.header string.
            aad = jwe.split("\\.")[0].getBytes();
        } catch (JweException e) {
            throw new SecureDataFailed("JWE should have 5 parts");
        } catch (EncodingException e) {
            throw new SecureDataFailed("JWE base64 invalid");
        }



        JweHeader parsedHeader;
        try {
            parsedHeader = new JweHeader(jweToken.header);
        } catch (JSONException e) {
            throw new SecureDataFailed("JWE header malformed");
        }

        // The header checks run before any key is unwrapped, so a wrong alg, enc or kid is
        // rejected without any key operation.
        validateHeader(parsedHeader);

        try {
            SecretKey key;
            // alg selects the unwrapper: the value KeyWrapHelper handles uses its wrapper, and
            // every other alg that passed validateHeader goes to KeyUnwrapper.
            if (KeyWrapHelper.handlesAlg(parsedHeader.alg)) {
                key = keyWrapHelper.unwrapKey(jweToken.encryptedKey);
            } else {
                key = keyUnwrapper.unwrapKey(jweToken.encryptedKey);
            }

            // A key that AeadCipher rejects is reported with the same message as a failed
            // decryption.
            boolean isValidKey = AeadCipher.verifyKey(key);

            if (!isValidKey) {
                throw new SecureDataFailed("JWE content corrupt");
            }

            byte[] plaintextBytes = AeadCipher.decrypt(key, jweToken.parts.iv, jweToken.parts.ciphertext, jweToken.parts.tag, aad);
            return new String(plaintextBytes);
        } catch (CryptoException | NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException | InvalidParameterSpecException | KeyLengthException e) {
            throw new SecureDataFailed("JWE content corrupt");
        }
    }

    @Override
    public final void processPushAuth(@NonNull String jweString) throws SecureDataFailed {
        // unlock does all parsing and validation, so the handler only receives decrypted text; on
        // any SecureDataFailed the handler is not called.
        String messageKey = unlock(jweString);

        handler.handle(messageKey);
    }

    @Override
    public final void processOfflineAuth(@NonNull String offlineAuthPayload) throws SecureDataFailed {
        if (offlineAuthPayload == null) {
            throw new NullPointerException("offlineAuthPayload == null");
        }

        OfflinePayload.Parsed parsed;
        String keyId;
        byte[] eciesPlaintext;
        try {
            // Step 1: Parse the encoded sections out of the composite payload
            byte[] offlineAuthBytes = ByteUtil.decode(offlineAuthPayload, 10);
            parsed = OfflinePayload.Parsed.parse(offlineAuthBytes);
            keyId = parsed.text();

            // Step 2: Decrypt the payload
            new UserNotificationService();
            eciesPlaintext = UserNotificationService.decrypt(keyUnwrapper, parsed);

        } catch (OfflineException | IllegalArgumentException e) {
            throw new SecureDataFailed("Offline auth payload malformed");
        }

        try {
            // Step 3: Store the decrypted data in the Offline Store
            offlineStore.store(eciesPlaintext, keyId);
        } catch (OfflineException e) {
            throw new SecureDataFailed("Offline auth encrypted payload corrupt");
        }

    }

    /**
     * Checks run in a fixed order, alg against both unwrappers, then enc, then kid against a
     * freshly read certificate, and the first failing check decides the message.
     */
    private void validateHeader(JweHeader header) throws SecureDataFailed {
        ServerCertificate certificate = certificateSource.certificate();

        if (!KeyWrapHelper.handlesAlg(header.alg)
                && !KeyUnwrapper.isValidAlg(header.alg)) {
            throw new SecureDataFailed("JWE header 'alg' invalid");
        }
        if (!header.enc.equals("A256GCM")) {
            throw new SecureDataFailed("JWE header 'enc' invalid");
        }
        if (certificate == null) {
            throw new SecureDataFailed("JWE header 'kid' could not be validated, certificate == null");
        }
        if (!(header.kid.equals(certificate.id))) {
            throw new SecureDataFailed("JWE header 'kid' invalid");
        }
    }

    public JweSecureData(EventRecorder eventRecorder, AeadCipher aead, KeyWrapHelper keyWrapHelper,
                         KeyUnwrapper keyUnwrapper, CertificateSource certificateSource,
                         UserNotificationServiceCallback handler, OfflineStore offlineStore) {
        this.eventRecorder = eventRecorder;
        this.aead = aead;
        this.keyWrapHelper = keyWrapHelper;
        this.keyUnwrapper = keyUnwrapper;
        this.certificateSource = certificateSource;
        this.handler = handler;
        this.offlineStore = offlineStore;
    }

    public final class JweHeader {

        /**
         * optString returns an empty string for a missing member instead of throwing, so only
         * malformed JSON raises JSONException; an absent enc then fails the A256GCM check.
         */
        final String alg;
        final String enc;
        final String kid;

        public JweHeader(String serializedJsonHeader) throws JSONException {
            JSONObject o = new JSONObject(serializedJsonHeader);
            alg = o.optString(StringLookup.lookup(1204));
            enc = o.optString("enc");
            kid = o.optString("kid");
        }
    }
}
