/* Stand-in for the scanning engine (native, not available): the pick engine's item states, one per
 * BarcodePickState. */
package com.belritra.datacapture.barcode.internal.module.pick.capture

enum class NativeBarcodePickState {
    IGNORE, PICKED, TO_PICK, UNKNOWN
}
