package ch.clx.map.dialogs.basedialog

import ch.app.DialogModel
import ch.app.HiltDialogActivity
import ch.clx.map.dialogs.basedialog.DialogContract.BaseDialogView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ActivityDialog : HiltDialogActivity<DialogModel>() {

    companion object {
        /**
         * This key has the same value as BaseDialogActivity.EXTRA_DATA, which is where the model
         * is read from.
         */
        const val EXTRA_DATA2 = "data"
    }

    @Inject
    override lateinit var presenter: BaseDialogView<DialogModel>
}
