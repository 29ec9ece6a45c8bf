package ch.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import ch.clx.map.dialogs.basedialog.DialogPresenter;
import ch.secure.map.browser.SecureBrowserNavigator;

import com.fensatia.gateway.Gateway;
import com.fensatia.sdk.Error;
import com.fensatia.sdk.NewProcess;
import com.fensatia.sdk.TransaktSDK;
import com.fensatia.sdk.push.PushMessage;
import com.fensatia.sdk.push.PushMessageServiceCallback;
import com.fensatia.sdk.push.PushMessageServiceResult;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The push side of the app's object graph (notification service, the SDK facade, the PushTAN plugins, dialog
 * and authenticator), built once as their modules build it, over TestApp and AuthGraph's device keys, in a
 * new SDK process with a new gateway that has enrolled the device.
 */
public final class PushGraph {
    public static final String SERVICE_ID = "5b0e7c1a-2f4d-4c8e-9a61-0d3f5e2b7c90";

    public final Application app = RuntimeEnvironment.getApplication();
    public final TestApp t = new TestApp(app);
    /** MapBase's activity tracker: its current activity is what ActivityHolder answers. */
    public final ActivityTracker tracker = new ActivityTracker(t.messenger);
    public final FragmentActivity activity;
    public final Set<PushMessageListener> listeners = new HashSet<>();
    public final NotificationService notifications;
    public final TransaktManager transakt;
    public final DialogPresenter<ChoiceNotification> dialog;
    final AuthGraph device;

    public PushGraph(int otpTimeStep) throws Exception {
        NewProcess.start();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        Gateway.reset();
        Gateway.get().enrol(SERVICE_ID, "Bank", otpTimeStep);
        app.registerActivityLifecycleCallbacks(tracker);
        ActivityHolder holder = tracker::getCurrentActivity;
        ConfigStore translations = t.translations();
        SecureBrowserNavigator navigator = t.navigator();
        ThemeColors design = t.design();
        PermissionRequester permissions = t.permissions(holder);
        CredentialsManager registry = new CredentialsManager();
        DialogManager dialogs = new DialogManager(translations, holder);
        // Firebase's token service can't be reached from here: the token stays pending.
        notifications = new NotificationService(app, holder, dialogs, new MainThreadExecutor(), t.logger, t.messenger,
                permissions, () -> listeners, registry, translations) {
            @Override
            public PromiseChain<String> fetchFcmToken() {
                return new DeferredPromise<String>().promise();
            }
        };
        transakt = new TransaktManager(app, holder, t.configuration, notifications, t.logger, registry);

        device = new AuthGraph(t);
        SecureStorageProvider pushTanStorage = new SecureStorageProvider(device.storage, t.logger,
                new DeviceSecretDeriver(device.device, device.base64));
        JwtTokenCipher rsa = new JwtTokenCipher(t.cipher, t.logger);
        EmCertUpdateAuthenticator emCert = new EmCertUpdateAuthenticator(device.codec, device.sessionStore, device.keys,
                t.messenger, t.logger, device.base64, transakt, t.configuration, new MainThreadExecutor(), pushTanStorage,
                new Sha2Hasher(), navigator, translations, holder);
        PushTanAuthenticator pushTan = new PushTanAuthenticator(device.codec, rsa, device.sessionStore, transakt, t.messenger,
                device.keys, t.logger, device.base64, pushTanStorage, emCert, new Sha2Hasher(), notifications);

        dialog = new DialogPresenter<>(new NotificationDialogPresenter(holder), design, new TypedReferenceHolder<>());
        ch.app.DialogPresenter hub = new ch.app.DialogPresenter(new PriorityComparator(), dialog,
                new DialogActionBuilder(translations), t.configuration);
        PushTanNotificationHandler pushTanDialog = new PushTanNotificationHandler(holder, device.device, transakt, pushTan, hub,
                // No PIN or biometric binding can be activated here (StringLookup 2844, README): pushes sealed for one are not opened.
                new NotificationDecryptor(device.sessionStore, null, null, pushTan, t.cipher, rsa, device.base64, t.gson),
                navigator, dialogs, translations, new MainThreadExecutor(), t.gson, t.logger, emCert);

        // The plugins, created as loadPlugins creates them.
        new SecureChannelLifecycle(t.messenger, () -> transakt);
        PushNotificationManager manager = new PushNotificationManager(transakt,
                new UserNotificationChannel(holder, notifications, hub, t.messenger, navigator, transakt, translations, t.logger),
                new PushNotificationListener(app, translations, t.messenger, navigator, notifications), () -> pushTanDialog);
        new PushTanMessageRegistrar(t.messenger, () -> notifications, () -> emCert,
                () -> new MapOpener(holder, translations, transakt, design), () -> pushTan);
        listeners.add(new PushNotificationHandler(notifications, transakt, translations,
                () -> new PushTanNotificationModule().providePushTanNotificationFactory(new IntValueProvider(), manager), holder));
        listeners.add(new PushMessageLogger(notifications, t.logger));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Connects the secure channel (TransaktManager.connect) and waits until it is connected. */
    public void connect() throws InterruptedException {
        AtomicReference<EmptyResultMessage> connected = new AtomicReference<>();
        transakt.connect().done(connected::set);
        await(() -> connected.get() != null);
    }

    /** Hands the push's data to the SDK's push service and waits for its answer: the result or the error. */
    public static Object handle(Map<String, String> push) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        TransaktSDK.get().getPushMessageService().handle(new PushMessage(push), new PushMessageServiceCallback() {
            @Override
            public void onSuccess(PushMessageServiceResult result) {
                answer.set(result);
            }

            @Override
            public void onError(Error error) {
                answer.set(error);
            }
        });
        await(() -> answer.get() != null);
        return answer.get();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
