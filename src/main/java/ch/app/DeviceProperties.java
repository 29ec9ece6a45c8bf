/*
 * Collects device and app details for the DeviceProperties2 interface, keeping most of them in a
 * Guava cache under fixed string keys so that each loader runs at most once per instance. Each
 * cached getter either falls back to a default or throws DeviceInfoException when its loader fails
 * with a checked exception. The device id is generated once as a random UUID and persisted in
 * private shared preferences in Base32.encodeXor form. buildUserAgent combines several other
 * getters, and its cached result keeps their values from first use.
 */
package ch.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import selrinix.map.core.R;

import java.util.UUID;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import app.guard.L;

/**
 * Implements {@link DeviceProperties2}, needed to collect all device/app specific information.
 */
public final class DeviceProperties implements DeviceProperties2 {

    @NonNull
    public static final String DEVICE_PROPERTIES_PREFS = "DeviceProperties";

    @NonNull
    public final Application application;

    @NonNull
    public final ReadinessCheck hardwareKeyStoreCapabilities;

    /**
     * Unbounded cache with no expiry. Entries live as long as this object, and each getter casts
     * the stored Object back to its own type.
     */
    @NonNull
    public final Cache<String, Object> cache = CacheBuilder.newBuilder().build();

    @Inject
    public DeviceProperties(@NonNull Application application,
                            @NonNull ReadinessCheck hardwareKeyStoreCapabilities) {
        this.application = application;
        this.hardwareKeyStoreCapabilities = hardwareKeyStoreCapabilities;
    }

    @Override
    public String isRooted() {
        // Returns a fixed string from L.a, which also forms the first segment of the user agent.
        return L.a(4478);
    }

    @Override
    public boolean isEmulator() {
        // True when the package manager reports any camera feature on the device.
        return this.application.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    @Override
    public String getOsVersion() {
        // Manufacturer and model joined by a space; for example, maker M and model X1 give "M X1".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    @Override
    public boolean isTablet() {
        try {
            // Cache.get wraps only checked loader exceptions in ExecutionException. Runtime
            // failures surface as Guava's UncheckedExecutionException and are not caught here.
            return (Boolean) this.cache.get("isTablet", this::loadIsTablet);
        } catch (ExecutionException e) {
            return false;
        }
    }

    @Override
    public String getManufacturer() {
        try {
            // Returns the application label, cached under "appName". An unknown package already
            // yields "" inside the loader.
            return (String) this.cache.get("appName", this::loadAppName);
        } catch (ExecutionException e) {
            return "";
        }
    }

    @Override
    public String getModel() {
        try {
            // Cached under "deviceName". This uses the global device_name setting when it is
            // present and Build.MODEL otherwise.
            return (String) this.cache.get("deviceName", this::loadDeviceName);
        } catch (ExecutionException e) {
            return Build.MODEL;
        }
    }

    @Override
    @SuppressLint("HardwareIds")
    public String getLocale() {
        try {
            // Loads Settings.Secure.ANDROID_ID under the key "deviceSalt". The loader catches its
            // own exceptions and returns a fixed string instead.
            return (String) this.cache.get("deviceSalt", this::loadAndroidId);
        } catch (ExecutionException e) {
            throw new DeviceInfoException(e);
        }
    }

    @Override
    public String getAppVersion() {
        try {
            return (String) cache.get("appVersion", this::loadAppVersion);
        } catch (ExecutionException e) {
            // "1.0.0" is the fallback both here and inside loadAppVersion when the package lookup
            // fails.
            return "1.0.0";
        }
    }

    @Override
    public String getMapVersion() {
        // Comes from this module's BuildConfig, unlike getAppVersion, which asks the package
        // manager.
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public String getDeviceId() {
        try {
            // The id is read or created on first call, then served from the cache for the life of
            // this object.
            return (String) this.cache.get("deviceId", this::loadDeviceId);
        } catch (ExecutionException e) {
            throw new DeviceInfoException(e);
        }
    }

    @Override
    public String getUserAgent() {
        try {
            // Built once per instance, so later changes in its parts are not reflected.
            return (String) this.cache.get("userAgent", this::buildUserAgent);
        } catch (ExecutionException e) {
            throw new DeviceInfoException(e);
        }
    }

    public final boolean isSoftwareKeyStore() {
        // A key store that is not ready on the hardware check counts as software-backed.
        return !this.hardwareKeyStoreCapabilities.isReady();
    }

    public final String loadAppName() throws Exception {
        try {
            ApplicationInfo info = this.application.getPackageManager().getApplicationInfo(this.application.getPackageName(), 0);
            return this.application.getPackageManager().getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public final String loadAppVersion() throws Exception {
        try {
            PackageInfo pinfo = this.application.getPackageManager().getPackageInfo(this.application.getPackageName(), 0);
            return pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "1.0.0";
        }
    }

    public final String loadDeviceId() throws Exception {
        SharedPreferences preferences = this.application.getSharedPreferences(DEVICE_PROPERTIES_PREFS, Context.MODE_PRIVATE);
        // An existing stored id is decoded and returned, so the id stays the same across restarts
        // for as long as the preferences are kept.
        if (preferences.contains("MAPDeviceId")) {
            return Base32.decodeXor(preferences.getString("MAPDeviceId", ""));
        }

        // On first use, a random UUID is stored in encoded form and returned in plain form.
        String uuid = UUID.randomUUID().toString();
        // apply() writes asynchronously, so the id is returned without waiting for the write to
        // finish.
        preferences.edit().putString("MAPDeviceId", Base32.encodeXor(uuid)).apply();
        return uuid;
    }

    public final String loadDeviceName() throws Exception {
        try {
            // Any exception while reading the setting also falls back to Build.MODEL.
            String name = Settings.Global.getString(this.application.getContentResolver(), "device_name");
            return name != null ? name : Build.MODEL;
        } catch (Exception ignored) {
            return Build.MODEL;
        }
    }

    public final String loadAndroidId() throws Exception {
        try {
            return Settings.Secure.getString(this.application.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
            // fall back to a fixed value
            return "DEVICE_SALT_PLACEHOLDER";
        }
    }

    public final String buildUserAgent() throws Exception {
        // For example, with L.a value T, app version 2.1, maker M, model X, a camera, a phone
        // layout and a ready hardware store, the result is "/T Example.PortalApp/2.1 (M X; cam;
        // Phone; )". Absent features leave empty segments.
        return "/" + isRooted() + " " + "Example.PortalApp" + "/" + getAppVersion() + " "
                + "(" + getOsVersion() + "; " + (isEmulator() ? "cam" : "") + "; " +
                (isTablet() ? "Tablet" : "Phone") + "; " + (isSoftwareKeyStore() ? "o%ad" : "") + ")";
    }

    public final Boolean loadIsTablet() throws Exception {
        // A missing R.bool.isTablet resource throws a runtime exception, which reaches isTablet
        // unchecked rather than as ExecutionException.
        return application.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Runtime exception derived class, thrown by properties that are using Exception
     * whenever we cannot resolve the properties.
     */
    public static class DeviceInfoException extends RuntimeException {
        /**
         * Wraps the loader failure so that callers of the throwing getters do not have to handle
         * checked exceptions.
         */
        public DeviceInfoException(Exception e) {
            super(e);
        }
    }
}
