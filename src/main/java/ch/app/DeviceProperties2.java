/*
 * Read-only view of device and app facts; every method takes no arguments, and isEmulator and
 * isTablet return booleans.
 */
package ch.app;

public interface DeviceProperties2 {
    String getManufacturer();
    String getModel();
    String getOsVersion();
    String getAppVersion();
    String getMapVersion();
    String getDeviceId();
    String getLocale();
    boolean isEmulator();
    boolean isTablet();
    String isRooted();
    String getUserAgent();
}
