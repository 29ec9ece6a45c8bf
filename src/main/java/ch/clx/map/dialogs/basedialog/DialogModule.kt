/*
 * Hilt singleton-component bindings: DialogPresenter<DialogState> is supplied for
 * BaseDialogView<DialogState>, and ActivityDialogLauncher for ResultCallback<DialogState>.
 */
package ch.clx.map.dialogs.basedialog

import ch.app.ActivityDialogLauncher
import ch.app.ResultCallback
import ch.app.DialogState
import ch.clx.map.dialogs.basedialog.BaseDialogContract.BaseDialogView
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DialogModule {

    @Provides
    fun provideDialogPresenter(presenter: DialogPresenter<DialogState>): BaseDialogView<DialogState> = presenter

    @Provides
    fun provideDialogDispatcher(activityDialogDispatcher: ActivityDialogLauncher): ResultCallback<DialogState> = activityDialogDispatcher
}
