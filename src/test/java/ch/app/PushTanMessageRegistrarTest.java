package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fensatia.gateway.Gateway;
import com.google.gson.GsonBuilder;
import com.vimeo.stag.generated.Stag;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The PushTAN messages the page sends, through NativeMessenger to the handlers the registrar
 * registers when it is created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushTanMessageRegistrarTest {

    private static final String SERVICE_ID = "5b0e7c1a-2f4d-4c8e-9a61-0d3f5e2b7c90";

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The SDK is one per process; each test starts a new one, as a new process would. */
    @Before
    public void newProcess() throws Exception {
        java.lang.reflect.Field instance = com.fensatia.sdk.TransaktSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void generateOtpShowsACodeThatChangesWithTheTimeStep() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        Gateway.reset();
        Gateway.get().enrol(SERVICE_ID, "Bank", 1);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityHolder holder = () -> activity;
        AppLogger logger = new AppLogger(new ItemRepository() {
            @Override public void setToken(String token) { }
            @Override public Object loadItems(Continuation<? super List<LogEntry>> c) { return List.of(); }
            @Override public Object deleteItem(int id, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        });
        GsonBuilder gson = new GsonBuilder().registerTypeAdapterFactory(new Stag.Factory());
        NativeMessenger messenger = new NativeMessenger(logger, gson);
        FileService files = new FileService(() -> app.getFilesDir().getPath(), app, logger);
        byte[] settings = ResourceReader.readRawResource(app.getResources(), ch.sgkb.androidapp.R.raw.settings_encrypted);
        ConfigurationProvider configuration = new ConfigurationProvider(files, gson, messenger, new EncryptionWrapper(
                new CryptoEngineImpl(new EncryptionConfig(new AssetJsonReader(app, new JsonParserImpl())))), new BytePayload(settings));
        // Translations answer with their key; the design gives one plain font and color 0.
        ConfigStore translations = (ConfigStore) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ConfigStore.class}, (proxy, method, args) -> args != null && args.length == 2 ? args[1] : null);
        DesignFont font = new DesignFont(14, Typeface.DEFAULT, false);
        ThemeColors design = (ThemeColors) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ThemeColors.class}, (proxy, method, args) -> method.getReturnType() == int.class ? 0 : font);
        KeyManager noBinding = (KeyManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{KeyManager.class}, (proxy, method, args) -> method.getName().equals("isReady") ? false : null);
        PermissionRequester permissions = (PermissionRequester) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PermissionRequester.class}, (proxy, method, args) -> null);
        CredentialsManager registry = new CredentialsManager();
        // Firebase's token service can't be reached from here: the token stays pending.
        NotificationService notifications = new NotificationService(app, holder, new DialogManager(translations, holder),
                new MainThreadExecutor(), logger, messenger, permissions, Set::of, registry, translations) {
            @Override
            public PromiseChain<String> fetchFcmToken() {
                return new DeferredPromise<String>().promise();
            }
        };
        TransaktManager transakt = new TransaktManager(app, holder, configuration, notifications, logger, registry);
        new PushTanMessageRegistrar(messenger, () -> notifications, () -> null,
                () -> new MapOpener(holder, translations, transakt, design), () -> noBinding);
        // A screen became active: the secure channel connects and receives the OTP seed.
        AtomicReference<EmptyResultMessage> connected = new AtomicReference<>();
        transakt.connect().done(connected::set);
        await(() -> connected.get() != null);

        // The window guard is injected into each AppFragment as it attaches; here it guards nothing.
        WindowBinder guard = (WindowBinder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WindowBinder.class}, (proxy, method, args) -> null);
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment fragment, android.content.Context context) {
                ((AppFragment) fragment).setSecurityService(guard);
            }
        }, false);
        AtomicReference<String> reply = new AtomicReference<>();
        messenger.sendMessage("{\"tag\":\"PushTANGenerateOTPMessage\",\"uniqueMessageId\":\"5\"}", "session").done(reply::set);
        await(() -> reply.get() != null);
        TextView code = activity.getSupportFragmentManager().findFragmentByTag(OtpEntryFragment.TAG).requireView()
                .findViewById(ch.sgkb.androidapp.R.id.pushtan_otp_code);
        String first = code.getText().toString();
        assertEquals(8, first.length());

        // The gateway gave a one-second time step: once it has passed, the screen's countdown asks
        // for the next code.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> !code.getText().toString().equals(first));
        assertNotEquals(first, code.getText().toString());
    }
}
