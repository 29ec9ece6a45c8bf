package com.fensatia.sdk.internal;

/**
 * The SDK's tables in one place.
 */
public final class DefaultDataStore implements DataStore {

    private final AuthTable auths;
    private final TDataTable tData;
    private final ServiceTable services;
    private final KeyTable keys;
    private final OtpTable otps;
    private final CallToActionTable callsToAction;
    private final NotificationTable notifications;
    private final PushConfigStore pushConfig;
    private final SettingsTable settings;

    public DefaultDataStore(AuthTable auths, TDataTable tData, ServiceTable services, KeyTable keys, OtpTable otps,
                            CallToActionTable callsToAction, NotificationTable notifications,
                            PushConfigStore pushConfig, SettingsTable settings) {
        this.auths = auths;
        this.tData = tData;
        this.services = services;
        this.keys = keys;
        this.otps = otps;
        this.callsToAction = callsToAction;
        this.notifications = notifications;
        this.pushConfig = pushConfig;
        this.settings = settings;
    }

    @Override
    public ServiceTable services() {
        return services;
    }

    @Override
    public AuthTable auths() {
        return auths;
    }

    @Override
    public OtpTable otps() {
        return otps;
    }

    @Override
    public KeyTable keys() {
        return keys;
    }

    @Override
    public NotificationTable notifications() {
        return notifications;
    }

    @Override
    public PushConfigStore pushConfig() {
        return pushConfig;
    }

    @Override
    public SettingsTable settings() {
        return settings;
    }
}
