/*
 * Declares open and close on a SessionKey and two strings, each in a form that takes no status and
 * a form that takes a prior SmartMessageStatus. Both open forms and the close form that takes a
 * status return a non-null status, and the other close returns nothing.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.smartmessage.SmartMessageStatus;

import org.jetbrains.annotations.NotNull;

public interface SmartMessageGateway {

    @NotNull
    SmartMessageStatus close(@NotNull SmartMessageStatus smartMessageStatus, @NotNull SessionKey sessionKey, @NotNull String str, @NotNull String str2);

    void close(@NotNull SessionKey sessionKey, @NotNull String str, @NotNull String str2);

    @NotNull
    SmartMessageStatus open(@NotNull SessionKey sessionKey, @NotNull String str, @NotNull String str2);

    @NotNull
    SmartMessageStatus open(@NotNull SmartMessageStatus smartMessageStatus, @NotNull SessionKey sessionKey, @NotNull String str, @NotNull String str2);
}
