/*
 * Connects string-named bridge messages to the biometric key store by registering one handler per
 * message type when the object is built. Handlers get the store from its provider, and the value
 * handlers use the codec to turn strings into bytes and back. The availability, presence and value
 * handlers first call resetIfInvalidated, so an invalidated key is reset before they answer.
 */
package ch.app

import ch.clx.map.biometric.BiometricStorageError
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class BiometricMessageRegistrar @Inject constructor(
   messageRegistrar: MessageRegistrar,
   private val biometricStorage: Provider<BiometricKeyStore>,
   private val encodingUtils: Provider<PayloadCodec>
): Plugin {

   /**
    * Resets the biometric storage when [BiometricKeyStore.isKeyInvalidated] holds and returns whether it was reset.
    */
   fun resetIfInvalidated(): Boolean = biometricStorage.get().let {
      // A storage whose key is invalidated is reset here, so the handlers that call this answer false
      // or reject whenever isKeyInvalidated holds.
      if (it.isKeyInvalidated) {
         it.reset()
         true
      } else false
   }

   /**
    * Registration runs during construction, so the handlers exist as soon as the singleton is
    * injected. The store and the codec are taken from their providers only when a message arrives.
    */
   init {

      messageRegistrar.registerHandler<BiometricSetMessage>("IsBiometricSetMessage") {
         if (resetIfInvalidated()) {
            resolved(SuccessResponse(false))
         } else {
            resolved(SuccessResponse(biometricStorage.get().isAvailable()))
         }
      }

      messageRegistrar.registerHandler<SetBiometricMessage>("SetBiometricMessage") {
         biometricStorage.get().enrollBiometric()
      }

      messageRegistrar.registerHandler<ResetBiometricMessage>("ResetBiometricMessage") {
         biometricStorage.get().reset()
      }

      // Unlike the other handlers, this one uses a shared handler object that resolves false
      // whatever state the store is in.
      messageRegistrar.registerHandler<CanUseBiometricMessage>(
         "CanUseBiometricMessage",
         CanUseBiometricHandler
      )

      messageRegistrar.registerHandler<BiometricValueSetMessage>("IsBiometricValueSetMessage") { message ->
         if (resetIfInvalidated()) {
            resolved(SuccessResponse(false))
         } else {
            resolved(SuccessResponse(biometricStorage.get().hasKey(message.key)))
         }
      }

      messageRegistrar.registerHandler<BiometricValueMessage>("SetBiometricValueMessage") { message ->
         if (resetIfInvalidated()) {
            rejected(BiometricStorageError.BIOMETRIC_DATA_INVALIDATED)
         } else {
            // The incoming string is decoded to bytes before it is stored, and
            // GetBiometricValueMessage reverses this with encodeToString, so both sides depend on
            // the same codec.
            biometricStorage.get().storeValue(message.key, encodingUtils.get().decodeToBytes(message.value))
         }
      }

      messageRegistrar.registerHandler<GetBiometricValueMessage>("GetBiometricValueMessage") { message ->
         if (resetIfInvalidated()) {
            rejected(BiometricStorageError.BIOMETRIC_DATA_INVALIDATED)
         } else {
            biometricStorage.get().getValue(message.key)
               .thenMap { bytes: ByteArray -> ValueHolder(encodingUtils.get().encodeToString(bytes)) }
         }
      }

      messageRegistrar.registerHandler<SupportedBiometricMethodsMessage>("GetSupportedBiometricMethodMessage") {
         resolved(SupportedMethodEvent(biometricStorage.get().supportedMethod))
      }

   }

}
