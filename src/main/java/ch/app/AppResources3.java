/*
 * Holds a mutable static style resource identifier for a dialog theme.
 */
package ch.app;

public final class AppResources3 {
    public static final class Style {
        public static int themeDialog = 2131820928;
    }
}
