package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** OBJECT IDENTIFIER (tag 6) of the tree's dotted ObjectIdentifier. */
public final class ObjectId extends DerObject {
    final ObjectIdentifier id;
    private final byte[] content;

    public ObjectId(ObjectIdentifier id) {
        this.id = id;
        ByteArrayOutputStream tlv = new ByteArrayOutputStream();
        try {
            new DerOutputStream(tlv).writeObjectIdentifier(id.getId());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        byte[] b = tlv.toByteArray();
        int offset = (b[1] & 0x80) == 0 ? 2 : 2 + (b[1] & 0x7F);
        content = java.util.Arrays.copyOfRange(b, offset, b.length);
    }

    public static ObjectId valueOf(DerEncodable obj) {
        return (ObjectId) obj.toDerObject();
    }

    @Override
    public void encode(DerEncoder out, boolean contexted) throws IOException {
        out.writeBytes(contexted, 6, content);
    }

    @Override
    public boolean sameAs(DerObject obj) {
        return obj instanceof ObjectId && id.equals(((ObjectId) obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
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
