/*
 * Static holder for the Android resource ids the scanner uses, grouped into nested classes for
 * view ids, drawables, the layout and strings. Each field copies its value from the generated R
 * class when its nested class is first initialized, so other code reads these fields instead of
 * referring to R directly.
 */
package ch.clx.map.scanner;

/**
 * Resource ids used by the scanner.
 */
public final class ScannerResources {

    public static final class Ids {

        public static int scanButton = R.id.scanButton;
        public static int cancelButton = R.id.cancelButton;
        public static int statusText = R.id.statusText;
        public static int progressBar = R.id.progressBar;

    }

    public static final class Drawables {

        public static int scanIcon = R.drawable.mappso_scanner_icon;
        public static int scanIconActive = R.drawable.mappso_scanner_active;
        public static int scanIconError = R.drawable.mappso_scanner_error;

    }

    public static final class Layouts {

        public static int scannerLayout = R.layout.mappso_scanner_activity_scanner;

    }

    public static final class Strings2 {

        public static int scannerTitle = R.string.mappso_scanner_title;

    }
}
