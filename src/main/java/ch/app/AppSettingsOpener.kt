package ch.app

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import javax.inject.Inject

class AppSettingsOpener @Inject constructor(
    private val activityProvider: ActivityHolder,
    private val dialogService: DialogDataSource,
    private val dispatcher: TaskExecutor,
    private val translationProvider: ConfigStore
) : BooleanObservableProvider {

    /**
     * Once the user responds to the dialog, open the App Details Setting screen of the device if
     * the user confirmed, then resolve [recipient] with the user's choice.
     */
    private fun handleDialogResult(recipient: DeferredPromise<Boolean>, response: BooleanResult) {
        // Settings are opened before the promise resolves, so callers continue only after
        // navigation has started.
        if (response.success) openAppSettings()
        recipient.resolve(response.success)
    }

    private fun showSettingsPrompt(response: DeferredPromise<Boolean>) {
        dialogService.showYesNoDialog(
            translationProvider.getValue("AppSettings", "alert_settings_title"),
            translationProvider.getValue("AppSettings", "alert_settings_message")
        ).done { result -> handleDialogResult(response, result) }
    }

    /**
     * Present an alert that navigates the user to App Settings.
     * This returns a Promise that is resolved to whether the user confirmed once the user makes a choice,
     * or to false right away when no activity is available.
     */
    override fun promptToOpenSettings(): PromiseChain<Boolean> {

        // With no activity, no dialog is shown and the caller gets false at once.
        if (activityProvider.getActivity() == null) return DeferredPromise.resolved(false)

        val response = DeferredPromise<Boolean>()
        // The prompt runs on the dispatcher, so this promise is returned before the dialog
        // appears.
        dispatcher.execute { showSettingsPrompt(response) }
        return response
    }

    /**
     * Navigate the user to the App Settings screen for your application.
     */
    private fun openAppSettings() {
        // The activity is looked up again because it may be gone by the time the user answers. The
        // promise still resolves to true then.
        val context = activityProvider.getActivity() ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The "package:<packageName>" URI makes the details screen show this app.
                data = Uri.fromParts("package", context.packageName, null)
            }

        context.startActivity(intent)
    }
}
