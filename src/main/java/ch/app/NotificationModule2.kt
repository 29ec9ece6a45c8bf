/*
 * Hilt singleton module that binds notification-related implementations to their interfaces:
 * ch.app.DialogPresenter as DialogView, DialogPresenter of ChoiceNotification as the base dialog
 * view, NotificationDialogPresenter as ResultCallback, and DialogActionBuilder as ItemFactory, and
 * adds InMemoryStore to the Plugin set.
 */
package ch.app

import ch.clx.map.dialogs.basedialog.BaseDialogContract
import ch.clx.map.dialogs.basedialog.DialogPresenter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class NotificationModule2 {
    @Provides
    fun provideNotificationHub(
        notificationHub: ch.app.DialogPresenter
    ): DialogView {
        return notificationHub
    }

    @Provides
    @IntoSet
    fun provideNotificationPlugin(
        notificationHubNativePlugin: InMemoryStore
    ): Plugin {
        return notificationHubNativePlugin
    }

    @Provides
    fun provideNotificationPresenter(notificationPresenter: DialogPresenter<ChoiceNotification>): BaseDialogContract.BaseDialogView<ChoiceNotification> = notificationPresenter

    @Provides
    fun provideNotificationDispatcher(notificationNotificationDispatcher: NotificationDialogPresenter)
    : ResultCallback<ChoiceNotification>
    = notificationNotificationDispatcher

    @Provides
    fun provideNotificationViewModelFactory(notificationViewModelFactory: DialogActionBuilder)
            : ItemFactory
            = notificationViewModelFactory
}
