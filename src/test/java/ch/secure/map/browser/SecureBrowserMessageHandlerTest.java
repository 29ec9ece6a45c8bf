package ch.secure.map.browser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import ch.app.AccessControlConfiguration;
import ch.app.ActionDispatcher;
import ch.app.AppLogger;
import ch.app.AssetJsonReader;
import ch.app.BytePayload;
import ch.app.ConfigurationProvider;
import ch.app.ConfiguredUrlMatcher;
import ch.app.CookieManager2;
import ch.app.CryptoEngineImpl;
import ch.app.EncryptionConfig;
import ch.app.EncryptionWrapper;
import ch.app.FileService;
import ch.app.HardeningConfig;
import ch.app.ItemRepository;
import ch.app.JsonParserImpl;
import ch.app.LogEntry;
import ch.app.NativeMessenger;
import ch.app.ResourceReader;
import ch.app.SecureBrowserConfig2;
import ch.app.WebCookieProvider;
import ch.app.WebViewSyncCookieManager;
import ch.clx.map.hardening.HardeningProvider;

import com.google.gson.GsonBuilder;
import com.vimeo.stag.generated.Stag;

import java.lang.reflect.Proxy;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Pages of the secure browser asking the app to open other pages, as their messages arrive. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureBrowserMessageHandlerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppLogger logger = new AppLogger(new ItemRepository() {
        @Override public void setToken(String token) { }
        @Override public Object loadItems(Continuation<? super List<LogEntry>> c) { return List.of(); }
        @Override public Object deleteItem(int id, Continuation<? super Unit> c) { return Unit.INSTANCE; }
    });
    private final GsonBuilder gson = new GsonBuilder().registerTypeAdapterFactory(new Stag.Factory());
    private final NativeMessenger messenger = new NativeMessenger(logger, gson);
    /** The app's hardening setting as far as URL trust goes: on, so only https hosts of the ACL are trusted. */
    private final HardeningConfig hardeningOn = (HardeningConfig) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{HardeningConfig.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? true : null);
    private Activity page;

    /** The browser's singletons as the app's modules build them, over the app's sealed settings. */
    @Before
    public void setUp() {
        FileService files = new FileService(() -> app.getFilesDir().getPath(), app, logger);
        byte[] settings = ResourceReader.readRawResource(app.getResources(), ch.sgkb.androidapp.R.raw.settings_encrypted);
        ConfigurationProvider configuration = new ConfigurationProvider(files, gson, messenger,
                new EncryptionWrapper(new CryptoEngineImpl(new EncryptionConfig(new AssetJsonReader(app, new JsonParserImpl())))),
                new BytePayload(settings));
        SecureBrowserConfig2 browser = configuration.getRequired("SecureBrowser", SecureBrowserConfig2.class);
        HardeningProvider hardening = new HardeningProvider(
                configuration.getRequired("ACL", AccessControlConfiguration.class), hardeningOn, logger);
        SecureBrowserNavigator navigator = new SecureBrowserNavigator(browser, hardening, new ConfiguredUrlMatcher(browser), logger);
        page = Robolectric.buildActivity(Activity.class).setup().get();
        new SecureBrowserMessageHandler(new ActionDispatcher(logger), new WebViewSyncCookieManager(), new WebCookieProvider(logger),
                new CookieManager2(logger), messenger, () -> () -> page, () -> null, () -> null, () -> null, () -> logger,
                () -> navigator);
    }

    @Test
    public void trustedPageOpensInSecureBrowser() {
        messenger.sendMessage("{\"tag\":\"OpenPageMessage\",\"url\":\"https://127.0.0.1:8765/accounts.html\"}", "session");

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SecureBrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://127.0.0.1:8765/accounts.html", next.getStringExtra(SecureBrowserActivity.EXTRA_URL));
    }

    @Test
    public void untrustedPageGoesToExternalBrowser() {
        messenger.sendMessage("{\"tag\":\"OpenPageMessage\",\"url\":\"http://127.0.0.1:8765/plain.html\"}", "session");

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(Uri.parse("http://127.0.0.1:8765/plain.html"), next.getData());
    }
}
