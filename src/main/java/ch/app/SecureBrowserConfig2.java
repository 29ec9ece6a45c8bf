/*
 * Holds the secure-browser settings: default colors, rotation and status bar style, flags for
 * copy-paste, web debugging and unknown apps, the autofill mode, the cache mode, local-file
 * locations, and a map of per-app SecureBrowserConfig entries. Its main logic,
 * getConfiguredUrlEntry, picks the entry whose pattern matches a URL longest, with a fallback
 * decided by allowUnknownApps; getTrustedUrlEntry returns the same result. Public fields and
 * setters make this a mutable holder with no synchronization.
 */
package ch.app;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.clx.map.app.BuildType;
import ch.secure.map.browser.AutofillMode;
import ch.secure.map.browser.SecureBrowserCacheType;

import java.util.HashMap;
import java.util.Map;

import app.guard.StringLookup;

public class SecureBrowserConfig2 {
    private String defaultForegroundColor;
    private String defaultBackgroundColor;
    private String defaultRotation;
    private String defaultStatusBarStyle;
    
    /**
     * This stays false here and has no setter, so outside debug builds getAllowCopyPaste returns
     * false.
     */
    private boolean allowCopyPaste = false;
    
    public Map<String, SecureBrowserConfig> apps = new HashMap<>();
    
    public boolean allowWebDebugging = false;
    
    public boolean allowUnknownApps = false;
    
    public AutofillMode autofillMode = AutofillMode.IMPORTANT_FOR_AUTOFILL_AUTO;
    
    public SecureBrowserCacheType allowCache = SecureBrowserCacheType.OFF;
    
    /**
     * Declared before localFilesPath so that it is already initialized when localFilesPath copies
     * it; swapping the two declarations would leave localFilesPath null.
     */
    private String localFilesDomain = StringLookup.lookup(4017);
    private String localFilesPath = localFilesDomain;
    
    @NonNull
    public SecureBrowserCacheType getAllowCache() {
        return allowCache;
    }
    
    public boolean getAllowCopyPaste(BuildType buildType) {
        // Debug builds always allow copy-paste whatever the flag says; any other build type
        // returns the stored flag.
        return buildType == BuildType.DEBUG ? true : allowCopyPaste;
    }
    
    public boolean getAllowUnknownApps() {
        return allowUnknownApps;
    }
    
    public boolean getAllowWebDebugging() {
        return allowWebDebugging;
    }
    
    @NonNull
    public AutofillMode getAutofillMode() {
        return autofillMode;
    }
    
    /**
     * Scans every app and keeps the one whose getMaxMatchLength is strictly largest, starting from
     * a floor of -1. For example, if A returns 10 and B returns 25, B wins. On a tie the entry met
     * first keeps the place, and HashMap iteration order is unspecified. If no value exceeds -1,
     * the method returns the UNKNOWN entry when allowUnknownApps is set, otherwise null. A null
     * url throws at url.toString().
     */
    public SecureBrowserConfig getConfiguredUrlEntry(Uri url) {
        //find app with the longest matching pattern
        int maxPatternLength = -1;
        SecureBrowserConfig bestMatchingApp = null;
        for (Map.Entry<String, SecureBrowserConfig> entry : apps.entrySet()){
            SecureBrowserConfig app = entry.getValue();
            int thePatternLength = app.getMaxMatchLength(url.toString());
            if (thePatternLength > maxPatternLength){
                maxPatternLength = thePatternLength;
                bestMatchingApp = app;
            }
        }
        if (bestMatchingApp != null){
            return bestMatchingApp;
        } else if (allowUnknownApps){
            return SecureBrowserConfig.UNKNOWN_SECURE_BROWSER_APP;
        } else {
            return null;
        }
    }
    
    public String getDefaultBackgroundColor() {
        return defaultBackgroundColor;
    }
    
    public String getDefaultForegroundColor() {
        return defaultForegroundColor;
    }
    
    public String getDefaultRotation() {
        return defaultRotation;
    }
    
    public String getDefaultStatusBarStyle() {
        return defaultStatusBarStyle;
    }
    
    public String getLocalFilesDomain() {
        return localFilesDomain;
    }
    
    public String getLocalFilesPath() {
        return localFilesPath;
    }
    
    /**
     * Gives the same result as getConfiguredUrlEntry, including the unknown-app fallback and the
     * null return.
     */
    @Nullable
    public SecureBrowserConfig getTrustedUrlEntry(Uri url) {
        return getConfiguredUrlEntry(url);
    }
    
    /**
     * Returns the live map, not a copy, so changes made by the caller affect later URL lookups.
     */
    @NonNull
    public Map<String, SecureBrowserConfig> getUrlEntries() {
        return apps;
    }
    
    public void setDefaultBackgroundColor(String defaultBackgroundColor) {
        this.defaultBackgroundColor = defaultBackgroundColor;
    }
    
    public void setDefaultForegroundColor(String defaultForegroundColor) {
        this.defaultForegroundColor = defaultForegroundColor;
    }
    
    public void setDefaultRotation(String defaultRotation) {
        this.defaultRotation = defaultRotation;
    }
    
    public void setDefaultStatusBarStyle(String defaultStatusBarStyle) {
        this.defaultStatusBarStyle = defaultStatusBarStyle;
    }
}
