/*
 * Responds to a report that another app's component took over the task. Under the LOG hardening
 * behavior, which comes from BaseDialogHandler, it logs the other app's package and activity;
 * under any other behavior it shows a translated warning dialog with a single neutral button.
 */
package ch.app

import android.content.ComponentName

import ch.clx.map.dialogs.basedialog.ActivityDialogAction
import ch.clx.map.dialogs.basedialog.BaseDialogContract
import ch.clx.map.security.shield.HardeningBehavior

import javax.inject.Inject

internal class TaskHijackingDetector @Inject constructor(
    private val dialogs: BaseDialogContract.BaseDialogView<DialogState>,
    private val translationProvider: ConfigStore,
    private val activityProvider: ActivityHolder,
    private val logger: Logger2,
    hardeningSettings: HardeningConfig
) : BaseDialogHandler(dialogs, hardeningSettings.legacyHardening, activityProvider, logger) {

    override fun getDialogName(): String = "TaskHijacking"

    fun reportHijacking(componentName: ComponentName) {
        // Any behavior other than LOG shows the dialog, but if no activity is currently held,
        // nothing is shown and nothing is logged.
        when (hardeningBehavior) {
            HardeningBehavior.LOG -> logger.warn(
                "The app was hijacked by app: ${componentName.packageName}, activity class name: ${componentName.shortClassName}"
            )
            else -> activityProvider.activity?.let {
                // The dialog is named by getDialogName, and this handler itself is passed along
                // with the dialog state.
                dialogs.present(
                    DialogState(
                        getDialogName(),
                        translationProvider.getValue("Shield", "task_hijacking_warning_title"),
                        translationProvider.getValue("Shield", "task_hijacking_warning_message"),
                        listOf(
                            DialogResult(
                                translationProvider.getValue("Shield", "task_hijacking_warning_ok_button"),
                                ActivityDialogAction.NEUTRAL
                            )
                        )
                    ),
                    this
                )
            }
        }
    }
}
