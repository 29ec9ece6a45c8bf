package com.fensatia.sdk.internal;

import java.util.Arrays;

/** Base of OCTET STRING: the content octets are the value. */
public abstract class Asn1Octets extends DerObject {
    final byte[] bytes;

    protected Asn1Octets(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean sameAs(DerObject obj) {
        return obj instanceof Asn1Octets && Arrays.equals(bytes, ((Asn1Octets) obj).bytes);
    }

    @Override
    public int hashCode() {
        return ByteUtil.hash(bytes);
    }
}
