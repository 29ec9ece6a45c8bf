/* Stand-in for the scanning engine (native, not available): writes the barcode module's enums as the JSON strings of its settings. */
package com.belritra.datacapture.barcode.internal.module.serialization;

import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionAimerBehavior;

public final class NativeBarcodeEnumSerializer {
    private NativeBarcodeEnumSerializer() {
    }

    public static String barcodeSelectionAimerBehaviorToString(BarcodeSelectionAimerBehavior behavior) {
        StringBuilder json = new StringBuilder();
        boolean upper = false;
        for (char c : behavior.name().toLowerCase().toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                json.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return json.toString();
    }
}
