/*
 * Integer Android resource identifiers grouped by kind: a title and a subtitle string, and one
 * icon drawable.
 */
package ch.app;

public final class AppResources2 {
    public static final class StringIds {
        public static int title = 2131755035;

        public static int subtitle = 2131755056;
    }

    public static final class DrawableIds {
        public static int icon = 2131230849;
    }
}
