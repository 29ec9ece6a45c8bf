package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * NativeMessenger is injected both as MessageRegistrar and as Messenger through these bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
class MessengerModule {

    @Provides
    fun provideStore(nativeMessenger: NativeMessenger): MessageRegistrar {
        return nativeMessenger
    }

    @Provides
    fun provideMessenger(messenger: NativeMessenger): Messenger {
        return messenger
    }

}
