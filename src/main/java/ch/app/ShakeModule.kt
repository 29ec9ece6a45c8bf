/*
 * Hilt singleton module that exposes ShakeDetector as the DeferredActionRunner binding and adds
 * DefaultService to the multibound Plugin set.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class ShakeModule {
    @Provides
    fun provideShakeDetector(shakeDetector: ShakeDetector)
        : DeferredActionRunner {
        return shakeDetector
    }

    @Provides
    @IntoSet
    fun provideShakePlugin(shakePlugin: DefaultService)
            : Plugin {
        return shakePlugin
    }
}
