package ch.app;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Device and app facts. Only the serial, the advertising id and the installer package may be null;
 * every other string getter must return a non-null value.
 */
public interface DeviceInfo
{
    @NotNull
    String getBrand();

    @NotNull
    String getModel();

    @Nullable
    String getSerial();

    @NotNull
    String getOsVersion();

    @NotNull
    String getLocale();

    @NotNull
    String getTimeZone();

    @NotNull
    String getAppName();

    @NotNull
    String getAppVersion();

    @NotNull
    String getDeviceId();

    @NotNull
    String getTimeStamp();

    @NotNull
    String getScreenSize();

    @NotNull
    String getCarrier();

    boolean isRooted();

    @NotNull
    String getNetworkType();

    @NotNull
    String getLanguage();

    @NotNull
    String getCountry();

    @NotNull
    String getUserAgent();

    @Nullable
    String getAdvertisingId();

    @Nullable
    String getInstallerPackage();
}
