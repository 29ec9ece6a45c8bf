/*
 * Gathers app and device details once, in the constructor, and serves them through DeviceInfo
 * getters. The details are the package name, version name and code, application label,
 * manufacturer, model, default locale, platform name and API level, plus fixed SDK version, server
 * host, URL path and tag strings. The label and locale getters both go through the static dispatch
 * method, which picks the field from the sum of its second and third arguments. Other getters read
 * their fields directly; isAvailable combines the injected availability check with ApiSupport.
 */
package com.fensatia.sdk.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

import app.guard.StringLookup;

/** 
 * DeviceInfo implementation populated based on the device's 
 * currently installed application.
 */
public final class AppDeviceInfo implements DeviceInfo 
{
	/**
	 * Availability check consulted by isAvailable before the API support test.
	 */
	private final AvailabilityCheck mirror;
	/**
	 * Fixed host:port string set in the constructor.
	 */
	private String serverHost;
	private String packageName;
	private String appLabel;
	private String versionName;
	private String versionCode;
	private String manufacturer;
	private String model;
	private String locale;
	private String platform;
	private String apiLevel;
	private String sdkVersion;
	private String urlPath;
	private String sdkTag;
	
	public static Object dispatch( Object[] args, int whichCall, int offset, int registers )
	{
		int notOffset = ~offset;
		int notRegisters = ~registers;
		Object result;
		// The expression equals whichCall + offset: 1 reads the locale, any other value the application label.
		if (whichCall * 980 + offset * -978 + ~(notOffset | notRegisters) * 979 + (whichCall | registers) * -979
				+ (~(whichCall | notRegisters) | ~(notOffset | registers)) * 979 != 1) {
			// The instance always travels as the first element of args.
			AppDeviceInfo info = (AppDeviceInfo) args[0];
			int step = cursor + 7;
			int next = seed = step % 128;
			int parity = step % 2;
			result = info.appLabel;
			step = next + 73;
			cursor = step % 128;
			parity = step % 2;
		} else {
			// readLocale takes the same args array, so both branches expect an AppDeviceInfo at
			// index 0.
			result = readLocale(args);
		}
		return result;
	}
		
	/**
	 * Class-wide counters shared by every instance; each update keeps them in the range 0..127
	 * through the modulo 128.
	 */
	private static int seed = 1;
	private static int cursor;

	public AppDeviceInfo(Context context, AvailabilityCheck mirror) {
		this.mirror = mirror;

		// The package name comes from the context, but the stored value is taken from the returned
		// PackageInfo; if the lookup throws NameNotFoundException, packageName, versionName,
		// versionCode and appLabel all stay null.
		String packageName = context.getPackageName();
		try {
			PackageManager manager = context.getPackageManager();
			PackageInfo info = manager.getPackageInfo(packageName, 0);
			this.packageName = info.packageName;
			versionName = info.versionName;
			// The integer version code is kept as its decimal string.
			versionCode = String.valueOf(info.versionCode);

			ApplicationInfo applicationInfo = info.applicationInfo;
			// applicationInfo may be null, in which case appLabel stays null even though the
			// version fields were filled.
			if (null != applicationInfo) {
				appLabel = manager.getApplicationLabel(applicationInfo).toString();
			}
		} catch (PackageManager.NameNotFoundException e) {
			// Package details are left unset.
		}

		manufacturer = Build.MANUFACTURER;
		model = Build.MODEL;
		// Locale.toString form, for example en_US, captured once; later changes to the default
		// locale are not seen.
		locale = Locale.getDefault().toString();
		// Uses a looked-up string when PlatformDetector reports an alternate platform, otherwise
		// the literal "android".
		platform = PlatformDetector.isAlternatePlatform() ? StringLookup.get(2479) : "android"; 
		apiLevel = Integer.toString(Build.VERSION.SDK_INT);
		sdkVersion = "3.9.2";
		serverHost = "auth.service.example:443";
		urlPath = "cert.service.example/cert/index.php";
		sdkTag = "sdk";
	}

	@Override
	@SuppressLint("NewApi")
	public final boolean isAvailable() {
		int step = cursor + 33;
		seed = step % 128;
		if (step % 2 == 0) {
			if (!mirror.isEnabled()) {
				return true;
			}
		} else if (!mirror.isEnabled()) {
			return false;
		}
		step = seed + 109;
		cursor = step % 128;
		int parity = step % 2;
		// Only reached when the mirror check reports enabled; the result then comes from
		// ApiSupport.isSupported().
		boolean supported = ApiSupport.isSupported();
		step = cursor + 115;
		seed = step % 128;
		parity = step % 2;
		return supported;
	}

	@Override
	public final String getServerHost() {
		int step = cursor + 21;
		seed = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return serverHost;
	}

	@Override
	public final String getPackageName() {
		int step = seed + 35;
		cursor = step % 128;
		int parity = step % 2;
		String packageName = this.packageName;
		if (parity != 0) {
			int fault = 74 / 0;
		}
		return packageName;
	}

	/**
	 * Reached from dispatch when the selector sum is 1; returns the locale field of the instance
	 * in args[0].
	 */
	private static Object readLocale(Object[] args) {
		AppDeviceInfo info = (AppDeviceInfo) args[0];
		int step = seed + 75;
		cursor = step % 128;
		int parity = step % 2;
		String locale = info.locale;
		if (parity != 0) {
			throw null;
		}
		return locale;
	}

	@Override
	public final String getAppLabel() {
		// 494599499 + (-494599499) = 0, which is not 1, so dispatch returns appLabel.
		return (String) dispatch(new Object[]{ this }, 494599499, -494599499, System.identityHashCode(this));
	}

	@Override
	public final String getManufacturer() {
		int step = seed + 61;
		int next = cursor = step % 128;
		int parity = step % 2;
		String manufacturer = this.manufacturer;
		step = next + 123;
		seed = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return manufacturer;
	}

	@Override
	public final String getSdkTag() {
		int current = cursor;
		int step = current + 15;
		seed = step % 128;
		int parity = step % 2;
		String sdkTag = this.sdkTag;
		step = current + 57;
		seed = step % 128;
		parity = step % 2;
		return sdkTag;
	}

	@Override
	public final String getApiLevel() {
		int step = seed + 9;
		int next = cursor = step % 128;
		int parity = step % 2;
		String apiLevel = this.apiLevel;
		step = next + 65;
		seed = step % 128;
		if (step % 2 == 0) {
			int fault = 29 / 0;
		}
		return apiLevel;
	}

	@Override
	public final String getPlatform() {
		int step = cursor + 11;
		seed = step % 128;
		int parity = step % 2;
		String platform = this.platform;
		if (parity == 0) {
			int fault = 42 / 0;
		}
		return platform;
	}

	@Override
	public final String getModel() {
		int step = cursor + 79;
		seed = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return model;
	}

	@Override
	public final String getLocale() {
		// -1687954912 + 1687954913 = 1, so dispatch takes the readLocale branch and returns the
		// locale string.
		return (String) dispatch(new Object[]{ this }, -1687954912, 1687954913, System.identityHashCode(this));
	}

	@Override
	public final String getVersionCode() {
		int current = cursor;
		int step = current + 27;
		seed = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		String versionCode = this.versionCode;
		current += 67;
		seed = current % 128;
		int parity = current % 2;
		return versionCode;
	}

	@Override
	public final String getSdkVersion() {
		int current = cursor;
		int step = current + 53;
		seed = step % 128;
		int parity = step % 2;
		String sdkVersion = this.sdkVersion;
		step = current + 99;
		seed = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return sdkVersion;
	}

	@Override
	public final String getUrlPath() {
		int step = cursor + 119;
		int next = seed = step % 128;
		int parity = step % 2;
		String urlPath = this.urlPath;
		step = next + 95;
		cursor = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		return urlPath;
	}

	@Override
	public final String getVersionName() {
		int current = cursor;
		int step = current + 115;
		seed = step % 128;
		int parity = step % 2;
		String versionName = this.versionName;
		step = current + 85;
		seed = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return versionName;
	}

}
