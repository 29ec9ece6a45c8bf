package ch.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The page asks for a camera image; the user picks one in the chooser the app opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraCommandHandlerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final TestApp t = new TestApp(app);
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void cameraImageComesBackAsPathAndAsBase64() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        ActivityHolder holder = () -> activity;
        PermissionService permissions = t.permissions(holder);
        CameraPhotoHandler photos = new CameraPhotoHandler(holder, app, t.files, t.logger, permissions, new IdCounter(), t.messenger);
        ImageSourceProvider images = new ImageSourceProvider(new Base64Codec(), t.files, photos, new ExifRotationReader(app), t.logger);
        new CameraCommandHandler(t.messenger, () -> images);
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};
        File picked = new File(app.getFilesDir(), "picked.jpg");
        Files.write(picked.toPath(), jpeg);

        JsonObject path = pick("Camera.GetImageAsPath", Uri.fromFile(picked));
        JsonObject base64 = pick("Camera.GetImageAsBase64", Uri.fromFile(picked));

        assertEquals(Uri.fromFile(picked).toString(), path.get("imageAsPath").getAsString());
        assertEquals("ROTATE_0", path.get("rotation").getAsString());
        assertEquals(android.util.Base64.encodeToString(jpeg, android.util.Base64.DEFAULT), base64.get("imageAsBase64").getAsString());
    }

    /** Sends the page's message, then answers the chooser the app started as the gallery would. */
    private JsonObject pick(String tag, Uri image) {
        AtomicReference<String> reply = new AtomicReference<>();
        t.messenger.sendMessage("{\"tag\":\"" + tag + "\",\"uniqueMessageId\":\"1\"}", "session").done(reply::set);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        Intent camera = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        t.messenger.request(new ActivityResultMessage(chooser.requestCode, Activity.RESULT_OK, new Intent().setData(image), activity));
        return JsonParser.parseString(reply.get()).getAsJsonObject();
    }
}
