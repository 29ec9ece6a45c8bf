/*
 * Start posts a task to the dispatcher that shows an OK dialog with the offline title and message
 * read from the "Core" section of the config store. Stop does nothing.
 */
package ch.app

import javax.inject.Inject

open class OfflineNotifier @Inject constructor(
    private val localizer: ConfigStore,
    private val dispatcher: TaskExecutor,
    private val dialogService: DialogDataSource
) : StartStopListener {

    override fun start() {
        dispatcher.execute {
            dialogService.showOkDialog(
                localizer.getValue("Core", "offline_title"),
                localizer.getValue("Core", "offline_message")
            )
        }
    }

    override fun stop() {

    }
}
