/*
 * Binds the PIN feature's interfaces for the singleton component. Storage comes from the message
 * handler's dialog service when that returns one, and otherwise falls back to the prompt
 * implementation. The same handler is also added to the injected set of plugins.
 */
package ch.clx.map.pin

import ch.app.PinManager
import ch.app.PinMessageHandler
import ch.app.PinService
import ch.app.PinStorage
import ch.app.Plugin
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class PinModule {

    @Provides
    fun provideStorage(pinPromptImpl: PinPromptImpl, pinStoragePlugin: PinMessageHandler): PinStorage {
        return pinStoragePlugin.getPinDialogService() ?: pinPromptImpl
    }

    @Provides
    fun providePresenter(pinEntryPresenter: PinPresenter): PinContract.Presenter {
        return pinEntryPresenter
    }

    @Provides
    fun bindStorage(pinStorage: PinManager): PinService {
        return pinStorage
    }

    @Provides
    @IntoSet
    fun provideStoragePlugin(plugin: PinMessageHandler): Plugin {
        return plugin
    }

}
