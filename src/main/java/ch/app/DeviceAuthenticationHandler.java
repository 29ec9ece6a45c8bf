/*
 * Remembers each dialog's message under its title in an encrypted key-value store, and reports
 * whether a dialog's message differs from the stored one. Both sides use the message with the
 * device ID appended, so a change of device ID also reads as a change.
 */
package ch.app;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class DeviceAuthenticationHandler implements AuthenticationVerifier {
    @NonNull
    public final DeviceProperties2 deviceProperties;
    @NonNull
    public final EncryptedJsonStorage keyValueStore;

    public DeviceAuthenticationHandler(@NonNull DeviceProperties2 deviceProperties, @NonNull ServiceResolver keyValueStoreFactory, String storageFileName) {
        this.deviceProperties = deviceProperties;
        this.keyValueStore = keyValueStoreFactory.create(storageFileName);
    }

    public final byte[] toBytes(String s){
        // Uses the platform default charset, so store and compare must see the same charset.
        return s.getBytes();
    }

    public final byte[] toDeviceBytes(String s){
        String deviceId = deviceProperties.getDeviceId();
        // Example: message "Hi" and device ID "d1" give the bytes of "Hid1"; with no ID, only "Hi"
        // is used.
        return deviceId==null?
                toBytes(s):
                toBytes(s + deviceId);
    }

    @Override
    public void store(DialogContent dialogContent) {
        keyValueStore.put(dialogContent.getTitle(), toDeviceBytes(dialogContent.getMessage()));
    }

    @Override
    public boolean hasChanged(DialogContent dialogContent) {
        byte[] dialogBytes = keyValueStore.getBytes(dialogContent.getTitle());
        //if nothing is stored yet, return true
        if (dialogBytes.length==0)
            return true;
        //otherwise there is storage and the storage is compared to the value
        return !MessageDigest.isEqual(toDeviceBytes(dialogContent.getMessage()), dialogBytes);
    }
}
