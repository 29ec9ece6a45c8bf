/*
 * Builds a DeviceKeyStore from the four given services and names it with the device-manager
 * storage name before returning it as a SessionStore; create only delegates to
 * createDeviceManagerStorage.
 */
package ch.app;

import ch.clx.map.security.EncryptedStorageParams;

public final class EncryptedStorageFactory2 {

    public static SessionStore create(KeyManager2 keyAccess, StorageProvider fileIO,
            NameResolver keyValueAccess,
            Logger2 logger) {
        return createDeviceManagerStorage(keyAccess, fileIO, keyValueAccess, logger);
    }

    public static SessionStore createDeviceManagerStorage(KeyManager2 keyAccess, StorageProvider fileIO,
            NameResolver keyValueAccess, Logger2 logger) {
        DeviceKeyStore persistence = new DeviceKeyStore(keyAccess, fileIO, keyValueAccess, logger);
        // The name is set before the store is returned, so callers never receive an unnamed store.
        persistence.setStorageName(EncryptedStorageParams.DEVICE_MANAGER_STORAGE.getName());
        return persistence;
    }
}
