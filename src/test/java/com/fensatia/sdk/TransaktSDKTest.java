package com.fensatia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.fensatia.gateway.Gateway;
import com.fensatia.sdk.callback.AuthAnswerCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.listener.AuthListener;
import com.fensatia.sdk.push.PushMessage;
import com.fensatia.sdk.push.PushMessageServiceCallback;
import com.fensatia.sdk.push.PushMessageServiceResult;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TransaktSDKTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pushedAuthIsAnsweredWithASignedAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        Gateway.reset();
        Gateway.get().enrol("svc", "Bank");
        TransaktSDK sdk = TransaktSDK.init(app);
        AtomicReference<Auth> received = new AtomicReference<>();
        sdk.addListener(new AuthListener() {
            @Override
            public void onAuthReceived(Service service, Auth auth) {
                received.set(auth);
            }

            @Override
            public void onOfflineAuthReceived(Service service, Auth auth) {
            }
        });
        sdk.getPushMessageService().handle(new PushMessage(Gateway.get().deliverAuth("svc", "Pay", "CHF 10", Map.of("positive", "OK"), Map.of())),
                new PushMessageServiceCallback() {
                    @Override
                    public void onSuccess(PushMessageServiceResult result) {
                    }

                    @Override
                    public void onError(Error error) {
                    }
                });
        await(() -> received.get() != null);
        received.get().getButtons().get(0).select();
        AtomicReference<Auth> answered = new AtomicReference<>();
        sdk.sendAuthAnswer(received.get(), new AuthAnswerCallback() {
            @Override
            public void onSuccess(Service service, Auth answer) {
                answered.set(answer);
            }

            @Override
            public void onError(Service service, Error error, Auth answer) {
            }
        });
        await(() -> answered.get() != null);
        List<JSONObject> answers = Gateway.get().answers();
        assertEquals("positive", answers.get(0).getString("button"));
        assertTrue(answers.get(0).getBoolean("verified"));

        AtomicReference<Otp> otp = new AtomicReference<>();
        sdk.getService("svc").getOtp(new OtpCallback() {
            @Override
            public void onSuccess(Service service, Otp value) {
                otp.set(value);
            }

            @Override
            public void onError(Service service, Error error) {
            }
        });
        await(() -> otp.get() != null);
        assertEquals(8, otp.get().getValue().length());
    }
}
