/* Stand-in for the scanning engine (native, not available): a centred rectangle of the frame in which codes are read. */
package com.belritra.datacapture.core.area;

import android.graphics.Rect;

import com.belritra.datacapture.core.common.geometry.SizeWithUnit;

public final class RectangularLocationSelection {
    private final SizeWithUnit size;

    private RectangularLocationSelection(SizeWithUnit size) {
        this.size = size;
    }

    public static RectangularLocationSelection withSize(SizeWithUnit size) {
        return new RectangularLocationSelection(size);
    }

    /** The selected area of a frame of the given size, centred and clipped to the frame. */
    public Rect areaIn(int frameWidth, int frameHeight) {
        int width = Math.min(frameWidth, Math.round(size.getUnit().toPixels(size.getWidth(), frameWidth)));
        int height = Math.min(frameHeight, Math.round(size.getUnit().toPixels(size.getHeight(), frameHeight)));
        int left = (frameWidth - width) / 2;
        int top = (frameHeight - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }
}
