/*
 * Connects a scanner service to the app at construction: a scanner action and two request message
 * types each start a scan. The message handlers wrap the scanned value in a QRScanResponse or a
 * ScanResponse. The action path only shows a long toast with the detected code or a failure
 * notice.
 */
package ch.app

import android.content.Context
import android.widget.Toast

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class QrScannerHandler @Inject constructor(
    messageListener: MessageListener,
    messageRegistrar: MessageRegistrar,
    @ApplicationContext private val context: Context,
    private val scannerService: Provider<StringObservableProvider>
) : Plugin {

    init {
        messageListener.register("scanner", this::handleScanAction)

        messageRegistrar.registerHandler(
            "QRScanRequestMessage",
            QrScanRequestMessage::class
        ) {
            // Both handlers start a new scan and differ only in the response type that wraps the
            // result.
            this.scannerService.get().scan().thenMap(::QRScanResponse)
        }

        messageRegistrar.registerHandler(
            "ScanRequestMessage",
            ScanRequestMessage::class
        ) {
            this.scannerService.get().scan().thenMap(::ScanResponse)
        }
    }

    /**
     * The scan result is neither returned nor dispatched; the toast is the only report of it.
     */
    private fun handleScanAction(action: MapAction) {
        this.scannerService.get()
            .scan()
            .done(this::showDetectedCode)
            .fail(this::showDetectionFailed)
    }

    private fun showDetectedCode(s: String) {
        this.showToast(context, "Detected code: $s")
    }

    private fun showDetectionFailed(failure: MessengerFailure) {
        this.showToast(context, "Failed to detect code")
    }

    /**
     * Uses the injected application context, so no activity is needed to show the toast.
     */
    private fun showToast(context: Context, s: String?) {
        Toast.makeText(context, s, Toast.LENGTH_LONG).show()
    }
}
