/*
 * String constants naming the Core category and the keys for the offline title and offline
 * message, with a static instance alongside.
 */
package ch.app;

import org.jetbrains.annotations.NotNull;

public final class OfflineStrings {
    @NotNull
    public static final String CORE_CATEGORY = "Core";
    @NotNull
    public static final String OFFLINE_TITLE_KEY = "offline_title";
    @NotNull
    public static final String OFFLINE_MESSAGE_KEY = "offline_message";
    @NotNull
    public static final OfflineStrings INSTANCE = new OfflineStrings();
}
