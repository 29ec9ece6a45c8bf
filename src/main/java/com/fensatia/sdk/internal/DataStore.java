package com.fensatia.sdk.internal;

public interface DataStore {
    ServiceTable services();

    AuthTable auths();

    OtpTable otps();

    KeyTable keys();

    NotificationTable notifications();

    PushConfigStore pushConfig();

    SettingsTable settings();
}
