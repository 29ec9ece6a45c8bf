package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

/**
 * Keyed store for bytes and strings. getBytes and putBytes take a prompt message for when
 * authentication is needed. Every key parameter is non-null except in putString, which accepts a
 * null key. The data argument of putBytes and the result of getBytes carry no nullness
 * annotation. getName never returns null. reset clears all entries, while remove deletes one key.
 */
public interface SecureStorage4 {
    
    /**
     * Reads bytes from secure storage for the given key.
     * 
     * @param key The storage key
     * @param promptMessage Message to show user if authentication needed
     */
    byte[] getBytes(@NonNull String key, @NonNull String promptMessage);
    
    /**
     * Writes bytes to secure storage.
     * 
     * @param key The storage key
     * @param promptMessage Message for biometric authentication when reading
     * @param data The bytes to store
     */
    void putBytes(@NonNull String key, @NonNull String promptMessage, byte[] data);
    
    /**
     * Checks if a key is currently locked in secure storage.
     * 
     * @param key The storage key
     * @return true if the key is locked, false otherwise
     */
    boolean isLocked(@NonNull String key);
    
    /**
     * Opens a session for grouped storage operations.
     *  
     * @param name The session name/ID
     */
    StorageSession openSession(@NonNull String name);
    
    /**
     * Writes a string to secure storage.
     * 
     * @param key The storage key
     * @param data The string data to store
     */
    void putString(@Nullable String key, @NonNull String data);
    
    /**
     * Checks if secure storage is encrypted.
     * 
     * @return true if storage is encrypted, false otherwise
     */
    boolean isEncrypted();
    
    /**
     * Gets the storage version.
     * 
     * @return The storage version
     */
    int getVersion();
    
    /**
     * Checks if a key exists in secure storage.
     * 
     * @param key The storage key
     * @return true if the key exists, false otherwise
     */
    boolean containsKey(@NonNull String key);

    /**
     * Returns a set of all stored keys.
     * @return A set of all existing keys.
     */
    Set<String> getKeys();

    /**
     * Returns the name of the storage.
     * @return The name of the storage.
     */
    @NonNull
    String getName();
    
    /**
     * Removes data from secure storage.
     * 
     * @param key The storage key to remove
     */
    void remove(@NonNull String key);
    
    /**
     * Clears all data from secure storage.
     */
    void reset();
}
