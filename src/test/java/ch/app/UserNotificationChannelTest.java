package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import ch.clx.map.dialogs.basedialog.ActivityDialogAction;
import ch.clx.map.dialogs.basedialog.DialogPresenter;
import ch.clx.map.notificationhubnative.NotificationActivityDialog;
import ch.secure.map.browser.SecureBrowserActivity;

import com.fensatia.gateway.Gateway;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.guard.StringLookup;

/**
 * A user notification the gateway syncs is shown as a dialog; confirming it opens its URL in the
 * secure browser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserNotificationChannelTest {

    private static final String SERVICE_ID = "5b0e7c1a-2f4d-4c8e-9a61-0d3f5e2b7c90";
    private static final String URL = "http://127.0.0.1:8765/statement.html";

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
    public void syncedNotificationShowsAndItsUrlOpensInTheSecureBrowser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        Gateway.reset();
        Gateway.get().enrol(SERVICE_ID, "Bank", 30);
        TestApp t = new TestApp(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHolder holder = () -> activity;
        ConfigStore translations = t.translations();
        PermissionRequester permissions = (PermissionRequester) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PermissionRequester.class}, (proxy, method, args) -> null);
        ThemeColors design = (ThemeColors) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ThemeColors.class}, (proxy, method, args) -> null);
        CredentialsManager registry = new CredentialsManager();
        // Firebase's token service can't be reached from here: the token stays pending.
        NotificationService notifications = new NotificationService(app, holder, new DialogManager(translations, holder),
                new MainThreadExecutor(), t.logger, t.messenger, permissions, Set::of, registry, translations) {
            @Override
            public PromiseChain<String> fetchFcmToken() {
                return new DeferredPromise<String>().promise();
            }
        };
        TransaktManager transakt = new TransaktManager(app, holder, t.configuration, notifications, t.logger, registry);
        DialogPresenter<ChoiceNotification> dialog = new DialogPresenter<>(new NotificationDialogPresenter(holder), design,
                new TypedReferenceHolder<>());
        ch.app.DialogPresenter queue = new ch.app.DialogPresenter(new PriorityComparator(), dialog,
                new DialogActionBuilder(translations), t.configuration);
        new PushNotificationManager(transakt,
                new UserNotificationChannel(holder, notifications, queue, t.messenger, t.navigator(), transakt, translations, t.logger),
                new PushNotificationListener(app, translations, t.messenger, t.navigator(), notifications), () -> null);

        // The notification names its URL under both keys the channel reads.
        transakt.connectWithParams(Gateway.get().deliverUserNotification(SERVICE_ID, "Statement", "Your statement is ready",
                Map.of("url", URL, StringLookup.get(3843), URL)));

        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationActivityDialog.class.getName(), shown.getComponent().getClassName());
        ChoiceNotification model = (ChoiceNotification) shown.getSerializableExtra("data");
        assertEquals("Your statement is ready", model.getText());
        dialog.onAction(ActivityDialogAction.POSITIVE, model.getIdentifier());

        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(SecureBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertTrue(browser.toUri(0).contains("statement.html"));
    }
}
