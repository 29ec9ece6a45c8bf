package ch.app;

/**
 * Updating, refresh and verification are asynchronous. The id and fingerprint-key getters are not.
 */
public interface EmCertSource {
    String getFingerprintKey();

    PromiseChain<String> updateEmCert(String jwt);

    PromiseChain<EmptyResultMessage> refresh();

    String getEmCertId();

    void renewIfChanged();

    PromiseChain<Boolean> verifyEmCert();
}
