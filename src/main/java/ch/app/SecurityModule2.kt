/*
 * Hilt module in the singleton component: ShieldInitializer joins a multibound handler set, and
 * AssetJsonReader is supplied for KeyFlowSource.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class SecurityModule2 {
    @IntoSet
    @Provides
    fun provideStatusReporter(detector: ShieldInitializer): PromonHandler {
        return detector
    }

    @Provides
    fun provideDecryptor(saRomDecryptor: AssetJsonReader): KeyFlowSource {
        return saRomDecryptor
    }
}
