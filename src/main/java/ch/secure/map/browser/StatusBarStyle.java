/*
 * Maps a status bar setting to SHOWN or HIDDEN, treating null and unknown text as SHOWN.
 */
package ch.secure.map.browser;

import java.util.Locale;

public enum StatusBarStyle {
    SHOWN, HIDDEN;

    public static StatusBarStyle getStatusBarStyle(String statusBarStyle){
        if ( statusBarStyle == null ) return SHOWN;

        // Locale.ROOT keeps case folding stable, e.g. "Hidden" becomes HIDDEN.
        switch (statusBarStyle.toLowerCase(Locale.ROOT)) {
            case "hidden":
                return HIDDEN;
            case "shown":
            default:
                return SHOWN;
        }
    }
}
