package ch.app

import android.app.AlertDialog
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
        // The first three actions become the positive, negative and neutral buttons, in that order.
        top.actions.getOrNull(0)?.let { builder.setPositiveButton(it.name) { _, _ -> handleAction(it.result, top.id) } }
        top.actions.getOrNull(1)?.let { builder.setNegativeButton(it.name) { _, _ -> handleAction(it.result, top.id) } }
        top.actions.getOrNull(2)?.let { builder.setNeutralButton(it.name) { _, _ -> handleAction(it.result, top.id) } }
        shownId = top.id
        shownDialog = builder.show()
    }

    override fun dismiss() {
        shownDialog?.dismiss()
        shownDialog = null
        shownId = null
    }
}
