/*
 * Constant strings naming a preferences file and two alert-settings keys, plus one shared
 * instance; the class has no behaviour of its own.
 */
package ch.app;

import org.jetbrains.annotations.NotNull;

public final class AlertSettingsKeys {
    
    @NotNull
    public static final String PREFS_NAME = "AppSettings";
    
    @NotNull
    public static final String ALERT_TITLE_KEY = "alert_settings_title";
    
    @NotNull
    public static final String ALERT_MESSAGE_KEY = "alert_settings_message";
    
    @NotNull
    public static final AlertSettingsKeys INSTANCE = new AlertSettingsKeys();

}
