package com.fensatia.sdk.internal;

import java.io.IOException;
import java.math.BigInteger;

/** INTEGER (tag 2): the value's shortest two's-complement octets. */
public final class IntegerElement extends DerObject {
    final BigInteger value;

    public IntegerElement(BigInteger value) {
        this.value = value;
    }

    @Override
    public void encode(DerEncoder out, boolean contexted) throws IOException {
        out.writeBytes(contexted, 2, value.toByteArray());
    }

    @Override
    public boolean sameAs(DerObject obj) {
        return obj instanceof IntegerElement && value.equals(((IntegerElement) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public int encodedLength(boolean contexted) {
        return DerEncoder.sizeOfField(contexted, value.toByteArray().length);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }
}
