package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.fensatia.gateway.Gateway;
import com.fensatia.sdk.Error;
import com.fensatia.sdk.NewProcess;
import com.fensatia.sdk.TransaktSDK;

import java.lang.reflect.Field;
import java.security.Security;
import java.util.concurrent.atomic.AtomicReference;

import ch.app.PushGraph;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A presence attestation connects first and then goes to the gateway as the service's t_data_event; the gateway
 * stand-in refuses that request, and its refusal, not a connection failure, reaches the callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PresenceAttestationSenderTest {

    @Test
    public void attestationIsSentAfterConnectingAndTheGatewaysAnswerReachesTheCallback() throws Exception {
        Security.removeProvider("AndroidKeyStore");
        NewProcess.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        Gateway.reset();
        Gateway.get().enrol(PushGraph.SERVICE_ID, "Bank", 30);
        TransaktSDK sdk = TransaktSDK.init(app);
        Field connections = TransaktSDK.class.getDeclaredField("connectionManager");
        connections.setAccessible(true);
        AtomicReference<Error> answer = new AtomicReference<>();

        new PresenceAttestationSender(sdk.getService(PushGraph.SERVICE_ID), (ConnectionManager) connections.get(sdk))
                .send("c2lnbmVk", "file-1", new PresenceAttestationCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Error error) {
                        answer.set(error);
                    }
                });

        PushGraph.await(() -> answer.get() != null);
        assertEquals(Error.OPERATION_NOT_SUPPORTED, answer.get());
        assertTrue(sdk.isConnected());
    }
}
