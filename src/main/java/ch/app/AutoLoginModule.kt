package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Hilt module providing the auto-login bindings.
 */
@InstallIn(SingletonComponent::class)
@Module
internal class AutoLoginModule {
    /**
     * The cast makes this an element of the shared Plugin multibinding set.
     */
    @Provides
    @IntoSet
    fun providePlugin(request: AutoLoginRegistrar) = request as Plugin

    /**
     * Injecting ToggleState yields BiometricUnlock.
     */
    @Provides
    fun provideAutoLogin(autoLoginService: BiometricUnlock) = autoLoginService as ToggleState
}
