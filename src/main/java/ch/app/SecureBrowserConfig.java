/*
 * Describes one secure-browser setting: the URL patterns it applies to, navigation and
 * close-button flags, JavaScript snippets to inject, and optional rotation and color styling.
 * Objects come either from Gson, which binds the @SerializedName fields, or from
 * SecureBrowserConfigBuilder. getMaxMatchLength compares a URL with every pattern and returns the
 * length of the longest one that matches, and isMatch builds on that result.
 */
package ch.app;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.guard.StringLookup;

public class SecureBrowserConfig {

    /**
     * Fallback entry with a single pattern from StringLookup, a close button, and navigation
     * allowed by the builder's default.
     */
    public static final SecureBrowserConfig UNKNOWN_SECURE_BROWSER_APP = new SecureBrowserConfigBuilder(Collections.singletonList(StringLookup.get(4494))).setProvideCloseButton(true).build();

    @SerializedName("canNavigateAway")
    private boolean canNavigateAway;

    @SerializedName("provideCloseButton")
    private boolean provideCloseButton;

    @SerializedName("injectJavaScripts")
    private List<String> jsList;

    @SerializedName("url")
    public List<String> urlList;

    //Optional
    @SerializedName("rotation")
    public String rotation;

    @SerializedName("backgroundColor")
    public String backgroundColor;

    @SerializedName("foregroundColor")
    public String foregroundColor;

    @SerializedName("statusBarStyle")
    public String statusBarStyle;

    private boolean isInitialized;

    /**
     * Replaces a missing URL list, whether from JSON without "url" or from a builder given null,
     * with an empty one before the first match.
     */
    private void init() {
        if (this.urlList == null) {
            this.urlList = new ArrayList<>();
        }
        isInitialized = true;
    }

    /**
     * Gson can construct objects through this constructor, so fields absent from the JSON keep the
     * builder defaults, such as canNavigateAway being true.
     */
    private SecureBrowserConfig(){
        this(new SecureBrowserConfigBuilder(null));
    }
    private SecureBrowserConfig(SecureBrowserConfigBuilder builder){
        this.urlList = builder.urlList;
        this.canNavigateAway = builder.canNavigateAway;
        this.provideCloseButton = builder.provideCloseButton;
        this.rotation = builder.rotation;
        this.backgroundColor = builder.backgroundColor;
        this.foregroundColor = builder.foregroundColor;
        this.statusBarStyle = builder.statusBarStyle;
        this.jsList = builder.jsList;
    }

    private boolean isUrlRegex(String regex, String url){
        try {
            Pattern p = Pattern.compile(
                    regex
                    .replaceAll("[^a-z0-9*]","\\\\$0")
                    .replaceAll("[*]",".$0")
                    , Pattern.CASE_INSENSITIVE
            );
            return p.matcher(url)
                    .lookingAt();
        } catch (Exception exc){
            return false;
        }
    }

    public boolean isMatch(String url) {
        return getMaxMatchLength(url) > 0;
    }

    public int getMaxMatchLength(String url) {
        int maxLen = -1;
        url = url.toLowerCase(Locale.ROOT);
        if (!isInitialized) {
            init();
        }

        for (String s : this.urlList) {
            // Lowercasing the pattern keeps letters out of the escaping step, since only a-z pass
            // unescaped.
            if (isUrlRegex(s.toLowerCase(Locale.ROOT), url) && s.length() > maxLen) {
                maxLen = s.length();
            }
        }

        return maxLen;
    }

    public boolean hasJSInjection(){
        return this.jsList != null && !this.jsList.isEmpty();
    }

    public boolean getCanNavigateAway() {
        return canNavigateAway;
    }

    public boolean getProvideCloseButton() {
        return provideCloseButton;
    }

    public List<String> getJsList() {
        return jsList;
    }

    public static class SecureBrowserConfigBuilder {
        public final List<String> urlList;
        public boolean canNavigateAway;
        public boolean provideCloseButton;
        public String rotation;
        public String backgroundColor;
        public String foregroundColor;
        public String statusBarStyle;
        public List<String> jsList;
        /**
         * Only canNavigateAway defaults to true. The URL list is kept by reference and shared with
         * every config this builder builds.
         */
        public SecureBrowserConfigBuilder(List<String> urlList) {
            this.canNavigateAway = true;
            this.urlList = urlList;
        }

        public SecureBrowserConfigBuilder setCanNavigateAway(boolean canNavigateAway) {
            this.canNavigateAway = canNavigateAway;
            return this;
        }
        public SecureBrowserConfigBuilder setProvideCloseButton(boolean provideCloseButton) {
            this.provideCloseButton = provideCloseButton;
            return this;
        }
        public SecureBrowserConfigBuilder setRotation(String rotation) {
            this.rotation = rotation;
            return this;
        }
        public SecureBrowserConfigBuilder setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }
        public SecureBrowserConfigBuilder setForegroundColor(String foregroundColor) {
            this.foregroundColor = foregroundColor;
            return this;
        }
        public SecureBrowserConfigBuilder setStatusBarStyle(String statusBarStyle) {
            this.statusBarStyle = statusBarStyle;
            return this;
        }
        public SecureBrowserConfigBuilder setSingleJsInjection(String js){
            return setJsList(Collections.singletonList(js));
        }
        public SecureBrowserConfigBuilder setJsList(List<String> jsList) {
            this.jsList = jsList;
            return this;
        }
        public SecureBrowserConfig build(){
            return new SecureBrowserConfig(this);
        }
    }
}
