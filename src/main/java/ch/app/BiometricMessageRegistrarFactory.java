/*
 * Dagger factory that builds a BiometricMessageRegistrar from a resolved MessageRegistrar and two
 * providers, for the key store and the payload codec, that it does not resolve. Each get() call
 * creates a new registrar; the Singleton scope recorded in ScopeMetadata is not applied by this
 * class itself.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BiometricMessageRegistrarFactory implements Factory<BiometricMessageRegistrar> {
  // Resolved once per get() call, and the resulting MessageRegistrar object is handed to the
  // constructor.
  public final Provider<MessageRegistrar> messageRegistrarProvider;

  // Passed on as a provider, so when a BiometricKeyStore is obtained is left to
  // BiometricMessageRegistrar.
  public final Provider<BiometricKeyStore> biometricKeyStoreProvider;

  public final Provider<PayloadCodec> payloadCodecProvider;

  public BiometricMessageRegistrarFactory(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<BiometricKeyStore> biometricKeyStoreProvider, Provider<PayloadCodec> payloadCodecProvider) {
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.biometricKeyStoreProvider = biometricKeyStoreProvider;
    this.payloadCodecProvider = payloadCodecProvider;
  }

  @Override
  public BiometricMessageRegistrar get() {
    // The argument order must match newInstance, which mirrors the BiometricMessageRegistrar
    // constructor; only the first argument is resolved here.
    return newInstance(messageRegistrarProvider.get(), biometricKeyStoreProvider, payloadCodecProvider);
  }

  public static BiometricMessageRegistrarFactory create(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<BiometricKeyStore> biometricKeyStoreProvider, Provider<PayloadCodec> payloadCodecProvider) {
    return new BiometricMessageRegistrarFactory(messageRegistrarProvider, biometricKeyStoreProvider,
        payloadCodecProvider);
  }

  public static BiometricMessageRegistrar newInstance(MessageRegistrar messageRegistrar,
      Provider<BiometricKeyStore> biometricKeyStoreProvider,
      Provider<PayloadCodec> payloadCodecProvider) {
    return new BiometricMessageRegistrar(messageRegistrar, biometricKeyStoreProvider,
        payloadCodecProvider);
  }
}
