/*
 * Storage contract for the device key pair and the server public key, with presence checks and
 * clearing.
 */
package ch.app;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionStore {

    void clearKeys();
    boolean hasKeyPair();
    boolean hasKey(@NotNull String alias);
    void setStorageName(String storageName);
    void storeKeyPair(@NotNull KeyPair keyPair);
    /**
     * These getters are declared nullable, so callers must handle a missing key.
     */
    @Nullable
    PrivateKey getDevicePrivateKey();
    void storeServerPublicKey(@NotNull PublicKey serverKey);
    @Nullable
    PublicKey getDevicePublicKey();
    @Nullable
    PublicKey getServerPublicKey();
}
