/*
 * Adds InMemoryStore2 to the app-wide Plugin set and answers CipherProvider requests with
 * Sha2Hasher. The module is visible only inside its own Kotlin module.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal class ServicesModule2 {

    @Provides
    @IntoSet
    fun provideDefaultPlugin(inMemoryStore: InMemoryStore2): Plugin = inMemoryStore

    @Provides
    fun provideHashService(hashService: Sha2Hasher): CipherProvider = hashService
}
