/*
 * Serializable dialog description: identifier, title, text and the choices offered.
 */
package ch.app

import ch.clx.map.dialogs.basedialog.ActivityDialogAction
import java.io.Serializable

open class DialogState(
    val identifier: String,
    val title: String,
    val text: String,
    val choices: List<DialogResult>
) : Serializable {
    /**
     * Gives the first choice whose result matches, or null when none does.
     */
    fun findChoice(result: ActivityDialogAction): DialogResult? =
        choices.firstOrNull { it.result == result }

    companion object {
        private const val serialVersionUID = -7725726183253761447L;
    }
}
