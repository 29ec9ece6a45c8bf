package ch.app

import ch.clx.map.dialogs.basedialog.ActivityDialogAction
import java.io.Serializable

/**
 * Class representing a result for a dialog, containing the dialog name and the dialog action.
 *
 * @property name The name of the dialog.
 * @property result An [ActivityDialogAction] value defining the action that the dialog triggered.
 */
class DialogResult(val name: String, val result: ActivityDialogAction) : Serializable {

    companion object {
        /**
         * Fixed so that serialized results stay readable after compatible changes to the class.
         */
        private const val serialVersionUID = 344051656679429914L
    }
}
