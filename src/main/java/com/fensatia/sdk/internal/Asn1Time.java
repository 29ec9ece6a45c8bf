package com.fensatia.sdk.internal;

import java.util.Arrays;

/** Base of GeneralizedTime: the time text YYYYMMDDHH[MM[SS[.fff]]][Z], as ASCII octets. */
public abstract class Asn1Time extends DerObject {
    final byte[] bytes;

    protected Asn1Time(byte[] bytes) {
        this.bytes = bytes;
    }

    private int digits() {
        int i = 0;
        while (i < bytes.length && bytes[i] >= '0' && bytes[i] <= '9') {
            i++;
        }
        return i;
    }

    boolean hasMinutes() {
        return digits() >= 12;
    }

    boolean hasSeconds() {
        return digits() >= 14;
    }

    /** A fraction of a second that ends in a zero digit before the 'Z'. */
    boolean hasTrailingZeros() {
        return digits() == 14 && bytes.length > 16 && bytes[14] == '.' && bytes[bytes.length - 2] == '0';
    }

    @Override
    public boolean sameAs(DerObject obj) {
        return obj instanceof Asn1Time && Arrays.equals(bytes, ((Asn1Time) obj).bytes);
    }

    @Override
    public int hashCode() {
        return ByteUtil.hash(bytes);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }
}
