package ch.app;

/**
 * Extends AutoCloseable, so sessions can be used in try-with-resources blocks.
 */
public interface StorageSession extends AutoCloseable {
    
    /**
     * Opens an editor for a specific key in the secure storage.
     * 
     * @param key The key for which to open the editor
     */
    ByteResult openEditor(String key);
}
