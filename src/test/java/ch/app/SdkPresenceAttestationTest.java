package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import com.fensatia.gateway.Gateway;
import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.TransaktSDK;
import com.fensatia.sdk.attestation.AttestationCallback;
import com.fensatia.sdk.attestation.AttestationRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.security.Signature;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The facade's attestation service (PresenceAttestationService) signs the request's bytes with the device key
 * and sends them with the descriptor as the service's t_data_event; the gateway stand-in's refusal reaches the
 * callback. A request without bytes is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkPresenceAttestationTest {

    private Service connectedService() throws Exception {
        PushGraph g = new PushGraph(30);
        g.connect();
        return TransaktSDK.get().getService(PushGraph.SERVICE_ID);
    }

    private static Error attest(Service service, byte[] bytes) throws Exception {
        AtomicReference<Error> answer = new AtomicReference<>();
        service.getAttestationService().presenceAttestationRequest(new AttestationRequest(bytes, "file-1"),
                new AttestationCallback() {
                    @Override
                    public void onSuccess(Service attestationService) {
                    }

                    @Override
                    public void onError(Service attestationService, Error error) {
                        answer.set(error);
                    }
                });
        PushGraph.await(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void theSignedAttestationIsSentAsTheServicesTData() throws Exception {
        Service service = connectedService();
        byte[] bytes = "file contents".getBytes("UTF-8");

        assertEquals(Error.OPERATION_NOT_SUPPORTED, attest(service, bytes));
        JSONObject sent = new JSONObject(Gateway.get().tData().get(0).getString("payload"))
                .getJSONObject("file_presence_attestation");
        assertEquals("file-1", sent.getString("file_descriptor"));
        Signature check = Signature.getInstance("SHA256withRSA");
        check.initVerify(service.getEmCert().getCertificateChain().get(0).getPublicKey());
        check.update(bytes);
        assertTrue(check.verify(Base64.decode(sent.getString("signed_data"), Base64.NO_WRAP)));
    }

    @Test
    public void aRequestWithoutBytesIsRefusedBeforeAnythingIsSent() throws Exception {
        assertEquals(Error.FIELD_NOT_SET, attest(connectedService(), new byte[0]));
        assertTrue(Gateway.get().tData().isEmpty());
    }
}
