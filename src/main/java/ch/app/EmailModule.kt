/*
 * Hilt module in the singleton component that exposes EmailService as the ResultListener binding
 * and adds DefaultDependency to the multibound Plugin set.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class EmailModule {
    @Provides
    fun provideEmailService(emailService: EmailService): ResultListener =
        emailService

    @Provides
    @IntoSet
    fun provideEmailPlugin(emailPlugin: DefaultDependency): Plugin = emailPlugin
}
