package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fensatia.gateway.Gateway;
import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.TransaktSDK;
import com.fensatia.sdk.callback.AuthAnswerCallback;
import com.fensatia.sdk.internal.OnlineAuth;

import java.security.Security;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The SDK checks an auth answer against its auth rules (AuthValidator) before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkAuthAnswerTest {

    @Test
    public void answerForAServiceTheDeviceIsNotRegisteredWithIsRefusedUnsent() throws Exception {
        // A device without the key store provider: the RSA-only stand-in other tests install has no AES keys.
        Security.removeProvider("AndroidKeyStore");
        new PushGraph(30);
        OnlineAuth auth = new OnlineAuth(new JSONObject().put("id", "a1").put("service_id", "9c2d4e6f-1a3b-4c5d-8e7f-a0b1c2d3e4f5")
                .put("buttons", new JSONArray().put(new JSONObject().put("role", "positive").put("label", "Confirm"))));
        auth.getButtons().get(0).select();
        AtomicReference<Error> failure = new AtomicReference<>();
        TransaktSDK.get().sendAuthAnswer(auth, new AuthAnswerCallback() {
            @Override
            public void onSuccess(Service service, Auth answer) {
            }

            @Override
            public void onError(Service service, Error error, Auth answer) {
                failure.set(error);
            }
        });

        PushGraph.await(() -> failure.get() != null);
        assertEquals(Error.SERVICE_UNREGISTERED, failure.get());
        assertTrue(Gateway.get().answers().isEmpty());
    }
}
