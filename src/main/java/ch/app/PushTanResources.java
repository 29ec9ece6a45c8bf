/*
 * Constants naming a configuration group and keys within it, read through configStore.getValue
 * with the group first and the key second, as PushTanNotificationHandler does for its error
 * dialog.
 */
package ch.app;

import org.jetbrains.annotations.NotNull;

public final class PushTanResources {
    @NotNull
    public static final String pushTan = "PushTAN";
    @NotNull
    public static final String errorTitleKey = "pushtan_error_title";
    @NotNull
    public static final String errorMessageKey = "pushtan_error_message";
    @NotNull
    public static final String notificationTitleKey = "pushtan_notification_title";
    @NotNull
    public static final String notificationMessageKey = "pushtan_notification_message";
    @NotNull
    public static final String nextMessageKey = "pushtan_next_message";
    @NotNull
    public static final String otpTitleKey = "pushtan_otp_title";
    @NotNull
    public static final String secondsRemainingKey = "pushtan_seconds_remaining";
    @NotNull
    public static final String userNotificationListTitleKey = "user_notification_list_title";
    @NotNull
    public static final String userNotificationListTextKey = "user_notification_list_text";
    @NotNull
    public static final String emcertUpdateErrorMessageKey = "emcert_update_error_message";

    /**
     * A single shared object; all members are static constants, so it carries no data of its own.
     */
    @NotNull
    public static final PushTanResources instance = new PushTanResources();
}
