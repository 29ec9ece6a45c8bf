/* Stand-in for the scanning engine (native, not available): the engine side of a brush. */
package com.belritra.datacapture.core.internal.sdk.ui.style;

public class NativeBrush {
    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;

    public NativeBrush(int fillColor, int strokeColor, float strokeWidth) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
