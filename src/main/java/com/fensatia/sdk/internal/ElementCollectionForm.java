package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

/** A SET held as its content octets (ElementCollection.valueOf: the elements' encodings in DER order). */
public final class ElementCollectionForm extends CollectionForm {
    final byte[] content;

    public ElementCollectionForm(byte[] content) {
        this.content = content;
    }

    @Override
    public void encode(DerEncoder out, boolean contexted) throws IOException {
        out.writeBytes(contexted, 0x31, content);
    }

    @Override
    public boolean sameAs(DerObject obj) {
        DerObject der = obj.toObject();
        return der instanceof ElementCollectionForm && Arrays.equals(content, ((ElementCollectionForm) der).content);
    }

    @Override
    public int hashCode() {
        return ByteUtil.hash(content);
    }

    @Override
    public int encodedLength(boolean contexted) {
        return DerEncoder.sizeOfField(contexted, content.length);
    }
}
