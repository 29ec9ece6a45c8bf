/*
 * Opens a URI-related target in a context, optionally through a default handler. Defaults lets
 * callers leave out the handler by setting a bit mask.
 */
package ch.app;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import app.guard.StringLookup;

public interface UriOpener {
    boolean open(@Nullable Context context, @Nullable Function1<? super Uri, Unit> defaultHandler);

    final class Defaults {
        /**
         * Bit value 2 in the mask means the handler was left out, so null is passed instead: a
         * mask of 3 gives 3 & 2 = 2, and the handler becomes null. A non-null last argument throws
         * UnsupportedOperationException.
         */
        public static boolean openWithHandler(UriOpener uriOpener, Context context, Function1 defaultHandler, int any, Object any2)
        {
            if (any2 != null) {
                throw new UnsupportedOperationException(StringLookup.get(4388));
            }

            if ((any & 2) != 0) {
                defaultHandler = null;
            }

            return uriOpener.open(context, defaultHandler);
        }
    }
}
