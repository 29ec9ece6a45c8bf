package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.BERSequence;
import org.bouncycastle.asn1.BERSet;
import org.bouncycastle.asn1.BERTaggedObject;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.junit.Test;

/** Indefinite-length (BER) SEQUENCE, SET and tagged values: read by their stream parsers, written back, DER forms. */
public class IndefiniteFormTest {

    @Test
    public void indefiniteValuesAreParsedWrittenBackAndHaveTheirDerForms() throws Exception {
        ASN1Encodable[] items = {new DEROctetString(new byte[]{7}), DERNull.INSTANCE};
        byte[] ber = new BERTaggedObject(true, 2, new BERSequence(new ASN1Encodable[]{
                new BERSet(items), new BERTaggedObject(false, 1, new BERSequence(items))})).getEncoded();
        DerObject read = DerObject.decode(ber);
        assertArrayEquals(ber, read.encode("DER"));
        assertEquals(ber.length, read.encodedLength(true));
        byte[] der = new DERTaggedObject(true, 2, new DERSequence(new ASN1Encodable[]{
                new org.bouncycastle.asn1.DERSet(items), new DERTaggedObject(false, 1, new DERSequence(items))})).getEncoded();
        assertArrayEquals(der, read.toObject().encode("DER"));
        assertEquals(read, DerObject.decode(der));
    }

    @Test
    public void anIndefiniteValueWithoutItsEndOfContentsIsRefused() {
        try {
            DerObject.decode(new byte[]{0x30, (byte) 0x80, 5, 0});
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void aStreamSourceIsReadWholeAsAnOctetStringAndItsFailureIsReported() throws Exception {
        assertEquals(new OctetString(new byte[]{1, 2, 3}), new StreamAsn1Source(source(new ByteArrayInputStream(new byte[]{1, 2, 3}))).toDerObject());
        StreamAsn1Source broken = new StreamAsn1Source(source(new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("gone");
            }
        }));
        try {
            broken.toDerObject();
            fail();
        } catch (DecodeException expected) {
            assertEquals("gone", expected.getCause().getMessage());
        }
    }

    private static StreamSource source(InputStream in) {
        return new StreamSource() {
            @Override
            public InputStream getInputStream() {
                return in;
            }

            @Override
            public DataInputStream getDataInputStream() {
                return new DataInputStream(in);
            }
        };
    }
}
