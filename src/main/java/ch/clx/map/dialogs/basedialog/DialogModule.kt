package ch.clx.map.dialogs.basedialog

import ch.app.ActivityDialogLauncher
import ch.app.ActivityDispatcher
import ch.app.DialogModel
import ch.clx.map.dialogs.basedialog.DialogContract.BaseDialogView
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DialogModule {

    /**
     * Binds the singleton DialogPresenter as the view-side contract, so the dialog activities
     * share a single presenter.
     */
    @Provides
    fun provideDialogPresenter(presenter: DialogPresenter<DialogModel>): BaseDialogView<DialogModel> = presenter

    /**
     * ActivityDialogLauncher becomes the fallback dispatcher that DialogPresenter uses.
     */
    @Provides
    fun provideDialogDispatcher(activityDialogDispatcher: ActivityDialogLauncher): ActivityDispatcher<DialogModel> = activityDialogDispatcher
}
