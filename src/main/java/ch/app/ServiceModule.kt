/*
 * Hilt module in the singleton component that adds AppStateHolder to the multibound Plugin set and
 * exposes PushIntentHandler as IntentListener.
 */
package ch.app

import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import dagger.Module

@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {
    @Provides
    @IntoSet
    fun provideTransactionPlugin(tx: AppStateHolder): Plugin = tx

    @Provides
    fun provideService(service: PushIntentHandler): IntentListener = service
}
