package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.math.BigInteger;

import org.junit.Test;

/** The persisted CRT key: eight length-prefixed two's-complement components, valid only when none is zero. */
public class TrustedCertificatesTest {

    @Test
    public void theKeyComponentsReadBackFromTheirStreamForm() throws Exception {
        TrustedCertificates key = new TrustedCertificates();
        assertFalse(key.isValid());
        BigInteger top = BigInteger.ONE.shiftLeft(1023).add(BigInteger.ONE);
        key.info = new PrimeCandidateInfo(top, BigInteger.valueOf(65537), BigInteger.valueOf(255), BigInteger.valueOf(3),
                BigInteger.valueOf(5), BigInteger.valueOf(7), BigInteger.valueOf(11), BigInteger.valueOf(13));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        key.writeTo(new DataOutputStream(out));
        assertEquals(2 + 129 + 2 + 3 + 2 + 2 + 5 * 3, out.size());
        TrustedCertificates read = new TrustedCertificates();
        read.readFrom(new DataInputStream(new ByteArrayInputStream(out.toByteArray())));
        assertEquals(key, read);
        assertEquals(BigInteger.valueOf(255), read.info.exponent);
        assertTrue(read.isValid());
    }
}
