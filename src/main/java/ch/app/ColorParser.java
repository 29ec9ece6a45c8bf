/*
 * Injectable ColorResolver that turns strings such as "#FF0000" into ARGB ints via Android's
 * Color; unparseable input throws IllegalArgumentException.
 */
package ch.app;

import android.graphics.Color;

import javax.inject.Inject;

public class ColorParser implements ColorResolver {

    @Inject
    public ColorParser() {
    }

    @Override
    public int resolveColor(String colorString) {
        return Color.parseColor(colorString);
    }

}
