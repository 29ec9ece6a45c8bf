package ch.app

import android.app.AlertDialog
import android.content.DialogInterface
import ch.clx.map.dialogs.basedialog.ActivityDialogAction
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shows the queued notification dialogs one at a time, the highest priority first, on the current
 * activity; a button answers the notification through the listener it was queued with.
 */
@Singleton
class NotificationHub @Inject constructor(
    priorityComparator: PriorityComparator,
    configurationStore: ConfigurationStore,
    private val activityHolder: ActivityHolder,
) : DialogQueue(priorityComparator, configurationStore) {

    private var shownId: String? = null
    private var shownDialog: AlertDialog? = null

    override fun onQueueChanged() {
        val top = synchronized(entries) { entries.firstOrNull() }?.request
        if (top != null && top.id == shownId) return
        dismiss()
        val activity = activityHolder.activity ?: return
        if (top == null) return
        val builder = AlertDialog.Builder(activity).setTitle(top.title).setMessage(top.body).setCancelable(false)
        // Each action takes the dialog button of its kind; any other kind takes the neutral button.
        for (choice in top.actions) {
            val listener = DialogInterface.OnClickListener { _, _ -> handleAction(choice.result, top.id) }
            when (choice.result) {
                ActivityDialogAction.POSITIVE -> builder.setPositiveButton(choice.name, listener)
                ActivityDialogAction.NEGATIVE -> builder.setNegativeButton(choice.name, listener)
                else -> builder.setNeutralButton(choice.name, listener)
            }
        }
        shownId = top.id
        shownDialog = builder.show()
    }

    override fun dismiss() {
        shownDialog?.dismiss()
        shownDialog = null
        shownId = null
    }
}
