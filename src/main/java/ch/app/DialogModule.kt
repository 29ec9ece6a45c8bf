package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@InstallIn(SingletonComponent::class)
@Module
class DialogModule {
    /**
     * Adds the registrar to the Set<Plugin> multibinding alongside entries from other modules.
     */
    @Provides
    @IntoSet
    fun provideDialogPlugin(messageRegistrar: MessageRegistrar2): Plugin {
        return messageRegistrar
    }

    /**
     * Binds DialogManager to the DialogDataSource type.
     */
    @Provides
    fun provideDialogService(dialogService: DialogManager): DialogDataSource {
        return dialogService
    }
}
