/*
 * Contract for pick icons that build an Android Drawable for a given Context and can write
 * themselves out as a JSON string.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface BarcodePickIcon {

    Drawable createDrawable(Context context);

    String toJson();
}
