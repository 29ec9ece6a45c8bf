/*
 * Dagger factory that wraps a CipherEngine from its provider into a new Encryptor on each get()
 * call; newInstance does the same for an engine the caller already has.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncryptionFactory implements Factory<Encryptor> {

    public final Provider<CipherEngine> encryptionService;

    public EncryptionFactory(Provider<CipherEngine> encryptionService) {
        this.encryptionService = encryptionService;
    }

    @Override
    public Encryptor get() {
        // Resolves the engine provider on every call; any sharing of the engine comes from that
        // provider's scope.
        return newInstance(encryptionService.get());
    }

    public static EncryptionFactory create(Provider<CipherEngine> encryptionService) {
        return new EncryptionFactory(encryptionService);
    }

    public static Encryptor newInstance(CipherEngine encryptionService) {
        return new Encryptor(encryptionService);
    }
}
