/* Stand-in for the scanning engine (native, not available): the pick engine's icon sets, one per
 * BarcodePickIconStyle. */
package com.belritra.datacapture.barcode.internal.module.pick.ui

enum class NativeBarcodePickIconStyle {
    ANGULAR, CIRCULAR
}
