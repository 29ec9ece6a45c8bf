package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.pkcs.Attribute;
import org.bouncycastle.asn1.pkcs.CertificationRequest;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.junit.Test;

/** The DER rules the device's certificate request rests on, read back by an independent DER reader. */
public class CertificateBuilderTest {
    private static final KeyPair KEY;

    static {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            KEY = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theRequestIsDerSignedWithSha256RsaAndCarriesTheIdsAsIntegers() throws Exception {
        byte[] subject = new X500Name("CN=dev").getEncoded("DER");
        byte[] csr = CertificateBuilder.createCertificate(subject, keyPair(), new BigInteger[]{BigInteger.valueOf(200), BigInteger.ONE});
        CertificationRequest request = CertificationRequest.getInstance(csr);
        assertArrayEquals(csr, request.getEncoded("DER"));
        assertEquals(PKCSObjectIdentifiers.sha256WithRSAEncryption, request.getSignatureAlgorithm().getAlgorithm());
        Signature check = Signature.getInstance("SHA256withRSA");
        check.initVerify(KEY.getPublic());
        check.update(request.getCertificationRequestInfo().getEncoded("DER"));
        assertTrue(check.verify(request.getSignature().getOctets()));

        Attribute extensionRequest = Attribute.getInstance(request.getCertificationRequestInfo().getAttributes().getObjectAt(0));
        assertEquals(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest, extensionRequest.getAttrType());
        Extension ids = Extensions.getInstance(extensionRequest.getAttrValues().getObjectAt(0))
                .getExtension(new ASN1ObjectIdentifier("1.3.6.1.4.1.38235.1.9"));
        ASN1Sequence values = ASN1Sequence.getInstance(ids.getExtnValue().getOctets());
        assertEquals(BigInteger.valueOf(200), ASN1Integer.getInstance(values.getObjectAt(0)).getValue());
        assertEquals(BigInteger.ONE, ASN1Integer.getInstance(values.getObjectAt(1)).getValue());
    }

    @Test
    public void withoutIdsTheAttributesAreEmptyAndASubjectThatIsNoSequenceIsRefused() throws Exception {
        byte[] subject = {0x30, 0x00};
        CertificationRequest request = CertificationRequest.getInstance(CertificateBuilder.createCertificate(subject, keyPair(), null));
        assertEquals(0, request.getCertificationRequestInfo().getAttributes().size());
        try {
            CertificateBuilder.createCertificate(new byte[]{0x31, 0x00}, keyPair(), null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    private static RsaKeyPair keyPair() throws Exception {
        java.security.interfaces.RSAPublicKey pub = (java.security.interfaces.RSAPublicKey) KEY.getPublic();
        java.security.interfaces.RSAPrivateCrtKey priv = (java.security.interfaces.RSAPrivateCrtKey) KEY.getPrivate();
        return new RsaKeyPair(new RsaKey(false, pub.getModulus(), pub.getPublicExponent()),
                new PrimeCandidateInfo(priv.getModulus(), priv.getPublicExponent(), priv.getPrivateExponent(), priv.getPrimeP(),
                        priv.getPrimeQ(), priv.getPrimeExponentP(), priv.getPrimeExponentQ(), priv.getCrtCoefficient()));
    }
}
