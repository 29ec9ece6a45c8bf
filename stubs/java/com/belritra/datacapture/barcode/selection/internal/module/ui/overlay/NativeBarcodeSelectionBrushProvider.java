/* Stand-in for the scanning engine (native, not available): what the engine asks for the brush of a selected code. */
package com.belritra.datacapture.barcode.selection.internal.module.ui.overlay;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;

public abstract class NativeBarcodeSelectionBrushProvider {
    public abstract NativeBrush brushForBarcode(NativeBarcode barcode);
}
