package ch.app;

/**
 * Loading, refresh and verification are asynchronous. The id and serial getters are not.
 */
public interface EmCertSource {
    String getCertSerial();

    PromiseChain<String> loadCertificate(String emCertId);

    PromiseChain<EmptyResultMessage> refresh();

    String getEmCertId();

    void clearSession();

    PromiseChain<Boolean> verifyEmCert();
}
