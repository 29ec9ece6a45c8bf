package ch.app

import android.widget.Toast
import app.guard.StringLookup

/**
 * Dialog message that is displayed as a `Toast`.
 */
data class ToastMessage(
    /** The duration of the `Toast`, [Toast.LENGTH_SHORT] or [Toast.LENGTH_LONG]. */
    val duration: Int = Toast.LENGTH_SHORT,
    /** Whether or not the `Toast` is styled. */
    val styled: Boolean = false
) :
    MessageDialogBase<ReferenceHolder>(StringLookup.get(2971)) {
    /**
     * A fixed tag for this message type, the same whatever the duration or styling.
     */
    companion object {
        const val TAG = "ToastMessage"
    }
}
