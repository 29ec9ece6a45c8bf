/*
 * Hilt module in the singleton component that binds concrete classes to the interface types
 * injection sites ask for, so Dagger builds the class wherever the interface is requested.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@InstallIn(SingletonComponent::class)
@Module
class ServiceAuthModule {
    /**
     * These provider methods carry no scope, so a new instance may be built per injection unless
     * the bound class itself is scoped.
     */
    @Provides
    fun provideAuthenticator(credentialsManager: CredentialsManager): MessageRegistry {
        return credentialsManager
    }

    /**
     * Adds to the multibound Set<Plugin> rather than replacing it, so other modules can add
     * their own entries.
     */
    @Provides
    @IntoSet
    fun provideServiceAuthenticationPlugin(serviceAuthenticationPlugin: DefaultImplementation): Plugin {
        return serviceAuthenticationPlugin
    }

    @Provides
    fun provideDeviceServiceAuthenticationStorage(deviceServiceAuthenticationStorage: DeviceKeyValueStore): AppContract {
        return deviceServiceAuthenticationStorage
    }

    @Provides
    fun provideServiceAuthenticationStorage(serviceAuthenticationStorageFactory: DefaultStoreFactory): StoreFactory2 {
        return serviceAuthenticationStorageFactory
    }
}
