/*
 * Loads a Typeface from the app's font resources, using the part of the path before the last
 * occurrence of a separator from StringLookup as the resource name.
 */
package ch.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;

import javax.inject.Inject;

import app.guard.StringLookup;

public class FontLoader implements TypefaceLoader {
    @Inject
    public FontLoader() {
    }

    @SuppressLint("DiscouragedApi")
    @Override
    public Typeface loadTypeface(final Context context, final String path) {
        // With no separator in the path, lastIndexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        final String font = path.substring(0, path.lastIndexOf(StringLookup.get(3334)));
        final int c = context.getResources().getIdentifier(font, "font", context.getPackageName());
        return context.getResources().getFont(c);
    }
}
