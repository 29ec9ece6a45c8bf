/*
 * Loads a Typeface from a font path using the given context.
 */
package ch.app;

import android.content.Context;
import android.graphics.Typeface;

public interface TypefaceLoader {
    Typeface loadTypeface(Context context, String fontPath);
}
