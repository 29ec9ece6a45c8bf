/*
 * Launches the scanner activity for a string result and can close it after a configured timeout.
 * scan starts the timer and the scan together. When the activity returns, parseResult stops the
 * timer and maps the outcome, and a timeout takes precedence over the result code. The timer task
 * and the result path share timer and timedOut, and startTimeout resets both before each scan.
 */
package ch.clx.map.scanner

import android.app.Activity
import android.content.Intent
import ch.app.ActivityHolder
import ch.app.ConfigurationStore
import ch.app.DeferredPromise
import ch.app.Logger2
import ch.app.MessageRegistrar
import ch.app.PermissionRequester
import ch.app.PromiseChain
import ch.app.RequestCodeGenerator
import ch.app.ScanLauncher
import ch.app.ScanResult
import ch.app.ScanSettings
import ch.app.StringObservableProvider
import ch.clx.map.core.MapError
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class ScannerRequest @Inject constructor(
    permissionRequester: PermissionRequester,
    logger: Logger2,
    messageRegistrar: MessageRegistrar,
    requestCodeGenerator: RequestCodeGenerator,
    private val activityProvider: ActivityHolder,
    configurationProvider: ConfigurationStore
) : ScanLauncher<String>(permissionRequester, logger, messageRegistrar, requestCodeGenerator),
    StringObservableProvider {

    private val scanSettings =
        configurationProvider.getOptional("Scanner", ScanSettings::class.java) ?: ScanSettings()

    private val scanTimeoutSeconds = scanSettings.scanTimeoutInSeconds

    private var timer: Timer? = null
    private var timedOut: Boolean = false


    /**
     * With no current activity, nothing is started and the chain is rejected with
     * NO_ACTIVITY_AVAILABLE.
     */
    override fun scan(): PromiseChain<String> = activityProvider.getActivity()
        ?.let {
            startTimeout()
            startScan(it)
        }
        ?: DeferredPromise.rejected(MapError.NO_ACTIVITY_AVAILABLE)


    override fun createIntent(activity: Activity, requestCode: Int): Intent =
        ScannerActivity.createIntent(activity)

    /**
     * Cancelling first keeps the timer task from finishing a later screen. RESULT_OK with a null
     * intent is neither success nor cancel, so it yields UNKNOWN.
     */
    override fun parseResult(intent: Intent?, resultCode: Int): ScanResult {
        cancelTimeout()
        return if (timedOut) {
            ScanResult(ScannerError.TIMED_OUT, null)
        } else {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                ScanResult(
                    ScannerError.NONE,
                    ScannerActivity.getResultCode(intent)
                )
            } else if (resultCode == Activity.RESULT_CANCELED) {
                ScanResult(ScannerError.CANCELED, null)
            } else {
                ScanResult(ScannerError.UNKNOWN, null)
            }
        }
    }

    override fun onScanSuccess(scanResult: ScanResult) {
        pendingResult.resolve(scanResult.scanLine)
    }

    private fun cancelTimeout() {
        timer?.cancel()
        timer = null
    }

    // Closes the scanner screen once the configured timeout has elapsed.
    private fun startTimeout() {
        cancelTimeout()
        timedOut = false
        // A null timeout leaves timer null, so the scan never times out.
        scanTimeoutSeconds?.let { delayInSeconds ->
            timer = Timer().also {
                val timerTask = object : TimerTask() {
                    override fun run() {
                        // Only a ScannerActivity in front is closed. Otherwise timedOut stays
                        // false and the result is parsed normally.
                        val activity = activityProvider.getActivity() as? ScannerActivity
                        activity?.let {
                            timedOut = true
                            it.finish()
                        }
                    }
                }
                // Converts seconds to milliseconds as a Long, so 30 becomes 30000.
                it.schedule(timerTask, delayInSeconds * 1000L)
            }
        }
    }
}
