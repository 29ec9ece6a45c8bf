/*
 * Hilt singleton-component module for notification bindings: it chooses the NotificationHandler
 * and adds a logger and a plugin to their multibound sets.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class NotificationModule {

    @Provides
    fun provideNotificationService(
        notificationService: NotificationService,
        customNotificationService: SingleReferenceHolder,
    ): NotificationHandler =
        customNotificationService.reference ?: notificationService

    @Provides
    @IntoSet
    fun provideNotificationHandler(pushMessageLogger: PushMessageLogger): PushMessageListener =
        pushMessageLogger

    @Provides
    @IntoSet
    fun provideNotificationPlugin(notificationPlugin: MessageHandlerRegistrar): Plugin =
        notificationPlugin
}
