/*
 * Parses one color string once, at class initialization, into a packed ARGB int.
 */
package com.belritra.datacapture.barcode.find.ui;

import android.graphics.Color;

import app.guard.StringLookup;

public abstract class FindColors {
    public static final int color = Color.parseColor(StringLookup.lookup(2400));
}
