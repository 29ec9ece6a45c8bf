/* Stand-in for the scanning engine (native, not available): the selection mode's overlay, which the
 * engine draws. */
package com.belritra.datacapture.barcode.selection.ui.overlay

class BarcodeSelectionBasicOverlay
