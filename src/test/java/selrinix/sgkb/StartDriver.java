package selrinix.sgkb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): does the host's part and no more. Robolectric creates the app from
 * the manifest; this launches the launcher activity, lets the start chain run, follows every
 * activity the app starts, plays the page's part through the secure browser's bridge and hands in
 * a push payload. Input: system properties start.message (message JSON as a page sends it),
 * start.push (push data as a JSON object), start.image (the image the camera stand-in shows).
 * Screenshots go to target/start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SGKBApplication.class)
public class StartDriver {

    static final int PORT = 8765;
    static final String BRIDGE = "SecureBrowser";

    private final List<Activity> screens = new ArrayList<>();
    private final File shots = new File("target/start");

    @Test
    public void start() throws Exception {
        String image = System.getProperty("start.image", "");
        if (!image.isEmpty()) {
            System.setProperty("scanner.image", new File(image).getAbsolutePath());
        }
        HttpServer server = serveStartPage();
        try {
            Application app = RuntimeEnvironment.getApplication();
            say("application " + app.getClass().getName());
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            open(launch);
            followStartedActivities(app);
            WebView web = findWebView();
            if (web != null) {
                String url = shadowOf(web).getLastLoadedUrl();
                say("secure browser loads " + url);
                if (url != null && url.startsWith("http://127.0.0.1:" + PORT)) {
                    fetch(url);
                }
                String message = System.getProperty("start.message", "");
                postFromPage(web, message.isEmpty() ? pageMessage() : message);
                followStartedActivities(app);
            }
            String push = System.getProperty("start.push", "");
            if (!push.isEmpty()) {
                deliverPush(app, push);
                followStartedActivities(app);
            }
            for (int i = 0; i < screens.size(); i++) {
                screenshot(screens.get(i), i);
            }
        } finally {
            server.stop(0);
        }
    }

    /** Serves src/test/resources/start on this machine, as the bank's web server would. */
    static HttpServer serveStartPage() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            InputStream page = StartDriver.class.getResourceAsStream("/start" + (path.equals("/") ? "/index.html" : path));
            byte[] body = page == null ? new byte[0] : page.readAllBytes();
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(page == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            say("page server: GET " + path + " -> " + (page == null ? 404 : 200));
        });
        server.start();
        return server;
    }

    /** Starts an activity the way the system would and runs the main looper until it is idle. */
    Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        screens.add(activity);
        say("activity " + type.getName() + (intent.getData() != null ? " " + intent.getData() : ""));
        idle();
        return activity;
    }

    void followStartedActivities(Application app) throws Exception {
        idle();
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (next.getComponent() == null) {
                say("intent for another app: " + next);
                continue;
            }
            open(next);
        }
    }

    /** The page's part: a message through the bridge, and what the app hands back to the page. */
    void postFromPage(WebView web, String json) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface(BRIDGE);
        if (bridge == null) {
            say("no bridge " + BRIDGE + " on the page");
            return;
        }
        say("page sends " + json);
        Method post = bridge.getClass().getMethod("postMessage", String.class);
        post.invoke(bridge, json);
        String seen = shadowOf(web).getLastEvaluatedJavascript();
        for (int i = 0; i < 100; i++) {
            idle();
            String last = shadowOf(web).getLastEvaluatedJavascript();
            if (last != null && !last.equals(seen)) {
                say("page receives " + last);
                seen = last;
                i = 80;
            }
            Thread.sleep(50);
        }
    }

    /** Hands a push payload to the app's messaging service, as the push service's host would. */
    void deliverPush(Application app, String json) throws Exception {
        Map<String, String> data = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            data.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        if (services.isEmpty()) {
            say("no messaging service in the manifest");
            return;
        }
        Class<? extends Service> type = Class.forName(services.get(0).serviceInfo.name).asSubclass(Service.class);
        Service service = Robolectric.buildService(type).create().get();
        say("push to " + type.getName() + ": " + json);
        ((FirebaseMessagingService) service).onMessageReceived(new RemoteMessage.Builder("start@fcm").setData(data).build());
        idle();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            say("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
                    + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    WebView findWebView() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            WebView web = find(screens.get(i).getWindow().getDecorView());
            if (web != null) return web;
        }
        return null;
    }

    static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView web = find(group.getChildAt(i));
                if (web != null) return web;
            }
        }
        return null;
    }

    /** What the browser engine would do first: load the page from the server. */
    static void fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            say("page loaded: " + in.readAllBytes().length + " bytes, HTTP " + c.getResponseCode());
        }
    }

    void screenshot(Activity activity, int index) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        shots.mkdirs();
        File file = new File(shots, String.format("%02d-%s.png", index, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("screenshot " + file.getPath());
    }

    static String pageMessage() {
        JsonObject m = new JsonObject();
        m.addProperty("tag", "ConfigurationMessage");
        m.addProperty("uniqueMessageId", "start-1");
        return m.toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void say(String line) {
        System.out.println("[start] " + line);
    }
}
