/*
 * Hilt-injected dialog activity for plain DialogState payloads. DialogModule supplies its
 * presenter as a BaseDialogView<DialogState>.
 */
package ch.clx.map.dialogs.basedialog

import ch.app.DialogState
import ch.app.HiltDialogActivity
import ch.clx.map.dialogs.basedialog.BaseDialogContract.BaseDialogView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ActivityDialog : HiltDialogActivity<DialogState>() {

    companion object {
        const val EXTRA_DATA2 = "data"
    }

    @Inject
    override lateinit var presenter: BaseDialogView<DialogState>
}
