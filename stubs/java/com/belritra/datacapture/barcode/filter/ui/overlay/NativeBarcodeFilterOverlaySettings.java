/* Stand-in for the scanning engine (native, not available): the engine's filter overlay settings. */
package com.belritra.datacapture.barcode.filter.ui.overlay;

public abstract class NativeBarcodeFilterOverlaySettings {
}
