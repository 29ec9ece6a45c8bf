/*
 * Declares lookup of a SecureStorage4 by name, with a separate method for the backup storage.
 */
package ch.app;

import androidx.annotation.NonNull;

public interface StorageProvider {

    SecureStorage4 getStorage(@NonNull String storageName);

    SecureStorage4 getBackupStorage(@NonNull String storageName);
}
