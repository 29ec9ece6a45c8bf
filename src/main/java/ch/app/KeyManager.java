package ch.app;

import java.security.PrivateKey;

/**
 * loadKey and generateKey report their result through a PromiseChain. The other members return
 * directly.
 */
public interface KeyManager
{
    boolean isReady();
    PromiseChain<String> loadKey(final String keyPair);
    PromiseChain<String> generateKey(final String keyPair);
    PrivateKey getPrivateKey(final String alias);
    String[] listAliases();
    void reset();
}
