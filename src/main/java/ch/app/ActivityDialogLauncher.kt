/*
 * Opens ActivityDialog for each dialog state it receives, passing the state as the "data" extra,
 * or logs a warning when no activity is held.
 */
package ch.app

import android.content.Intent
import ch.clx.map.dialogs.basedialog.ActivityDialog
import javax.inject.Inject

class ActivityDialogLauncher @Inject constructor(
    private val activityProvider: ActivityHolder,
    val logger: Logger2
): ResultCallback<DialogState> {
    override fun onResult(result: DialogState?) {
        activityProvider.activity?.let {
            val intent = Intent(it, ActivityDialog::class.java)
            intent.putExtra("data", result)
            it.startActivity(intent)
        } ?: logger.warn("Activity is null!")
    }
}
