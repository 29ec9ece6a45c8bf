/*
 * Resolves a hardening dialog's callback by the configured hardening behavior: INFORM_USER
 * dismisses the dialog, SHUTDOWN finishes every activity in the task's affinity and exits the
 * process, and LOG throws. Subclasses supply only the name used in the warning log, and any other
 * behavior value falls through without action.
 */
package ch.app

import ch.clx.map.dialogs.basedialog.ActivityDialogAction
import ch.clx.map.dialogs.basedialog.BaseDialogContract
import ch.clx.map.security.shield.HardeningBehavior
import kotlin.system.exitProcess

abstract class BaseDialogHandler(
    private val dialog: BaseDialogContract.BaseDialogView<DialogState>,
    val hardeningBehavior: HardeningBehavior,
    private val activityProvider: ActivityHolder,
    private val logger: Logger2,
) :
    DialogCallback {
    abstract fun getDialogName(): String
    override fun onDialogAction(action: ActivityDialogAction?, text: String?) {
        logger.warn("Resolving " + getDialogName() + " dialog callback")
        if (hardeningBehavior == HardeningBehavior.INFORM_USER) {
            dialog!!.dismiss()
        } else if (hardeningBehavior == HardeningBehavior.SHUTDOWN) {
            val activity = activityProvider.getActivity()
            // The !! throws a NullPointerException before exiting if no activity is held.
            activity!!.finishAffinity()
            exitProcess(0)
        } else if (hardeningBehavior == HardeningBehavior.LOG) {
            throw IllegalStateException("Wrong $hardeningBehavior value!")
        }
    }
}
