package ch.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fensatia.gateway.Gateway;
import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.TransaktSDK;
import com.fensatia.sdk.callstoaction.CallToActionService;
import com.fensatia.sdk.callstoaction.CallToActionServiceCallback;
import com.fensatia.sdk.callstoaction.CallToActionSyncState;

import java.security.Security;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The facade's call-to-action service (CallToActionServiceImpl over the SDK's call-to-action table): after a forward
 * sync it shares the service's sync state, and the synced user notifications are not read as calls to action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkCallToActionServiceTest {

    @Test
    public void theServiceAnswersItsCallsToActionApartFromItsUserNotifications() throws Exception {
        Security.removeProvider("AndroidKeyStore");
        new PushGraph(30);
        PushGraph.handle(Gateway.get().deliverUserNotification(PushGraph.SERVICE_ID, "Statement", "Ready", Map.of()));

        AtomicReference<Object> answer = new AtomicReference<>();
        Service service = TransaktSDK.get().getRegisteredServices().iterator().next();
        service.getCallToActionService(new CallToActionServiceCallback() {
            @Override
            public void onSuccess(Service s, CallToActionService callsToAction) {
                answer.set(callsToAction);
            }

            @Override
            public void onError(Service s, Error error) {
                answer.set(error);
            }
        });
        PushGraph.await(() -> answer.get() != null);
        CallToActionService callsToAction = (CallToActionService) answer.get();
        assertEquals(CallToActionSyncState.SYNCED, callsToAction.getSyncState());
        assertEquals(0, callsToAction.getCallsToAction().size());
    }
}
