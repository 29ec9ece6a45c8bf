package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.NewProcess;
import com.fensatia.sdk.TransaktSDK;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.security.Security;
import java.util.Map;

import ch.app.PushGraph;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The facade's push service is PushRouter: the handler for the push's type processes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkPushRouterTest {

    @Test
    public void pushOfNoKnownKindIsAnsweredUnrecognized() throws Exception {
        Security.removeProvider("AndroidKeyStore");
        NewProcess.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        TransaktSDK.init(app);

        assertEquals(Error.UNRECOGNIZED_PUSH_MESSAGE, PushGraph.handle(Map.of("campaign", "spring")));
    }

    @Test
    public void aSecondInitAddsNoSecondLifecycleObserver() throws Exception {
        Security.removeProvider("AndroidKeyStore");
        NewProcess.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        LifecycleRegistry lifecycle = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        TransaktSDK.init(app);
        int observers = lifecycle.getObserverCount();
        TransaktSDK.init(app);

        assertEquals(observers, lifecycle.getObserverCount());
    }
}
