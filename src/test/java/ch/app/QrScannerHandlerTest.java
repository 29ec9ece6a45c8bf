package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import ch.clx.map.scanner.ScannerActivity;
import ch.clx.map.scanner.ScannerPresenterImpl;
import ch.clx.map.scanner.ScannerRequest;
import ch.clx.map.scanner.ScannerResources;

import com.belritra.datacapture.core.source.Camera;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The page asks for a scan; the camera films an image; the page gets what the scanner read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrScannerHandlerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final TestApp t = new TestApp(app);
    private final Activity page = Robolectric.buildActivity(Activity.class).setup().get();
    private final ActivityHolder holder = () -> page;
    private int requestCode;
    private final PermissionService permissions = t.permissions(holder);

    @After
    public void forgetImage() {
        System.clearProperty(Camera.IMAGE_PROPERTY);
    }

    @Test
    public void qrCodeInTheImageIsRepliedToThePage() throws Exception {
        filmImage(new QRCodeWriter().encode("https://example.test/pay?ref=42", BarcodeFormat.QR_CODE, 200, 200));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AtomicReference<String> reply = scanRequest();

        ActivityController<ScannerActivity> scanner = openScanner();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        returnResult(scanner.get());

        assertEquals("https://example.test/pay?ref=42", json(reply).get("scanCode").getAsString());
    }

    @Test
    public void imageWithoutCodeLetsTheUserCancel() throws Exception {
        filmImage(null);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AtomicReference<String> reply = scanRequest();

        ActivityController<ScannerActivity> scanner = openScanner();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(reply.get());
        scanner.get().findViewById(ScannerResources.Ids.scanButton).performClick();
        returnResult(scanner.get());

        assertTrue(json(reply).get("code").getAsString().endsWith("Canceled"));
    }

    @Test
    public void deniedCameraPermissionGivesTheErrorReply() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        AtomicReference<String> reply = scanRequest();

        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        permissions.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        assertTrue(json(reply).get("code").getAsString().endsWith("PermissionDenied"));
    }

    /** An interrupted prompt delivers empty arrays: a cancellation, not a grant. */
    @Test
    public void cancelledPermissionPromptGivesTheErrorReply() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        AtomicReference<String> reply = scanRequest();

        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        permissions.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);

        assertTrue(json(reply).get("code").getAsString().endsWith("PermissionDenied"));
    }

    /** A result for a request that is no longer waited for (the screen was recreated) is ignored; the scan's own still arrives. */
    @Test
    public void staleResultIsIgnoredAndTheScansOwnArrives() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        AtomicReference<String> reply = scanRequest();

        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        permissions.onRequestPermissionsResult(asked.requestCode + 1, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(reply.get());
        permissions.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        assertTrue(json(reply).get("code").getAsString().endsWith("PermissionDenied"));
    }

    /** The scanner plugin as ScannerModule wires it, and the page's ScanRequestMessage sent by its tag. */
    private AtomicReference<String> scanRequest() {
        ScannerRequest request = new ScannerRequest(permissions, t.logger, t.messenger, new IdCounter(), holder, t.configuration);
        new QrScannerHandler(new ActionDispatcher(t.logger), t.messenger, app, () -> request);
        AtomicReference<String> reply = new AtomicReference<>();
        t.messenger.sendMessage("{\"tag\":\"ScanRequestMessage\",\"uniqueMessageId\":\"1\"}", "session").done(reply::set);
        return reply;
    }

    /** Starts the screen the page's activity asked for, injected as ScannerActivityMembersInjector does. */
    private ActivityController<ScannerActivity> openScanner() {
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        requestCode = started.requestCode;
        ActivityController<ScannerActivity> scanner = Robolectric.buildActivity(ScannerActivity.class, started.intent);
        ScannerActivity activity = scanner.get();
        activity.injected = true;
        ThemeColors design = t.design();
        ScannerPresenterImpl presenter = new ScannerPresenterImpl(t.configuration, t.translations(), design);
        // No push opened the scanner: the launched-from-notification listener (the push graph's, PushGraph) is left empty.
        ScannerActivityMembersInjector.create(t::windowGuard, () -> t.logger, () -> permissions, () -> t.messenger,
                () -> t.messenger, () -> new OrientationProvider(t.configuration, t.device), () -> intent -> { }, () -> presenter,
                () -> new ApiKeyProvider2(new EncodedSecretSource())).injectMembers(activity);
        return scanner.setup();
    }

    /** Hands the finished screen's result to the page's activity, as ScreenActivity.onActivityResult does. */
    private void returnResult(ScannerActivity scanner) {
        ShadowActivity shadow = shadowOf(scanner);
        assertTrue(scanner.isFinishing());
        t.messenger.request(new ActivityResultMessage(requestCode, shadow.getResultCode(), shadow.getResultIntent(), page));
    }

    /** The camera films an image file: the given QR code, or a blank picture. */
    private void filmImage(com.google.zxing.common.BitMatrix code) throws Exception {
        BufferedImage image = new BufferedImage(320, 320, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 320; y++) {
            for (int x = 0; x < 320; x++) {
                boolean dark = code != null && x >= 60 && y >= 60 && x < 260 && y < 260 && code.get(x - 60, y - 60);
                image.setRGB(x, y, dark ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("frame", ".png");
        ImageIO.write(image, "png", file);
        System.setProperty(Camera.IMAGE_PROPERTY, file.getPath());
    }

    private static JsonObject json(AtomicReference<String> reply) {
        return JsonParser.parseString(reply.get()).getAsJsonObject();
    }
}
