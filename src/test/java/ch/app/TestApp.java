package ch.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import ch.clx.map.app.BuildType;
import ch.clx.map.dialogs.basedialog.BaseDialogContract;
import ch.clx.map.hardening.HardeningProvider;
import ch.clx.map.hardening.PinningBehavior;
import ch.clx.map.security.shield.HardeningBehavior;
import ch.secure.map.browser.SecureBrowserNavigator;

import com.google.gson.GsonBuilder;
import com.vimeo.stag.generated.Stag;

import dagger.MembersInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.lang.reflect.Proxy;
import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import selrinix.sgkb.SGKBApplication;

/** The parts of the app's object graph these tests share, built as the app's modules build them. */
public final class TestApp {
    /**
     * The app with its generated component and hardening switched off, as a debug build has it, without the start chain:
     * the release settings parse hidden string 2694 and loadPlugins stops on the key algorithm L.a(3167) (README). Of
     * initialize() it does what follows loadPlugins: it registers the tracker that tells the app its current activity and
     * the listener that opens the dashboard.
     */
    public static class DebugApp extends SGKBApplication {
        @Override public void onCreate() {
            hiltInternalInject();
            ActivityTracker tracker = ((MapBase) this).mapActivityLifecycleCallbacksProvider.get();
            ReflectionHelpers.setField(MapBase.class, this, "activityLifecycleCallbacks", tracker);
            registerActivityLifecycleCallbacks(tracker);
            MessageHandler<OpenDashboardMessage> dashboard = ReflectionHelpers.getField(this, "openDashboardListener");
            messageRegistrarProvider.get().register(dashboard);
        }

        @Override public HardeningConfig getHardeningSettings() {
            return (HardeningConfig) Proxy.newProxyInstance(getClassLoader(), new Class<?>[]{HardeningConfig.class}, (p, m, a) ->
                    m.getReturnType() == boolean.class ? false : m.getReturnType() == PinningBehavior.class
                            ? PinningBehavior.Companion.fromValue("Log") : HardeningBehavior.Companion.fromValue("Log"));
        }

        /** The app's file service, the one the component gave the configuration. */
        public FileService files() {
            return ((MapBase) this).configurationProvider.get().fileService;
        }
    }

    /** An activity of the app's component, as Hilt's generated activity base makes it. */
    public static class Host extends FragmentActivity implements GeneratedComponentManagerHolder {
        private final ActivityComponentManager components = new ActivityComponentManager(this);
        @Override public GeneratedComponentManager<?> componentManager() { return components; }
        @Override public Object generatedComponent() { return components.generatedComponent(); }
    }

    final Application app;
    /** The app's logger; its log table's SQL is hidden (StringLookup 1821), so its store keeps nothing. */
    final AppLogger logger = new AppLogger(new ItemRepository() {
        @Override public void writeLog(String message) { }
        @Override public Object loadLogs(Continuation<? super List<LogEntry>> c) { return List.of(); }
        @Override public Object deleteExceptIteration(int iteration, Continuation<? super Unit> c) { return Unit.INSTANCE; }
    });
    final GsonBuilder gson = new GsonBuilder().registerTypeAdapterFactory(new Stag.Factory());
    final NativeMessenger messenger = new NativeMessenger(logger, gson);
    final CipherEngine cipher;
    final FileService files;
    final ConfigurationProvider configuration;
    final DeviceProperties2 device;

    TestApp(Application app) {
        this.app = app;
        cipher = new CryptoEngineImpl(new EncryptionConfig(new AssetJsonReader(app, new JsonParserImpl())));
        files = new FileService(() -> app.getFilesDir().getPath(), app, logger);
        // The device's Android id, which every device has and Robolectric's lacks.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f0c2a9e7b1d4c38");
        DeviceProperties real = new DeviceProperties(app, new SecureHardwareChecker());
        // The real one keeps the device id through Base32's hidden obfuscation key (README): the id is given here, the rest is real.
        device = (DeviceProperties2) Proxy.newProxyInstance(TestApp.class.getClassLoader(), new Class<?>[]{DeviceProperties2.class},
                (proxy, method, args) -> method.getName().equals("getDeviceId") ? "device-1" : method.invoke(real, args));
        byte[] settings = ResourceReader.readRawResource(app.getResources(), ch.sgkb.androidapp.R.raw.settings_encrypted);
        configuration = new ConfigurationProvider(files, gson, messenger, new EncryptionWrapper(cipher), new BytePayload(settings));
    }

    /** Hardening settings with hardening switched off, as a debug build has them (the release ones parse the hidden StringLookup 2694). */
    static final HardeningConfig NO_HARDENING = (HardeningConfig) Proxy.newProxyInstance(TestApp.class.getClassLoader(),
            new Class<?>[]{HardeningConfig.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);

    /** Hardening settings that answer the given behaviour for every threat (the release ones parse the hidden StringLookup 2694). */
    static HardeningConfig hardening(HardeningBehavior behaviour) {
        return (HardeningConfig) Proxy.newProxyInstance(TestApp.class.getClassLoader(), new Class<?>[]{HardeningConfig.class},
                (proxy, method, args) -> behaviour);
    }

    /** HardeningModule's provider over the configured ACL, with hardening switched off. */
    HardeningProvider hardeningProvider() {
        return new HardeningProvider(configuration.getRequired("ACL", AccessControlConfiguration.class), NO_HARDENING, logger);
    }

    /** SecurityModule's window guard, for a release build with hardening switched off. */
    HardeningService windowGuard() {
        return new HardeningService(app, () -> BuildType.RELEASE, NO_HARDENING);
    }

    /** The secure-browser navigator of SecureBrowserModule over the app's hardening provider. */
    SecureBrowserNavigator navigator() {
        SecureBrowserConfig2 browser = configuration.getRequired("SecureBrowser", SecureBrowserConfig2.class);
        return new SecureBrowserNavigator(browser, hardeningProvider(), new ConfiguredUrlMatcher(browser), logger);
    }

    /** The translation service of TranslationModule, reading the app's sealed translations. */
    TranslationServiceImpl translations() {
        byte[] sealed = ResourceReader.readRawResource(app.getResources(), ch.sgkb.androidapp.R.raw.translations_encrypted);
        return new TranslationServiceImpl(app, configuration, new Encryptor(cipher), new BinaryPayload(sealed), new LocaleManager());
    }

    /** The app's design as DesignModule builds it, from the raw native_design file. */
    ThemeColors design() {
        return new DesignTheme(new ColorParser(), new NativeDesignConfiguration(app, new GsonBuilder(), new ResourceIdResolver()),
                app, new FontLoader(), logger);
    }

    /** PermissionsModule's permission service over the configured allow-list, asking in the holder's activity. */
    PermissionService permissions(ActivityHolder holder) {
        return new PermissionService(holder, logger, new PermissionsFilter(new AllowedPermissionsProvider(app, logger), logger));
    }

    /** A dialog screen's generated members injector (its create method). */
    interface DialogInjector<A, S extends DialogState> {
        MembersInjector<A> create(Provider<WindowBinder> window, Provider<Logger2> logger, Provider<PermissionRequester> permissions,
                Provider<Messenger> messenger, Provider<MessageRegistrar> registrar, Provider<OrientationProvider2> orientation,
                Provider<IntentListener> launched, Provider<DeviceProperties2> device, Provider<BaseDialogContract.BaseDialogView<S>> presenter);
    }

    /** Opens the dialog screen the app started over {@code current}, its members set by its generated injector as Hilt sets them. */
    <A extends Activity, S extends DialogState> A openDialog(Class<A> type, Activity current, DialogInjector<A, S> injector,
                                         BaseDialogContract.BaseDialogView<S> presenter) {
        ActivityController<A> screen = Robolectric.buildActivity(type, shadowOf(current).getNextStartedActivity());
        A dialog = screen.get();
        ReflectionHelpers.setField(dialog, "injected", true);
        // No push opened these screens: the launched-from-notification listener (the push graph's, PushGraph) is left empty.
        injector.create(this::windowGuard, () -> logger, () -> permissions(() -> current), () -> messenger, () -> messenger,
                () -> new OrientationProvider(configuration, device), () -> intent -> { }, () -> device, () -> presenter)
                .injectMembers(dialog);
        screen.setup();
        return dialog;
    }
}
