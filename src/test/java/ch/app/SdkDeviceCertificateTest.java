package ch.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Connecting sends the device key's certificate request (CertificateBuilder); the gateway issues the em-cert for
 * the request's subject, and getEmCertificate gives that certificate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkDeviceCertificateTest {

    @Test
    public void theEmCertIsIssuedForTheDevicesCertificateRequest() throws Exception {
        PushGraph g = new PushGraph(30);
        g.connect();

        AtomicReference<String> certificate = new AtomicReference<>();
        g.transakt.getEmCertificate().done(certificate::set);
        X509Certificate leaf = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.decode(certificate.get(), Base64.NO_WRAP)));
        assertEquals("CN=" + g.app.getPackageName(), leaf.getSubjectX500Principal().getName());
    }
}
