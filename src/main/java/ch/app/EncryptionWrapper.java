/*
 * Exposes a CipherEngine through the ByteCipher interface, forwarding each call unchanged to the
 * engine. The deprecated decryptLegacy maps onto the engine's decryptV1 and lets its checked
 * crypto exceptions reach the caller.
 */
package ch.app;

import androidx.annotation.NonNull;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;

public class EncryptionWrapper implements ByteCipher {

    @NonNull
    public final CipherEngine service;

    @Inject
    public EncryptionWrapper(@NonNull CipherEngine encryptionService) {
        this.service = encryptionService;
    }

    @Override
    public byte[] decrypt(byte[] data) {
        // Returns whatever the engine returns; no checks or conversions are added at this layer.
        return service.decrypt(data);
    }

    @Override
    public byte[] encrypt(byte[] data) {
        return service.encrypt(data);
    }

    @Deprecated
    @Override
    public byte[] decryptLegacy(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Routes to decryptV1 rather than decrypt, so legacy data takes the engine's separate
        // first-version path.
        return service.decryptV1(data);
    }
}
