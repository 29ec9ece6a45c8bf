/*
 * Reacts to keyboard callback registrations by warning about an untrusted keyboard. In LOG
 * behavior it only logs the package name. Otherwise it compares the new properties with the last
 * stored ones and shows a one-button dialog with texts from the "Shield" group only for an
 * untrusted keyboard, passing itself to the presenter.
 */
package ch.app

import ch.clx.map.dialogs.basedialog.ActivityDialogAction
import ch.clx.map.dialogs.basedialog.DialogPresenter
import ch.clx.map.security.shield.HardeningBehavior
import javax.inject.Inject

class UntrustedKeyboardDialog @Inject constructor(
    private val dialogHost: DialogPresenter<DialogState>,
    private val translationProvider: ConfigStore,
    private val activityProvider3: ActivityHolder,
    private val logger3: Logger2,
    hardeningSettings: HardeningConfig
) : BaseDialogHandler(dialogHost, hardeningSettings.getSecureHardening(), activityProvider3,logger3) {

    override fun getDialogName(): String = keyboardName

    fun onKeyboardCallbackRegistered(newProperties: KeyboardProperties) {
        logger3.warn("New promon keyboard callback registered!")
        // In LOG mode the method stops here, so currentProperties is never updated and no dialog
        // appears.
        if (hardeningBehavior == HardeningBehavior.LOG) {
            logger3.warn("This device uses not trusted Screen Reader app: ${newProperties.packageName}")
            return
        }

        // Identical properties are ignored, so one keyboard cannot show the dialog twice in a row.
        // When no activity exists, nothing is stored, so a later identical call can still show it.
        if (currentProperties == newProperties || activityProvider3.getActivity() == null) {
            return
        }

        // This is stored before the trust check, so a trusted keyboard also becomes the baseline
        // for the next comparison.
        currentProperties = newProperties

        if (!newProperties.isUntrusted) {
            return
        }

        logger3.warn("Displaying not trusted keyboard dialog")

        val dialogModel = DialogState(
            identifier = this.getDialogName(),
            title = translationProvider.getValue("Shield", "keyboard_warning_title"),
            text = translationProvider.getValue("Shield", "keyboard_warning_text"),
            choices = listOf(
                DialogResult(
                    name = translationProvider.getValue("Shield", "keyboard_warning_ok_button"),
                    result = ActivityDialogAction.NEUTRAL,
                )
            )
        )

        dialogHost.present(dialogModel, this)
    }

    /**
     * Holds the last properties that passed the checks above, and stays null until then.
     */
    var currentProperties: KeyboardProperties? = null

    companion object {
        private const val keyboardName = "UntrustedKeyboard"
    }
}
