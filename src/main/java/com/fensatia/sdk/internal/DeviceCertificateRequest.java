package com.fensatia.sdk.internal;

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
        RsaKeyPair pair = new RsaKeyPair(new RsaKey(false, pub.getModulus(), pub.getPublicExponent()),
                new PrimeCandidateInfo(priv.getModulus(), priv.getPublicExponent(), priv.getPrivateExponent(),
                        priv.getPrimeP(), priv.getPrimeQ(), priv.getPrimeExponentP(), priv.getPrimeExponentQ(),
                        priv.getCrtCoefficient()));
        // Name ::= SEQUENCE { SET { SEQUENCE { commonName, IA5String } } }
        DerEncodable commonNameValue = new MarginGroup(new ObjectId(new ObjectIdentifier("2.5.4.3")),
                new Ia5String(commonName));
        byte[] subject = new IndicatorSequence(new IndicatorSequence(commonNameValue).toCollectionForm()).encode("DER");
        return CertificateBuilder.createCertificate(subject, pair, null);
    }
}
