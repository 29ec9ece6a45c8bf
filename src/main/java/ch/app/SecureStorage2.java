/*
 * Storage contract whose reads and writes return PromiseChain results instead of plain values,
 * plus a clear operation.
 */
package ch.app;

public interface SecureStorage2 {
    void clear();

    PromiseChain<Boolean> getFlag();

    PromiseChain<String> getString(String key);

    PromiseChain<String> getEncryptedString(String key);

    PromiseChain<String[]> getKeys();

    PromiseChain<byte[]> putBytes(String key, byte[] value);
}
