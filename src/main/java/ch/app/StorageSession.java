package ch.app;

/**
 * Extends AutoCloseable, so sessions can be used in try-with-resources blocks.
 */
public interface StorageSession extends AutoCloseable {
    
    /**
     * Reads and decrypts the value stored under a key; no success once the session has closed.
     * 
     * @param key The key whose value is read
     */
    ByteResult readValue(String key);
}
