/*
 * Exposes EmCertUpdateAuthenticator as the EmCertSource binding in the singleton component. The
 * provider is unscoped, so each injection gets whatever instance that class's own scope supplies.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class ServiceModule2 {

    @Provides
    fun provideEmCertSource(deviceComponent: EmCertUpdateAuthenticator): EmCertSource {
        return deviceComponent
    }
}
