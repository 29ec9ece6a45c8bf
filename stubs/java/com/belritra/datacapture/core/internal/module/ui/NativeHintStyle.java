// Stand-in for the scanning engine's native NativeHintStyle (djinni): the engine tells the SDK which hint to show and how.
package com.belritra.datacapture.core.internal.module.ui;

import com.belritra.datacapture.core.common.geometry.Anchor;

public final class NativeHintStyle {
    /** A colour with components from 0 to 1. */
    public static final class Rgba {
        public final float r;
        public final float g;
        public final float b;
        public final float a;

        public Rgba(float r, float g, float b, float a) {
            this.r = r;
            this.g = g;
            this.b = b;
            this.a = a;
        }
    }

    private final Anchor anchor;
    private final float verticalOffsetRatio;
    private final NativeHintWidth hintWidth;
    private final NativeHintHeight hintHeight;
    private final NativeHintIcon hintIcon;
    private final NativeHintFont font;
    private final Rgba textColor;
    private final NativeHintAlignment textAlignment;
    private final Rgba backgroundColor;
    private final boolean animatedIntoView;
    private final NativeHintCornerStyle hintCornerStyle;
    private final int maxLines;

    public NativeHintStyle(Anchor anchor, float verticalOffsetRatio, NativeHintWidth hintWidth, NativeHintHeight hintHeight,
            NativeHintIcon hintIcon, NativeHintFont font, Rgba textColor, NativeHintAlignment textAlignment,
            Rgba backgroundColor, boolean animatedIntoView, NativeHintCornerStyle hintCornerStyle, int maxLines) {
        this.anchor = anchor;
        this.verticalOffsetRatio = verticalOffsetRatio;
        this.hintWidth = hintWidth;
        this.hintHeight = hintHeight;
        this.hintIcon = hintIcon;
        this.font = font;
        this.textColor = textColor;
        this.textAlignment = textAlignment;
        this.backgroundColor = backgroundColor;
        this.animatedIntoView = animatedIntoView;
        this.hintCornerStyle = hintCornerStyle;
        this.maxLines = maxLines;
    }

    public Anchor getAnchor() { return anchor; }
    public float getVerticalOffsetRatio() { return verticalOffsetRatio; }
    public NativeHintWidth getHintWidth() { return hintWidth; }
    public NativeHintHeight getHintHeight() { return hintHeight; }
    public NativeHintIcon getHintIcon() { return hintIcon; }
    public NativeHintFont getFont() { return font; }
    public Rgba getTextColor() { return textColor; }
    public NativeHintAlignment getTextAlignment() { return textAlignment; }
    public Rgba getBackgroundColor() { return backgroundColor; }
    public boolean isAnimatedIntoView() { return animatedIntoView; }
    public NativeHintCornerStyle getHintCornerStyle() { return hintCornerStyle; }
    public int getMaxLines() { return maxLines; }
}
