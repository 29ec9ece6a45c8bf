package ch.secure.map.browser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.CookieManager;

import androidx.appcompat.app.AlertDialog;

import ch.app.AccessControlConfiguration;
import ch.app.ActionDispatcher;
import ch.app.AllowedPermissionsProvider;
import ch.app.AppLogger;
import ch.app.AssetJsonReader;
import ch.app.AttachmentDownloader;
import ch.app.BinaryPayload;
import ch.app.BuildTypeProvider;
import ch.app.BytePayload;
import ch.app.ConfigurationProvider;
import ch.app.ConfiguredUrlMatcher;
import ch.app.CookieManager2;
import ch.app.CryptoEngineImpl;
import ch.app.DeeplinkHandler;
import ch.app.DeeplinkStore;
import ch.app.DefaultUriParser;
import ch.app.DeviceProperties;
import ch.app.DialogManager;
import ch.app.EncryptionConfig;
import ch.app.EncryptionWrapper;
import ch.app.Encryptor;
import ch.app.ErrorLoggingInterceptor;
import ch.app.FileChooserHandler;
import ch.app.FileDownloader;
import ch.app.FileService;
import ch.app.FileUploadManager;
import ch.app.FileUploader;
import ch.app.HardenedNetworkStreamer;
import ch.app.HardeningConfig;
import ch.app.HardeningInterceptor;
import ch.app.HardeningService;
import ch.app.HttpClientProvider;
import ch.app.IdCounter;
import ch.app.InMemoryHttpHeaderService;
import ch.app.ItemRepository;
import ch.app.JsonParserImpl;
import ch.app.LocalFileRedirectChecker;
import ch.app.LocaleManager;
import ch.app.LogEntry;
import ch.app.MainThreadExecutor;
import ch.app.NativeMessenger;
import ch.app.OfflineMessagePlugin;
import ch.app.OfflineNotifier;
import ch.app.PermissionService;
import ch.app.PermissionsFilter;
import ch.app.ResourceReader;
import ch.app.ScriptLoader;
import ch.app.SecureBrowserConfig;
import ch.app.SecureBrowserConfig2;
import ch.app.SecureHardwareChecker;
import ch.app.SpinnerConfiguration;
import ch.app.TranslationServiceImpl;
import ch.app.TrustedUrlOrientationProvider;
import ch.app.UrlResolver;
import ch.app.WebCookieProvider;
import ch.app.WebViewSyncCookieManager;
import ch.clx.map.app.BuildType;
import ch.clx.map.hardening.HardeningProvider;

import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.vimeo.stag.generated.Stag;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The secure browser over the app's sealed settings, its objects built as the app's modules build
 * them. Under Robolectric the page runs no script: the tests hand the bridge what a page's script
 * would and read what the app evaluates in the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureBrowserActivityTest {

    private static final String START_URL = "http://127.0.0.1:8765/index.html";

    /** Hardening settings with hardening switched off, as a debug build has them. */
    private static final HardeningConfig NO_HARDENING = (HardeningConfig) Proxy.newProxyInstance(
            SecureBrowserActivityTest.class.getClassLoader(), new Class<?>[]{HardeningConfig.class},
            (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppLogger logger = new AppLogger(new ItemRepository() {
        @Override public void setToken(String token) { }
        @Override public Object loadItems(Continuation<? super List<LogEntry>> c) { return List.of(); }
        @Override public Object deleteItem(int id, Continuation<? super Unit> c) { return Unit.INSTANCE; }
    });
    private final GsonBuilder gson = new GsonBuilder().registerTypeAdapterFactory(new Stag.Factory());
    private final NativeMessenger messenger = new NativeMessenger(logger, gson);
    private final BuildTypeProvider release = () -> BuildType.RELEASE;
    private final MainThreadExecutor mainThread = new MainThreadExecutor();
    private Activity current;
    private ConfigurationProvider configuration;
    private TranslationServiceImpl translations;
    private SecureBrowserConfig2 browser;
    private HardeningProvider hardening;
    private SecureBrowserNavigator navigator;
    private DialogManager dialogs;
    private DeviceProperties device;
    private PermissionService permissions;
    private AttachmentDownloader downloader;
    private UserAgentProvider2 userAgent;
    private FileService files;
    private HardenedNetworkStreamer network;
    private OfflineMessagePlugin offline;

    /** The app's singletons, with the browser's message handler registered as loadPlugins does. */
    @Before
    public void setUp() {
        CryptoEngineImpl cipher = new CryptoEngineImpl(new EncryptionConfig(new AssetJsonReader(app, new JsonParserImpl())));
        files = new FileService(() -> app.getFilesDir().getPath(), app, logger);
        configuration = new ConfigurationProvider(files, gson, messenger, new EncryptionWrapper(cipher),
                new BytePayload(ResourceReader.readRawResource(app.getResources(), ch.sgkb.androidapp.R.raw.settings_encrypted)));
        translations = new TranslationServiceImpl(app, configuration, new Encryptor(cipher), new BinaryPayload(
                ResourceReader.readRawResource(app.getResources(), ch.sgkb.androidapp.R.raw.translations_encrypted)), new LocaleManager());
        browser = configuration.getRequired("SecureBrowser", SecureBrowserConfig2.class);
        hardening = new HardeningProvider(configuration.getRequired("ACL", AccessControlConfiguration.class), NO_HARDENING, logger);
        navigator = new SecureBrowserNavigator(browser, hardening, new ConfiguredUrlMatcher(browser), logger);
        dialogs = new DialogManager(translations, () -> current);
        device = new DeviceProperties(app, new SecureHardwareChecker());
        permissions = new PermissionService(() -> current, logger,
                new PermissionsFilter(new AllowedPermissionsProvider(app, logger), logger));
        HttpClientProvider http = new HttpClientProvider(logger, new HardeningInterceptor(hardening), new ErrorLoggingInterceptor(logger));
        downloader = new AttachmentDownloader(app, () -> current, navigator, files, permissions, dialogs, translations, logger,
                new FileDownloader(http, logger));
        userAgent = new UserAgentProvider2(app, device, messenger);
        network = new HardenedNetworkStreamer(app, hardening);
        offline = new OfflineMessagePlugin(messenger, () -> network, () -> new OfflineNotifier(translations, mainThread, dialogs));
        FileUploadManager uploads = new FileUploadManager(hardening, files, logger,
                new FileUploader(http, logger, files, new WebCookieProvider(logger)), userAgent);
        new SecureBrowserMessageHandler(new ActionDispatcher(logger), new WebViewSyncCookieManager(), new WebCookieProvider(logger),
                new CookieManager2(logger), messenger, () -> () -> current, () -> downloader, () -> uploads, () -> device,
                () -> logger, () -> navigator);
    }

    @Test
    public void startUrlLoads() {
        SecureBrowserActivity page = open(SecureBrowserActivity.Companion.createIntent(app, START_URL, null));

        assertEquals(START_URL, shadowOf(page.getSecureWebView()).getLastLoadedUrl());
    }

    @Test
    public void pageMessageIsAnsweredToThePage() {
        SecureBrowserActivity page = open(SecureBrowserActivity.Companion.createIntent(app, START_URL, null));

        pageSends(page, "{\"tag\":\"OpenExternalPageMessage\",\"uniqueMessageId\":\"7\",\"url\":\"https://example.org/\"}");

        String reply = shadowOf(page.getSecureWebView()).getLastEvaluatedJavascript();
        assertTrue(reply, reply.startsWith("window.onNativeResponse") && reply.contains("\\\"uniqueMessageId\\\":\\\"7\\\""));
    }

    @Test
    public void trustedPageOpensSecondBrowserThatCloses() {
        SecureBrowserActivity first = open(SecureBrowserActivity.Companion.createIntent(app, START_URL, null));

        pageSends(first, "{\"tag\":\"OpenPageMessage\",\"url\":\"http://127.0.0.1:8765/accounts.html\"}");
        SecureBrowserActivity second = open(shadowOf(first).getNextStartedActivity());
        pageSends(second, "{\"tag\":\"CloseBrowserMessage\"}");

        assertEquals("http://127.0.0.1:8765/accounts.html", shadowOf(second.getSecureWebView()).getLastLoadedUrl());
        assertTrue(second.isFinishing());
    }

    @Test
    public void untrustedPageGoesToExternalBrowser() {
        SecureBrowserActivity page = open(SecureBrowserActivity.Companion.createIntent(app, START_URL, null));

        pageSends(page, "{\"tag\":\"OpenPageMessage\",\"url\":\"https://elsewhere.example/\"}");

        Intent external = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals(Uri.parse("https://elsewhere.example/"), external.getData());
    }

    @Test
    public void downloadSavesServedFile() throws Exception {
        ByteArrayOutputStream saved = new ByteArrayOutputStream();

        String reply = download(saved);

        assertArrayEquals(STATEMENT, saved.toByteArray());
        assertTrue(reply, reply.contains("\\\"uniqueMessageId\\\":\\\"9\\\""));
    }

    @Test
    public void downloadThatCannotBeSavedIsRefused() throws Exception {
        String reply = download(new OutputStream() {
            @Override public void write(int b) throws IOException {
                throw new IOException("storage full");
            }
        });

        assertTrue(reply, reply.contains("DownloadFailed"));
    }

    @Test
    public void uploadSendsFileToThisMachine() throws Exception {
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        HttpServer server = serve("/upload", exchange -> {
            exchange.getRequestBody().transferTo(received);
            byte[] answer = "stored".getBytes(StandardCharsets.US_ASCII);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        try {
            SecureBrowserActivity page = open(SecureBrowserActivity.Companion.createIntent(app, START_URL, null));
            files.saveBytes("receipt.pdf", STATEMENT);
            // The session the bank's server has given the page.
            CookieManager.getInstance().setCookie("http://127.0.0.1:8765", "session=42");

            pageSends(page, "{\"tag\":\"UploadMessage\",\"uniqueMessageId\":\"11\","
                    + "\"url\":\"http://127.0.0.1:8765/upload\",\"filePath\":\"receipt.pdf\"}");
            String reply = awaitReply(page);

            assertTrue(received.toString(StandardCharsets.US_ASCII).contains("%PDF-1.4 statement"));
            assertTrue(reply, reply.contains("stored"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void pageChangesUserAgent() {
        SecureBrowserActivity page = open(SecureBrowserActivity.Companion.createIntent(app, START_URL, null));

        pageSends(page, "{\"tag\":\"UpdateUserAgentMessage\",\"userAgentString\":\"SGKB-Portal/2\"}");

        assertEquals("SGKB-Portal/2", page.getSecureWebView().getSettings().getUserAgentString());
    }

    private static final byte[] STATEMENT = "%PDF-1.4 statement".getBytes(StandardCharsets.US_ASCII);

    /** The page asks for a file this machine serves, the user confirms; returns the page's reply. */
    private String download(OutputStream downloads) throws Exception {
        HttpServer server = serve("/statement.pdf", exchange -> {
            exchange.sendResponseHeaders(200, STATEMENT.length);
            exchange.getResponseBody().write(STATEMENT);
            exchange.close();
        });
        try {
            SecureBrowserActivity page = open(SecureBrowserActivity.Companion.createIntent(app, START_URL, null));
            // The first entry the app inserts into the shared Downloads collection.
            shadowOf(app.getContentResolver()).registerOutputStream(
                    Uri.withAppendedPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, "1"), downloads);
            pageSends(page, "{\"tag\":\"DownloadMessage\",\"uniqueMessageId\":\"9\","
                    + "\"url\":\"http://127.0.0.1:8765/statement.pdf\",\"mimeType\":\"application/pdf\"}");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            return awaitReply(page);
        } finally {
            server.stop(0);
        }
    }

    /** This machine's web server, as the bank's would be. */
    private static HttpServer serve(String path, HttpHandler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext(path, handler);
        server.start();
        return server;
    }

    /** Waits for the network call to finish and returns what the app then hands back to the page. */
    private static String awaitReply(SecureBrowserActivity page) throws InterruptedException {
        String reply = null;
        for (int i = 0; i < 100 && (reply == null || !reply.startsWith("window.onNativeResponse")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            reply = shadowOf(page.getSecureWebView()).getLastEvaluatedJavascript();
        }
        return reply;
    }

    /** Creates the browser as Hilt injects it: the activity-scoped objects of SecureBrowserModule. */
    private SecureBrowserActivity open(Intent intent) {
        ActivityController<SecureBrowserActivity> controller = Robolectric.buildActivity(SecureBrowserActivity.class, intent);
        SecureBrowserActivity activity = controller.get();
        SecureBrowserModule module = new SecureBrowserModule();
        SecureBrowserContract.InitialParams params = module.provideBrowserParams(activity);
        SecureBrowserConfig entry = module.provideSecureBrowserApp(params, navigator);
        SecureBrowserWebViewClient client = new SecureBrowserWebViewClient(entry,
                new ch.app.SecureBrowserModule().provideAssetLoader(app, browser), mainThread, hardening, logger, navigator,
                new DefaultUriParser(), new UrlResolver(new DefaultUriParser()), new ConfiguredUrlMatcher(browser),
                new LocalFileRedirectChecker(browser));
        activity.injectionDone = true;
        activity.windowGuard = new HardeningService(app, release, NO_HARDENING);
        activity.logger = logger;
        activity.permissionsHandler = permissions;
        activity.resultDispatcher = messenger;
        activity.sessionStore = messenger;
        activity.presenter = new SecureBrowserPresenter(release, configuration, entry, browser, dialogs, gson, params, logger,
                messenger, messenger, offline, network, new TrustedUrlOrientationProvider(browser, device, new DefaultUriParser()), new ScriptLoader(app, logger),
                configuration.getRequired("Spinner", SpinnerConfiguration.class), translations, userAgent, client, navigator,
                new WebViewSyncCookieManager());
        activity.secureWebView = new SecureWebView(downloader, activity, new SecureChromeClient(activity, dialogs, navigator, translations,
                new FileChooserHandler(permissions, () -> current, messenger, logger, new IdCounter(), files), permissions, logger),
                client, mainThread, logger, module.provideAppConfig(release, browser, params, new InMemoryHttpHeaderService(), translations, userAgent));
        activity.deeplinkInterceptor = new DeeplinkHandler(new DeeplinkStore() {
            @Override public Uri getCurrentDeeplink() { return null; }
            @Override public void setCurrentDeeplink(Uri deeplinkUri) { }
            @Override public void clearCurrentDeeplink() { }
        }, navigator, messenger);
        // Robolectric's WebView loads nothing: the engine's report that the page has loaded is made here.
        client.onPageFinished(activity.getSecureWebView(), params.getUri().toString());
        current = activity;
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Plays the page's part: what its script hands to the bridge. */
    private void pageSends(SecureBrowserActivity page, String json) {
        SecureWebView webView = page.getSecureWebView();
        ((SecureWebView.Bridge) shadowOf(webView).getJavascriptInterface(SecureWebView.BRIDGE_NAME)).postMessage(json);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
