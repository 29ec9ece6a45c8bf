/*
 * Hilt module for the singleton component that hands out the injected LottieIndicatorProvider
 * wherever an AnimationState is requested.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class BindingModule {

    @Provides
    fun provideSink(provider: LottieIndicatorProvider): AnimationState {
        return provider
    }
}
