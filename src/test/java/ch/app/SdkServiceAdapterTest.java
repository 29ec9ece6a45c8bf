package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.TransaktSDK;
import com.fensatia.sdk.callback.TrustTokenCallback;

import java.security.Security;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The facade's services are ServiceAdapters over the gateway's services: one service id is one service (named by
 * its id until the gateway has described it), and a call without its callback or scope is refused at the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkServiceAdapterTest {

    @Test
    public void servicesAreEqualByIdAndRefuseAMissingCallback() throws Exception {
        Security.removeProvider("AndroidKeyStore");
        new PushGraph(30);
        Service service = TransaktSDK.get().getService(PushGraph.SERVICE_ID);
        Service again = TransaktSDK.get().getService(PushGraph.SERVICE_ID);

        assertEquals(service, again);
        assertEquals(service.hashCode(), again.hashCode());
        assertEquals(PushGraph.SERVICE_ID, service.getServiceId());
        assertEquals(PushGraph.SERVICE_ID, service.toString());
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> service.getTrustToken("scope", (TrustTokenCallback) null));
        assertEquals("TrustTokenCallback not set", e.getMessage());
        assertThrows(NullPointerException.class, () -> service.getTrustToken(null, new TrustTokenCallback() {
            @Override
            public void onSuccess(Service s, com.fensatia.sdk.TrustToken token) {
            }

            @Override
            public void onError(Service s, com.fensatia.sdk.Error error) {
            }
        }));
    }
}
