/*
 * A response message that carries a scanned QR code string and a fixed scan-origin value.
 */
package ch.app

@Deprecated(message = "Use ScanResponse instead. QRScanResponse should be removed after 03/04/2023.")
public data class QRScanResponse(public val qrCode: String) : UniqueMessage() {
  public val scanOrigin: String = "BELRITRA"
}
