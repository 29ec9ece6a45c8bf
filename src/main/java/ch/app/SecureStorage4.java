package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

/**
 * Keyed store for bytes, encrypted under a secret. getBytes and putBytes take the secret with the
 * key. Every parameter is non-null except changeSecret's old secret. The data argument of
 * putBytes and the result of getBytes carry no nullness
 * annotation. getName never returns null. reset clears all entries, while remove deletes one key.
 */
public interface SecureStorage4 {
    
    /**
     * Reads bytes from secure storage for the given key.
     * 
     * @param key The storage key
     * @param secret The storage secret
     */
    byte[] getBytes(@NonNull String key, @NonNull String secret);
    
    /**
     * Writes bytes to secure storage.
     * 
     * @param key The storage key
     * @param secret The storage secret
     * @param data The bytes to store
     */
    void putBytes(@NonNull String key, @NonNull String secret, byte[] data);
    
    /**
     * Checks a secret against the storage's key.
     * 
     * @param secret The secret to check
     * @return true if the secret opens the storage, false otherwise
     */
    boolean isCorrectSecret(@NonNull String secret);
    
    /**
     * Opens a session for grouped storage operations.
     *  
     * @param secret The storage secret
     */
    StorageSession openSession(@NonNull String secret);
    
    /**
     * Changes the storage's secret, re-encrypting what it holds.
     * 
     * @param oldSecret The current secret
     * @param newSecret The new secret
     */
    void changeSecret(@Nullable String oldSecret, @NonNull String newSecret);
    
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
