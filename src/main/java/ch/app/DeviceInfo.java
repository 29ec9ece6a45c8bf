package ch.app;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Device and app facts. Only the Wi-Fi name, the network operator and the SIM country may be null;
 * every other string getter must return a non-null value.
 */
public interface DeviceInfo
{
    @NotNull
    String getMapVersion();

    @NotNull
    String getLocale();

    @Nullable
    String getWifiSsid();

    @NotNull
    String getOsVersion();

    @NotNull
    String getBankFeedbackEmail();

    @NotNull
    String getAndroidId();

    @NotNull
    String getDeviceModel();

    @NotNull
    String getAppVersion();

    @NotNull
    String getDeviceId();

    @NotNull
    String getTimeStamp();

    @NotNull
    String getTimeZoneName();

    @NotNull
    String getScreenSizeDescription();

    boolean isOnline();

    @NotNull
    String getScreenAspectRatio();

    @NotNull
    String getLanguageName();

    @NotNull
    String getCalendarType();

    @NotNull
    String getIpAddress();

    @Nullable
    String getNetworkOperatorName();

    @Nullable
    String getSimCountryCode();
}
