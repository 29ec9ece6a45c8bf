/* Stand-in for the scanning engine (native, not available): a width and height in one unit. */
package com.belritra.datacapture.core.common.geometry;

public final class SizeWithUnit {
    private final float width;
    private final float height;
    private final MeasureUnit unit;

    public SizeWithUnit(float width, float height, MeasureUnit unit) {
        this.width = width;
        this.height = height;
        this.unit = unit;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public MeasureUnit getUnit() {
        return unit;
    }
}
