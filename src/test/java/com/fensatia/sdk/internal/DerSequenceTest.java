package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERExternal;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERTaggedObject;
import org.junit.Test;

/** SEQUENCE, SET and OBJECT IDENTIFIER of the DER model, checked against bcprov's DER encodings. */
public class DerSequenceTest {

    @Test
    public void aSequenceIsWrittenAsDerAndReadBackElementByElement() throws Exception {
        // 20 elements (more than 16) of 20 octets: long-form length, and the measured path on the second write.
        DerEncodable[] ours = new DerEncodable[20];
        ASN1EncodableVector theirs = new ASN1EncodableVector();
        for (int i = 0; i < ours.length; i++) {
            ours[i] = new OctetString(new byte[18]);
            theirs.add(new DEROctetString(new byte[18]));
        }
        IndicatorSequence seq = new IndicatorSequence(new DerEncodable[]{new IndicatorSequence(ours), new ObjectId(new ObjectIdentifier("2.999.1234567"))});
        byte[] expected = new DERSequence(new org.bouncycastle.asn1.ASN1Encodable[]{new DERSequence(theirs),
                new ASN1ObjectIdentifier("2.999.1234567")}).getEncoded();
        assertArrayEquals(expected, seq.encode("DER"));
        assertArrayEquals(expected, seq.encode("DER"));
        assertEquals(expected.length, seq.encodedLength(true));
        assertEquals(seq, DerObject.decode(expected));
        byte[] tagged = new DERSequence(new org.bouncycastle.asn1.ASN1Encodable[]{new DERTaggedObject(false, 0, new DEROctetString(new byte[]{9})),
                new DERTaggedObject(true, 1, DERNull.INSTANCE), new DERTaggedObject(false, 2, new DERSequence(theirs))}).getEncoded();
        assertArrayEquals(tagged, DerObject.decode(tagged).encode("DER"));
    }

    @Test
    public void theSetFormSortsItsElementsAndTheOctetFormJoinsThem() throws Exception {
        IndicatorSequence seq = new IndicatorSequence(new DerEncodable[]{new OctetString(new byte[]{2}),
                NullValue.INSTANCE, new OctetString(new byte[]{1, 5})});
        byte[] expected = new DERSet(new org.bouncycastle.asn1.ASN1Encodable[]{new DEROctetString(new byte[]{2}),
                DERNull.INSTANCE, new DEROctetString(new byte[]{1, 5})}).getEncoded();
        assertArrayEquals(expected, seq.toCollectionForm().encode("DER"));
        IndicatorSequence parts = new IndicatorSequence(new DerEncodable[]{new OctetString(new byte[]{2}), new OctetString(new byte[]{1, 5})});
        assertArrayEquals(new byte[]{4, 3, 2, 1, 5}, parts.toConvertedForm().encode("DER"));
    }

    @Test
    public void anAlgorithmGroupHoldsAnIdentifierAndAtMostOneParameter() throws Exception {
        ObjectId sha256WithRsa = new ObjectId(new ObjectIdentifier("1.2.840.113549.1.1.11"));
        byte[] encoded = new MarginGroup(sha256WithRsa, NullValue.INSTANCE).toDerObject().encode("DER");
        assertArrayEquals(new DERSequence(new org.bouncycastle.asn1.ASN1Encodable[]{
                new ASN1ObjectIdentifier("1.2.840.113549.1.1.11"), DERNull.INSTANCE}).getEncoded(), encoded);
        MarginGroup read = new MarginGroup((SequenceBase) DerObject.decode(encoded));
        assertEquals(sha256WithRsa, read.margin);
        assertNull(new MarginGroup(new IndicatorSequence(sha256WithRsa)).relative);
        try {
            new MarginGroup(new IndicatorSequence(new DerEncodable[]{sha256WithRsa, NullValue.INSTANCE, NullValue.INSTANCE}));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
