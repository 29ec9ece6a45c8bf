package com.fensatia.sdk.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.fensatia.sdk.usernotifications.UserNotification;

public interface NotificationSource {
    @NotNull
    List<UserNotification> notificationsFor(@NotNull List<Messages.Notification> entries, @NotNull String key);
}
