/*
 * Deprecated request message expecting a QRScanResponse; its base tag comes from a string lookup,
 * not TAG.
 */
package ch.app

import app.guard.StringLookup

@Deprecated(
    message = "Use ScanRequestMessage instead. QRScanRequestMessage should be removed after 03/04/2023.",
)
class QrScanRequestMessage : TaggedBase<QRScanResponse>(StringLookup.get(1513)) {
    companion object {
        const val TAG = "QRScanRequestMessage"
    }
}
