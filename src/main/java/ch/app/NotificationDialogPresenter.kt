/*
 * Handles a ChoiceNotification result by starting NotificationActivityDialog from the current
 * activity, with the notification passed in the "data" extra.
 */
package ch.app

import android.app.Activity
import android.content.Intent
import ch.clx.map.notificationhubnative.NotificationActivityDialog
import javax.inject.Inject

class NotificationDialogPresenter @Inject constructor(val activityProvider: ActivityHolder) :
    ResultCallback<ChoiceNotification> {

    override fun onResult(choiceNotification: ChoiceNotification?) {
        val activity: Activity? = activityProvider.getActivity()
        // Without a current activity the notification is dropped silently; a null notification is
        // still passed on.
        if (activity != null) {

            val newIntent = Intent(activity, NotificationActivityDialog::class.java)
            newIntent.putExtra("data", choiceNotification)
            activity.startActivity(newIntent)

        }
    }
}
