package ch.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.SecureData;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.TransaktSDK;
import com.fensatia.sdk.callback.SecureDataCallback;

import java.security.Security;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The facade's secure data reaches the app through SecureDataNotifier, on the main thread, with the service it was
 * asked of; what it locks it unlocks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkSecureDataTest {

    @Test
    public void theServiceHandsOverSecureDataThatUnlocksWhatItLocked() throws Exception {
        Security.removeProvider("AndroidKeyStore");
        new PushGraph(30);
        AtomicReference<Service> from = new AtomicReference<>();
        AtomicReference<SecureData> answer = new AtomicReference<>();
        TransaktSDK.get().getService(PushGraph.SERVICE_ID).getSecureData(new SecureDataCallback() {
            @Override
            public void onSuccess(Service service, SecureData secureData) {
                from.set(service);
                answer.set(secureData);
            }

            @Override
            public void onError(Service service, Error error) {
            }
        });
        PushGraph.await(() -> answer.get() != null);
        assertEquals(PushGraph.SERVICE_ID, from.get().getServiceId());
        assertEquals("secret", answer.get().unlock(answer.get().lock("secret")));
    }
}
