package ch.app;

import androidx.annotation.ColorInt;

public interface ColorResolver {
    /**
     * Resolves a color name to a color value.
     *
     * @param colorName the color name.
     * @return the color value.
     */
    @ColorInt
    int resolveColor(String colorName);
}
