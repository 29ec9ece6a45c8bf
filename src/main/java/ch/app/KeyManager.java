package ch.app;

import java.security.PrivateKey;

/**
 * authenticate and activate report their result through a PromiseChain. The other members return
 * directly.
 */
public interface KeyManager
{
    boolean isReady();
    PromiseChain<String> authenticate(final String jwt);
    PromiseChain<String> activate(final String jwt);
    PrivateKey getPrivateKey(final String alias);
    String[] listAliases();
    void reset();
}
