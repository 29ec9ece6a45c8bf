package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.util.Log;

import com.fensatia.gateway.Gateway;
import com.fensatia.sdk.Error;
import com.fensatia.sdk.Logger;
import com.fensatia.sdk.NewProcess;
import com.fensatia.sdk.TransaktSDK;
import com.fensatia.sdk.callback.ConnectCallback;

import java.lang.reflect.Field;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ch.app.PushGraph;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An auth action reaches the handler only after the facade's connection manager connected; a failed connect is
 * logged as an error and hands nothing on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthCoordinatorTest {

    @Test
    public void actionIsHandedOnAfterConnecting() throws Exception {
        Security.removeProvider("AndroidKeyStore");
        NewProcess.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        Gateway.reset();
        TransaktSDK sdk = TransaktSDK.init(app);
        Field connections = TransaktSDK.class.getDeclaredField("connectionManager");
        connections.setAccessible(true);
        AtomicReference<AuthAction> handled = new AtomicReference<>();

        new AuthCoordinator(handled::set, (ConnectionManager) connections.get(sdk)).connect("ch-1", "d");

        PushGraph.await(() -> handled.get() != null);
        assertEquals("ch-1", handled.get().challenge);
        assertEquals("d", handled.get().data);
    }

    @Test
    public void failedConnectIsLoggedAsErrorAndNothingIsHandled() {
        List<String> errors = new ArrayList<>();
        SdkLog.setLogger(new Logger() {
            @Override
            public boolean isDebug() {
                return false;
            }

            @Override
            public void write(int level, String message) {
                if (level == Log.ERROR) errors.add(message);
            }
        });
        AtomicReference<AuthAction> handled = new AtomicReference<>();

        new AuthCoordinator(handled::set, new ConnectionManager() {
            @Override
            public void connect(ConnectCallback callback) {
                callback.onError(Error.CONNECTION_FAILED);
            }

            @Override
            public void disconnect() {
            }

            @Override
            public boolean isConnected() {
                return false;
            }
        }).connect("ch-1", null);
        SdkLog.setLogger(null);

        assertNull(handled.get());
        assertEquals(List.of(ErrorTags.challenge), errors);
    }
}
