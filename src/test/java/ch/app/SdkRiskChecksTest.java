package ch.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fensatia.gateway.Gateway;
import com.fensatia.sdk.Info;
import com.fensatia.sdk.TransaktSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Connecting runs the checklists (SecurityChecklists through ChecklistRunner) and the handshake reports the root
 * checklist's answer and the threats found to the gateway. Here the checks stop on their hidden strings (nothing
 * is decoded), so the answer is the SDK's own status for checks that could not answer, and no threat is listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkRiskChecksTest {

    @Test
    public void theHandshakeReportsTheRootChecklistsAnswer() throws Exception {
        PushGraph g = new PushGraph(30);
        g.connect();

        assertEquals("dexguard_error", Gateway.get().osPrivilege());
        assertEquals("", Gateway.get().threats());
        assertEquals(Info.OsPrivilege.DEFAULT, TransaktSDK.getInfo().getOsPrivilege());
    }
}
