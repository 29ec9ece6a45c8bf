/*
 * Hilt singleton-component module that binds push-TAN notification classes to the interfaces
 * consumers inject. Two providers contribute to multibound sets: PushNotificationHandler as a
 * PushMessageListener and PushNotificationManager as a Plugin. The SizeProvider binding also
 * depends on that manager, so the manager has to be constructed before a SizeProvider can be
 * supplied.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@InstallIn(SingletonComponent::class)
@Module
class PushTanNotificationModule {

    @Provides
    fun provideUserNotificationChannel(userNotificationChannel: UserNotificationChannel): UserNotificationListener =
        userNotificationChannel

    @Provides
    fun provideNotificationDecryptor(notificationDecryptor: NotificationDecryptor): PushMessageParser =
        notificationDecryptor

    @Provides
    fun provideNotificationRepository(pushTanNotificationHandler: PushTanNotificationHandler): AuthEventListener =
        pushTanNotificationHandler

    @Provides
    @IntoSet
    fun providePushTanRemoteMessageHandler(pushTANRemoteMessageHandler: PushNotificationHandler): PushMessageListener =
        pushTANRemoteMessageHandler

    @Provides
    @IntoSet
    fun providePushTanNotificationPlugin(pushTanNotificationPlugin: PushNotificationManager): Plugin =
        pushTanNotificationPlugin

    /**
     * Uses the manager's pushTanLayoutFactory when it is non-null and falls back to the injected
     * IntValueProvider otherwise; because this provider is unscoped, the choice is made again on
     * each injection.
     */
    @Provides
    fun providePushTanNotificationFactory(factory: IntValueProvider, pushTANNotificationPlugin: PushNotificationManager): SizeProvider =
        pushTANNotificationPlugin.pushTanLayoutFactory ?: factory
}
