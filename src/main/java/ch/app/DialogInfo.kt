package ch.app

import android.content.DialogInterface

import ch.clx.map.dialogs.DialogButtons

/**
 * Container for dialog details.
 */
internal data class DialogInfo @JvmOverloads constructor(
    val buttons: DialogButtons,
    val title: String,
    val message: String,
    val positiveButton: String,
    val negativeButton: String? = null,
    val onAccept: DialogInterface.OnClickListener? = null,
    val onDecline: DialogInterface.OnClickListener? = null,
    val onCancel: DialogInterface.OnCancelListener? = null,
)
