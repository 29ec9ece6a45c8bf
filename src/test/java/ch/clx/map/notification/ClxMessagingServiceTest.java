package ch.clx.map.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import ch.app.ActivityHolder;
import ch.app.AppLogger;
import ch.app.AssetJsonReader;
import ch.app.BytePayload;
import ch.app.ConfigStore;
import ch.app.ConfigurationProvider;
import ch.app.CredentialsManager;
import ch.app.CryptoEngineImpl;
import ch.app.DeferredPromise;
import ch.app.DialogManager;
import ch.app.MainThreadExecutor;
import ch.app.PermissionRequester;
import ch.app.PushNotificationListener;
import ch.app.UserNotificationChannel;
import ch.app.EncryptionConfig;
import ch.app.EncryptionWrapper;
import ch.app.FileService;
import ch.app.ItemRepository;
import ch.app.JsonParserImpl;
import ch.app.KeyManager;
import ch.app.LogEntry;
import ch.app.NativeMessenger;
import ch.app.NotificationDecryptor;
import ch.app.ChoiceNotification;
import ch.app.DialogActionBuilder;
import ch.app.NotificationDialogPresenter;
import ch.app.ThemeColors;
import ch.app.TypedReferenceHolder;
import ch.app.NotificationService;
import ch.app.PriorityComparator;
import ch.app.PromiseChain;
import ch.app.PushMessageListener;
import ch.app.PushMessageLogger;
import ch.app.PushNotificationHandler;
import ch.app.PushNotificationManager;
import ch.app.PushTanNotificationHandler;
import ch.app.ResourceReader;
import ch.app.TransaktManager;
import ch.clx.map.dialogs.basedialog.ActivityDialogAction;
import ch.clx.map.dialogs.basedialog.DialogPresenter;
import ch.clx.map.notificationhubnative.NotificationActivityDialog;

import com.fensatia.gateway.Gateway;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.GsonBuilder;
import com.vimeo.stag.generated.Stag;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A PushTAN push, handed to the messaging service as Firebase hands it, goes through the app's
 * notification service and the SDK to the PushTAN dialog; its button answers the gateway.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClxMessagingServiceTest {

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
    public void pushedAuthShowsTheDialogAndItsButtonSendsTheSignedAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        Gateway.reset();
        Gateway.get().enrol(SERVICE_ID, "Bank", 30);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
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
        // Translations answer with their key.
        ConfigStore translations = (ConfigStore) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ConfigStore.class}, (proxy, method, args) -> args != null && args.length == 2 ? args[1] : null);
        // The binding store holds no binding yet.
        KeyManager noBinding = (KeyManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{KeyManager.class}, (proxy, method, args) -> method.getName().equals("isReady") ? false : null);

        CredentialsManager registry = new CredentialsManager();
        Set<PushMessageListener> listeners = new java.util.HashSet<>();
        // Firebase's token service can't be reached from here: the token stays pending.
        PermissionRequester permissions = (PermissionRequester) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PermissionRequester.class}, (proxy, method, args) -> null);
        NotificationService notifications = new NotificationService(app, holder, new DialogManager(translations, holder),
                new MainThreadExecutor(), logger, messenger, permissions, () -> listeners, registry, translations) {
            @Override
            public PromiseChain<String> fetchFcmToken() {
                return new DeferredPromise<String>().promise();
            }
        };
        TransaktManager transakt = new TransaktManager(app, holder, configuration, notifications, logger, registry);
        ThemeColors design = (ThemeColors) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ThemeColors.class}, (proxy, method, args) -> null);
        DialogPresenter<ChoiceNotification> dialog = new DialogPresenter<>(new NotificationDialogPresenter(holder), design,
                new TypedReferenceHolder<>());
        ch.app.DialogPresenter hub = new ch.app.DialogPresenter(new PriorityComparator(), dialog,
                new DialogActionBuilder(translations), configuration);
        PushTanNotificationHandler pushTan = new PushTanNotificationHandler(holder, null, transakt, noBinding, hub,
                new NotificationDecryptor(null, null, null, noBinding, null, null, null, gson), null, null,
                translations, null, gson, logger, null);
        new PushNotificationManager(transakt,
                new UserNotificationChannel(holder, notifications, hub, messenger, null, transakt, translations, logger),
                new PushNotificationListener(app, translations, messenger, null, notifications), () -> pushTan);
        listeners.add(new PushNotificationHandler(notifications, transakt, translations, () -> null, holder));
        listeners.add(new PushMessageLogger(notifications, logger));

        ClxMessagingService service = Robolectric.buildService(ClxMessagingService.class).get();
        service.messageHandlerProvider = () -> notifications;
        service.initHandler();
        Map<String, String> payload = Gateway.get().deliverAuth(SERVICE_ID, "Payment", "CHF 120.00 to Muster AG",
                Map.of("positive", "Confirm", "negative", "Reject"), Map.of("encType", "NONE"));
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").setData(payload).build());

        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationActivityDialog.class.getName(), shown.getComponent().getClassName());
        ChoiceNotification model = (ChoiceNotification) shown.getSerializableExtra("data");
        assertEquals("CHF 120.00 to Muster AG", model.getText());
        // The dialog's confirm button reports its action to the presenter.
        dialog.onAction(ActivityDialogAction.POSITIVE, model.getIdentifier());

        await(() -> !Gateway.get().answers().isEmpty());
        JSONObject answer = Gateway.get().answers().get(0);
        assertEquals("positive", answer.getString("button"));
        assertTrue(answer.getBoolean("verified"));
    }
}
