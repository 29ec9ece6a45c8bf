package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;

/** The device key's certificate request (CertificateBuilder's CSR) for the em-cert, subject CN = the given name. */
public final class DeviceCertificateRequest {
    private DeviceCertificateRequest() {
    }

    public static byte[] create(KeyPair key, String commonName) throws Exception {
        RSAPublicKey pub = (RSAPublicKey) key.getPublic();
        RSAPrivateCrtKey priv = (RSAPrivateCrtKey) key.getPrivate();
        RsaKeyPair pair = new RsaKeyPair(new BigIntHolder(false, pub.getModulus(), pub.getPublicExponent()),
                new PrimeCandidateInfo(priv.getModulus(), priv.getPublicExponent(), priv.getPrivateExponent(),
                        priv.getPrimeP(), priv.getPrimeQ(), priv.getPrimeExponentP(), priv.getPrimeExponentQ(),
                        priv.getCrtCoefficient()));
        // Name ::= SEQUENCE { SET { SEQUENCE { commonName, UTF8String } } }
        ByteArrayOutputStream attribute = new ByteArrayOutputStream();
        DerOutputStream out = new DerOutputStream(attribute);
        out.writeObjectIdentifier("2.5.4.3");
        out.write(DerEncoder.encode(12, commonName.getBytes(StandardCharsets.UTF_8)));
        byte[] subject = DerEncoder.encode(48, DerEncoder.encode(49, DerEncoder.encode(48, attribute.toByteArray())));
        return CertificateBuilder.createCertificate(subject, pair, null);
    }
}
