package ch.app;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The secure channel to the gateway is open while a screen of the app is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureChannelLifecycleTest {

    @Test
    public void aShownScreenConnectsTheChannelAndLeavingItDisconnects() throws Exception {
        PushGraph g = new PushGraph(30);
        assertFalse(g.transakt.isConnected());
        ScreenActivity screen = new ScreenActivity();
        // The framework reports the screen to the activity tracker MapBase registers.
        g.tracker.onActivityStarted(screen);
        PushGraph.await(g.transakt::isConnected);

        g.tracker.onActivityStopped(screen);
        PushGraph.await(() -> !g.transakt.isConnected());
    }
}
