/*
 * Dialog activity for a ChoiceNotification whose presenter comes from Hilt injection and whose
 * dismiss-all label shows the timeout.
 */
package ch.clx.map.notificationhubnative

import ch.app.ChoiceNotification
import ch.app.HiltDialogActivity2
import ch.clx.map.dialogs.basedialog.ActivityDialogAction
import ch.clx.map.dialogs.basedialog.BaseDialogContract
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class NotificationActivityDialog  : HiltDialogActivity2<ChoiceNotification>() {

    /**
     * Formats the choice name and timeout, e.g. "Dismiss (5)"; with no DISMISS_ALL choice it reads
     * "null (5)".
     */
    override fun ChoiceNotification.getDismissAllLabel(): String {
        val dismissAction = findChoice(ActivityDialogAction.DISMISS_ALL)
        return String.format(Locale.ROOT, "%s (%d)", dismissAction?.name, timeout)
    }

    @Inject
    lateinit var factory : BaseDialogContract.BaseDialogView<ChoiceNotification>

    /**
     * Backed by the injected factory, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    override var presenter : BaseDialogContract.BaseDialogView<ChoiceNotification>
        get() = factory
        set(value) { factory = value }

    companion object {
        internal const val DATA_EXTRA_KEY = "data"
    }
}
