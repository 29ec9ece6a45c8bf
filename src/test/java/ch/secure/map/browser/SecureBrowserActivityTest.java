package ch.secure.map.browser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebChromeClient;

import androidx.appcompat.app.AlertDialog;

import ch.app.TestApp;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The secure browser over the app's sealed settings, injected by the app's generated component (which also makes the
 * browser's message handler, as the browser's orientation resolver needs it). Under Robolectric the page runs no
 * script: the tests hand the bridge what a page's script would and read what the app evaluates in the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.DebugApp.class)
public class SecureBrowserActivityTest {

    private static final String START_URL = "http://127.0.0.1:8765/index.html";

    private final TestApp.DebugApp app = (TestApp.DebugApp) RuntimeEnvironment.getApplication();

    @Test
    public void startPageOpensATrustedPageInASecondBrowserThatCloses() {
        SecureBrowserActivity first = open(SecureBrowserActivity.Companion.createIntent(app, START_URL, null));

        pageSends(first, "{\"tag\":\"OpenPageMessage\",\"url\":\"http://127.0.0.1:8765/accounts.html\"}");
        SecureBrowserActivity second = open(shadowOf(first).getNextStartedActivity());
        pageSends(second, "{\"tag\":\"CloseBrowserMessage\"}");

        assertEquals(START_URL, shadowOf(first.getSecureWebView()).getLastLoadedUrl());
        assertEquals("http://127.0.0.1:8765/accounts.html", shadowOf(second.getSecureWebView()).getLastLoadedUrl());
        assertTrue(second.isFinishing());
    }

    @Test
    public void closeAllBrowsersClosesThePageAndOpensTheDashboard() {
        SecureBrowserActivity page = open(SecureBrowserActivity.Companion.createIntent(app, "http://127.0.0.1:8765/accounts.html", null));

        pageSends(page, "{\"tag\":\"CloseAllBrowsersMessage\"}");

        assertTrue(page.isFinishing());
        assertEquals(START_URL, shadowOf(open(shadowOf(page).getNextStartedActivity()).getSecureWebView()).getLastLoadedUrl());
    }

    @Test
    public void externalAndUntrustedPagesGoToTheExternalBrowser() {
        SecureBrowserActivity page = open(SecureBrowserActivity.Companion.createIntent(app, START_URL, null));

        pageSends(page, "{\"tag\":\"OpenExternalPageMessage\",\"uniqueMessageId\":\"7\",\"url\":\"https://example.org/\"}");
        String reply = shadowOf(page.getSecureWebView()).getLastEvaluatedJavascript();
        Intent external = shadowOf(page).getNextStartedActivity();
        pageSends(page, "{\"tag\":\"OpenPageMessage\",\"url\":\"https://elsewhere.example/\"}");
        Intent untrusted = shadowOf(page).getNextStartedActivity();

        assertTrue(reply, reply.startsWith("window.onNativeResponse") && reply.contains("\\\"uniqueMessageId\\\":\\\"7\\\""));
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals(Uri.parse("https://example.org/"), external.getData());
        assertEquals(Intent.ACTION_VIEW, untrusted.getAction());
        assertEquals(Uri.parse("https://elsewhere.example/"), untrusted.getData());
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
            app.files().saveBytes("receipt.pdf", STATEMENT);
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
    public void uploadTheServerAnswersWithAnErrorIsRefused() throws Exception {
        HttpServer server = serve("/upload", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] answer = "Internal Server Error".getBytes(StandardCharsets.US_ASCII);
            exchange.sendResponseHeaders(500, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        try {
            SecureBrowserActivity page = open(SecureBrowserActivity.Companion.createIntent(app, START_URL, null));
            app.files().saveBytes("receipt.pdf", STATEMENT);

            pageSends(page, "{\"tag\":\"UploadMessage\",\"uniqueMessageId\":\"15\","
                    + "\"url\":\"http://127.0.0.1:8765/upload\",\"filePath\":\"receipt.pdf\"}");
            String reply = awaitReply(page);

            assertTrue(reply, reply.contains("UploadFailed"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void uploadStartedWhileAnotherIsPendingLeavesEachItsOwnAnswer() throws Exception {
        CountDownLatch secondArrived = new CountDownLatch(1);
        CountDownLatch firstAnswered = new CountDownLatch(1);
        HttpServer server = serve("/upload", exchange -> {
            boolean first = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.US_ASCII).contains("first.pdf");
            try {
                // The first upload is answered once the second is under way, and before it.
                if (first) secondArrived.await(5, TimeUnit.SECONDS);
                else {
                    secondArrived.countDown();
                    firstAnswered.await(5, TimeUnit.SECONDS);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            byte[] answer = (first ? "first stored" : "second stored").getBytes(StandardCharsets.US_ASCII);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
            if (first) firstAnswered.countDown();
        });
        try {
            SecureBrowserActivity page = open(SecureBrowserActivity.Companion.createIntent(app, START_URL, null));
            app.files().saveBytes("first.pdf", STATEMENT);
            app.files().saveBytes("second.pdf", STATEMENT);

            pageSends(page, "{\"tag\":\"UploadMessage\",\"uniqueMessageId\":\"13\","
                    + "\"url\":\"http://127.0.0.1:8765/upload\",\"filePath\":\"first.pdf\"}");
            pageSends(page, "{\"tag\":\"UploadMessage\",\"uniqueMessageId\":\"14\","
                    + "\"url\":\"http://127.0.0.1:8765/upload\",\"filePath\":\"second.pdf\"}");
            String reply = awaitReply(page);
            for (int i = 0; i < 20; i++) {
                reply = awaitReply(page);
            }

            // The last answer the page got is the one its own upload was given.
            assertTrue(reply, reply != null && reply.contains("first stored") == reply.contains("\\\"uniqueMessageId\\\":\\\"13\\\""));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void uploadOfAFileOutsideTheAppsCacheIsRefused() throws Exception {
        java.io.File secret = new java.io.File(app.getFilesDir(), "secret.txt");
        java.nio.file.Files.write(secret.toPath(), STATEMENT);
        SecureBrowserActivity page = open(SecureBrowserActivity.Companion.createIntent(app, START_URL, null));
        String outside = app.files().getCacheDir().toPath().relativize(secret.toPath()).toString();

        pageSends(page, "{\"tag\":\"UploadMessage\",\"uniqueMessageId\":\"12\","
                + "\"url\":\"http://127.0.0.1:8765/upload\",\"filePath\":\"" + outside + "\"}");
        String reply = awaitReply(page);

        assertTrue(outside + " " + reply, outside.startsWith("..") && reply.contains("FileNotFound"));
    }

    @Test
    public void captureThatNoAppCanTakeAnswersTheFileInputWithNoFiles() {
        SecureBrowserActivity page = open(SecureBrowserActivity.Companion.createIntent(app, START_URL, null));
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        shadowOf(app).checkActivities(true);
        AtomicReference<Object> files = new AtomicReference<>("none");

        page.getSecureWebView().getWebChromeClient().onShowFileChooser(page.getSecureWebView(), files::set, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"video/*"}; }
            @Override public boolean isCaptureEnabled() { return true; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT); }
        });

        assertNull(files.get());
    }

    @Test
    public void pageChangesUserAgent() {
        SecureBrowserActivity page = open(SecureBrowserActivity.Companion.createIntent(app, START_URL, null));

        pageSends(page, "{\"tag\":\"UpdateUserAgentMessage\",\"userAgentString\":\"SGKB-Portal/2\"}");

        assertEquals("SGKB-Portal/2", page.getSecureWebView().getSettings().getUserAgentString());
    }

    @Test
    public void mainPageThatFailsStaysFailedWhenItFinishes() {
        SecureBrowserActivity page = open(SecureBrowserActivity.Companion.createIntent(app, START_URL, null));
        SecureWebView webView = page.getSecureWebView();
        SecureBrowserWebViewClient client = (SecureBrowserWebViewClient) shadowOf(webView).getWebViewClient();
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(START_URL); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };

        client.onReceivedHttpError(webView, request, new WebResourceResponse("text/html", "UTF-8", 503, "Unavailable", Map.of(), null));
        client.onPageFinished(webView, START_URL);

        assertEquals(SecureBrowserState.LoadingState.ERROR, client.getState().getLoadingState());
    }

    @Test
    public void pageAskingForTheCameraOnlyIsDenied() {
        SecureBrowserActivity page = open(SecureBrowserActivity.Companion.createIntent(app, START_URL, null));
        List<String> answers = new ArrayList<>();

        shadowOf(page.getSecureWebView()).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse(START_URL); }
            @Override public String[] getResources() { return new String[] {PermissionRequest.RESOURCE_VIDEO_CAPTURE}; }
            @Override public void grant(String[] resources) { answers.add("grant"); }
            @Override public void deny() { answers.add("deny"); }
        });

        assertEquals(List.of("deny"), answers);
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
        server.setExecutor(Executors.newCachedThreadPool());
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

    /** Starts the browser as the system does; the app's component injects it as its context becomes available. */
    private SecureBrowserActivity open(Intent intent) {
        SecureBrowserActivity activity = Robolectric.buildActivity(SecureBrowserActivity.class, intent).setup().get();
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
