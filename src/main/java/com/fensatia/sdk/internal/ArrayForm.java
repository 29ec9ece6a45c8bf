package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

/** BIT STRING (tag 3): content = the unused-bits octet, then the data octets. */
public abstract class ArrayForm extends DerObject {
    final byte[] content;

    protected ArrayForm(byte[] content) {
        this.content = content;
    }

    /** The data octets with padBits unused bits in the last one. */
    protected ArrayForm(byte[] data, int padBits) {
        content = new byte[data.length + 1];
        content[0] = (byte) padBits;
        System.arraycopy(data, 0, content, 1, data.length);
    }

    @Override
    public void encode(DerEncoder out, boolean contexted) throws IOException {
        out.writeBytes(contexted, 3, content);
    }

    @Override
    public boolean sameAs(DerObject obj) {
        return obj instanceof ArrayForm && Arrays.equals(content, ((ArrayForm) obj).content);
    }

    @Override
    public int hashCode() {
        return ByteUtil.hash(content);
    }

    @Override
    public int encodedLength(boolean contexted) {
        return DerEncoder.sizeOfField(contexted, content.length);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }
}
