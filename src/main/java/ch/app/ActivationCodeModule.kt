/*
 * Hilt module in the singleton component that binds concrete activation-code classes to the
 * interfaces other code injects, and adds ActivationCodeController2 to the multibound Plugin set.
 * The verifier binding depends on that plugin's state when it is resolved.
 */
package ch.app

import ch.clx.map.activation_code_authenticator.ActivationCodeAuthenticator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class ActivationCodeModule {
    @Provides
    fun provideAuthenticator(authenticator: ActivationCodeAuthenticator): ActivationCodeController =
        authenticator

    @Provides
    @IntoSet
    fun provideAuthenticatorPlugin(activationCodeAuthenticatorPlugin: ActivationCodeController2): Plugin =
        activationCodeAuthenticatorPlugin

    /**
     * The plugin's dialogService wins when it is non-null; otherwise the injected
     * ActivationCodeAuthenticator2 is used, so whichever is picked is fixed at resolution time.
     */
    @Provides
    fun provideActivationCodeDialogService(
        activationCodeDialogService: ActivationCodeAuthenticator2,
        activationCodeAuthenticatorPlugin: ActivationCodeController2
    ): ActivationCodeVerifier =
        activationCodeAuthenticatorPlugin.dialogService ?: activationCodeDialogService

    @Provides
    fun provideActivationCodePresenter(activationCodePresenter: ActivationCodePresenter): ActivationCodeContract.View2 =
        activationCodePresenter
}
