/*
 * A single shared pick brush that has no core Brush behind it and only a JSON text taken from the
 * string table.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle;

import com.belritra.datacapture.core.ui.style.Brush;

import app.guard.StringLookup;

public final class EmptyBarcodePickBrush implements BarcodePickBrush {

    public static final EmptyBarcodePickBrush INSTANCE = new EmptyBarcodePickBrush();

    @Override
    public Brush asBrush() {
        // Always null, so callers of asBrush must handle the case where there is no Brush.
        return null;
    }

    @Override
    public String toJson() {
        return StringLookup.get(572);
    }
}
