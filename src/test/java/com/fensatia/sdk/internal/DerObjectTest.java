package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

/** The DER object model: each value writes tag, length and content, and reads back as the same value. */
public class DerObjectTest {

    private static byte[] encode(DerObject value) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new DerEncoder(out).writeOne(value);
        assertEquals(out.size(), value.encodedLength(true));
        return out.toByteArray();
    }

    @Test
    public void valuesRoundTripAndABooleanIsReadBackInItsCanonicalForm() throws Exception {
        assertArrayEquals(new byte[]{1, 1, -1}, encode(BooleanValue.TRUE));
        assertArrayEquals(new byte[]{5, 0}, encode(NullValue.INSTANCE));
        assertArrayEquals(new byte[]{10, 2, 1, 0}, encode(EnumeratedValue.fromBytes(new byte[]{1, 0}, true)));
        byte[] time = "2612171400Z".getBytes("US-ASCII");
        assertEquals(UtcTime.create(time), DerObject.decode(encode(UtcTime.create(time))));
        assertEquals(EnumeratedValue.fromBytes(new byte[]{1, 0}, true), DerObject.decode(new byte[]{10, 2, 1, 0}));
        assertSame(BooleanValue.TRUE, DerObject.decode(new byte[]{1, 1, 1}).toObject());
        byte[] wrapped = encode(new OctetString(BooleanValue.TRUE));
        assertArrayEquals(new byte[]{4, 3, 1, 1, -1}, wrapped);
        assertEquals(new OctetString(new byte[]{1, 1, -1}), DerObject.decode(wrapped));
        byte[] bmp = encode(BmpStringBase.fromChars("\u00e9\u20ac".toCharArray()));
        assertArrayEquals(new byte[]{30, 4, 0, (byte) 0xE9, 0x20, (byte) 0xAC}, bmp);
        assertEquals("\u00e9\u20ac", ((AsnString) DerObject.decode(bmp)).getString());
        assertArrayEquals(new byte[]{22, 3, 'a', '@', 'b'}, encode(new Ia5String("a@b")));
        assertEquals(new Ia5String("a@b"), DerObject.decode(new byte[]{22, 3, 'a', '@', 'b'}));
    }

    @Test
    public void aLongContentTakesTheLongLengthForm() throws Exception {
        byte[] time = new byte[300];
        java.util.Arrays.fill(time, (byte) '1');
        byte[] encoded = encode(UtcTime.create(time));
        assertArrayEquals(new byte[]{23, (byte) 0x82, 1, 44}, java.util.Arrays.copyOf(encoded, 4));
    }

    @Test
    public void malformedContentAndTrailingOctetsAreRefused() throws Exception {
        for (byte[] bad : new byte[][]{{10, 2, 0, 1}, {10, 1, -1}, {1, 2, 0, 0}, {30, 1, 0}}) {
            try {
                DerObject.decode(bad);
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
        try {
            DerObject.decode(new byte[]{5, 0, 0});
            fail();
        } catch (IOException expected) {
        }
    }
}
