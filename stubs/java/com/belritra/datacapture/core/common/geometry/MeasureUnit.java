/* Stand-in for the scanning engine (native, not available): unit of a size. */
package com.belritra.datacapture.core.common.geometry;

import android.content.res.Resources;

public enum MeasureUnit {
    DIP, PIXEL, FRACTION;

    /** The value in pixels of a frame or view that is {@code total} pixels long in this direction. */
    public float toPixels(float value, int total) {
        switch (this) {
            case FRACTION: return value * total;
            case DIP: return value * Resources.getSystem().getDisplayMetrics().density;
            default: return value;
        }
    }
}
