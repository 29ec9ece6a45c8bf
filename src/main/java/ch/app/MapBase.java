/*
 * Base Android Application that first gives a native bootstrap the chance to take over creation,
 * then stores itself as the process-wide instance and starts up in two phases. At creation,
 * startUp fetches and logs the bootstrap plugins. Later, a splash screen calls continueBootstrap.
 * That call runs one-time setup: it loads plugins, registers activity tracking, adds a process
 * lifecycle observer and registers a dashboard-open message handler. After setup, each newly seen
 * splash activity leads to a launch. The launch opens the configured startup URL in the secure
 * browser, or falls back to the subclass's native dashboard. Subclasses supply the debug flag,
 * resource ids, hardening settings and that dashboard. The class also keeps one current deeplink
 * URI.
 */
package ch.app;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.guard.NativeBootstrap;
import app.guard.ProxyApplication;
import app.guard.StringLookup;

import ch.clx.map.app.BuildType;
import ch.clx.map.app.MapAppLifecycleObserver;
import ch.secure.map.browser.SecureBrowserNavigator;
import ch.clx.map.splash_screen.SplashActivity;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public abstract class MapBase extends ProxyApplication implements ActivityHolder, BuildTypeProvider, DeeplinkStore {

    /**
     * Set in onCreate and read through the synchronized static accessors; it stays null if the
     * native bootstrap handles onCreate.
     */
    private static MapBase instance;
    /**
     * Null until initialize runs, so getActivity returns null before then.
     */
    private ActivityTracker activityLifecycleCallbacks;
    @Inject
    protected Provider<Set<PromonHandler>> bootstrapPlugins;
    @Inject
    protected Provider<Set<Plugin>> plugins;
    @Inject Provider<MapAppLifecycleObserver> mapAppLifecycleObserverProvider;
    @Inject
    protected Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider;
    @Inject
    protected Provider<MessageRegistrar> messageRegistrarProvider;
    @Inject
    protected UriOpener deeplinkInterceptor;
    @Inject Logger2 logger;
    /**
     * Built when the object is constructed, but it only receives messages after initialize
     * registers it; it forwards each message to openDashboard.
     */
    private final MessageHandler<OpenDashboardMessage> openDashboardListener = new MessageHandler<>(OpenDashboardMessage.class, message -> onDashboardOpened(this, message));
    /**
     * Becomes true only at the end of the one-time setup in initialize; startUp also checks it.
     */
    private boolean isInitialized;
    /**
     * Identity of the last splash activity seen by splashChanged; it starts at 0.
     */
    private int splashActivityHashCode;
    static {
        // Runs once when the class loads, before any instance exists, so the native part is ready
        // before onCreate.
        NativeBootstrap.ensureLoaded();
    }

    @Inject
    Provider<ActivityTracker> mapActivityLifecycleCallbacksProvider;
    @Inject Provider<ConfigurationProvider> configurationProvider;
    private Uri deeplinkUri = null;

    public abstract ServerConfig getApiKeyProvider();

    @Override
    @Nullable
    public Activity getActivity() {
        return activityLifecycleCallbacks != null ? activityLifecycleCallbacks.getCurrentActivity() : null;
    }

    @NotNull
    @Override
    public BuildType getBuildType() {
        return isDebug() ? BuildType.DEBUG : BuildType.RELEASE;
    }

    public abstract boolean isDebug();

    @Override
    public void onCreate() {
        // When the native bootstrap reports it attached, creation stops after the framework call:
        // no instance is stored and startUp does not run.
        if (NativeBootstrap.attachApplication(this)) {
            super.onCreate();
            return;
        }

        super.onCreate();
        setInstance(this);
        startUp();
    }

    public final void startUp() {
        // Once initialize has completed setup, startUp does nothing. Before then, the injected
        // fields must already be set or the provider call fails.
        if (!isInitialized) {
            createFirstServiceProvider();
        }
    }

    public void continueBootstrap(@Nullable SplashActivity splashActivity) {
        initialize(splashActivity);
    }

    /**
     * Hook that runs once inside the one-time setup, before isInitialized is set; the default does
     * nothing.
     */
    public void onReady() {

    }

    @Override
    public void clearCurrentDeeplink() {
        deeplinkUri = null;
    }

    public void createFirstServiceProvider() {
        // Getting the set through the provider makes the injector supply its members, and each
        // member is then logged.
        bootstrapPlugins.get().forEach(this::logBootstrapPlugin);
    }

    /**
     * Hook checked before each launch; the default lets every launch go ahead.
     */
    public boolean shouldProceedWithLaunch(SplashActivity splashActivity) {
        return true;
    }

    /**
     * Uses hashCode as a cheap identity. For example, with a stored value of 0, a splash with hash
     * 42 returns true and stores 42; the same splash passed again returns false. Null always
     * returns false.
     */
    public final boolean splashChanged(@Nullable SplashActivity splashActivity) {
        if (splashActivity != null) {
            int hashcode = splashActivity.hashCode();
            if (splashActivityHashCode != hashcode) {
                splashActivityHashCode = hashcode;
                return true;
            }
        }
        return false;
    }

    public final void loadPlugins() {
        plugins.get().forEach(this::logPlugin);
    }

    public final void initialize(@Nullable SplashActivity splashActivity) {
        if (!isInitialized) {
            loadPlugins();
            // Tracking has to be registered here before getActivity can report a current activity.
            activityLifecycleCallbacks = mapActivityLifecycleCallbacksProvider.get();
            registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
            MapAppLifecycleObserver observer = mapAppLifecycleObserverProvider.get();
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
            messageRegistrarProvider.get().register(openDashboardListener);
            onReady();
            // Set only after every step succeeds, so if a step throws, the next call runs the
            // whole setup again.
            isInitialized = true;
        }
        // Runs on every call, including after setup, so a new splash instance triggers the launch
        // again while a repeated one does not.
        if (splashChanged(splashActivity)) {
            proceedLaunch(splashActivity);
        }
    }

    public final void proceedLaunch(SplashActivity splashActivity) {
        if (!shouldProceedWithLaunch(splashActivity)) {
            return;
        }
        launchStartup(splashActivity);
    }

    public abstract HardeningConfig getHardeningSettings();

    public abstract int getConfigurationResourceId();

    public abstract int getTranslationResourceId();


    @NonNull
    public NonNullStringSource getFileSettings() {
        String app = getApplicationDirectory();
        // The directory is read once, when this method is called; the returned source keeps giving
        // that same value.
        return () -> identity(app);
    }

    @NonNull
    public BytePayload getConfigurationSettings() {
        // Wraps the raw bytes of the subclass's configuration resource; getTranslationSettings
        // does the same with the translation resource.
        return new BytePayload(getJsonConfigurationData());
    }

    @NonNull
    public byte[] getJsonConfigurationData() {
        return ResourceReader.readRawResource(getResources(), getConfigurationResourceId());
    }

    @NonNull
    public BinaryPayload getTranslationSettings() {
        return new BinaryPayload(getJsonTranslationData());
    }

    @NonNull
    public byte[] getJsonTranslationData() {
        return ResourceReader.readRawResource(getResources(), getTranslationResourceId());
    }

    public final void logBootstrapPlugin(PromonHandler plugin) {
        // The log prefix comes from the string lookup table rather than from a literal.
        logger.verbose(StringLookup.get(98) + plugin.toString());
    }

    public final void logPlugin(Plugin plugin) {
        logger.verbose("MapBase - Loading plugin: " + plugin.toString());
    }

    public abstract void startNativeDashboard(Activity startup);

    public String getApplicationDirectory() {
        return getApplicationInfo().dataDir;
    }

    public static synchronized MapBase getInstance() {
        return instance;
    }

    public static String identity(String value) {
        return value;
    }

    public static synchronized void setInstance(MapBase application) {
        instance = application;
    }

    public static void onDashboardOpened(MapBase mapBase, OpenDashboardMessage m) {
        mapBase.openDashboard(m);
    }

    public final void openDashboard(OpenDashboardMessage m) {
        // Without a current activity, the dashboard message is dropped.
        if (getActivity() != null) {
            launchStartup(getActivity());
        }
    }

    public final void launchStartup(Activity activity) {
        ConfigurationProvider configuration = configurationProvider.get();
        String url = null;
        try {
            // Any exception, for example a missing "Core" section or "StartupUrl" entry, leaves
            // url null, so the native dashboard is started.
            url = configuration.getJson("Core").get("StartupUrl").getAsString();
        } catch (Exception e) {
            // without a startup URL the native dashboard is shown
        }
        if (url != null) {
            // Only a non-null startup URL goes to the secure browser; the third argument is passed
            // as null.
            secureBrowserNavigatorProvider.get().openUrl(activity, Uri.parse(url), null);
        } else {
            startNativeDashboard(activity);
        }
    }

    @Override
    @Nullable
    public Uri getCurrentDeeplink() {
        return deeplinkUri;
    }

    @Override
    public void setCurrentDeeplink(@Nullable Uri uri) {
        // Holds a single deeplink; a new value replaces the old one, and clearCurrentDeeplink
        // resets it to null.
        this.deeplinkUri = uri;
    }
}
