/*
 * Hilt module in the singleton component that binds authentication interfaces to concrete classes,
 * each provider returning the injected instance under the interface type. The last provider adds
 * FallbackStore to the multibound set of Plugin instances, so it is collected together with
 * plugins contributed by other modules.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class AuthenticationModule {

    @Provides
    fun provideJwtEncryptionService(jwtEncryptionService: JwtTokenCipher): CipherOperations =
        jwtEncryptionService

    @Provides
    fun provideJwtParser(jwtParser: JwtMessageCodec): TokenCodec =
        jwtParser

    @Provides
    fun provideAuthenticationStore(deviceKeyStore: DeviceKeyStore): SessionStore =
        deviceKeyStore

    @Provides
    fun provideAuthenticationPayloadHandler(authenticationPayloadHandler: DeviceActivationService): CryptoSignatureProvider =
        authenticationPayloadHandler

    @Provides
    @IntoSet
    fun provideCommonAuthenticatorPlugin(commonAuthenticatorPlugin: FallbackStore): Plugin =
        commonAuthenticatorPlugin
}
