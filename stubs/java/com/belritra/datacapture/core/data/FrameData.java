/* Stand-in for the scanning engine (native, not available): one camera frame as ARGB pixels. */
package com.belritra.datacapture.core.data;

public class FrameData {
    private final int width;
    private final int height;
    private final int[] pixels;

    public FrameData(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int[] getPixels() {
        return pixels;
    }
}
