package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;

/** Reads definite-length DER objects of the universal types the model decodes (a SEQUENCE's elements in turn; a SET as its content). */
final class DerDecoder {
    private static final DerTypeAdapter[] TYPES = {BooleanValue.TYPE, EnumeratedValue.TYPE, UtcTime.TYPE,
            Asn1String.DECODER, BmpStringBase.TYPE};

    final ByteArrayInputStream in;

    DerDecoder(byte[] bytes) {
        in = new ByteArrayInputStream(bytes);
    }

    int available() {
        return in.available();
    }

    DerObject readObject() throws IOException {
        int tag = in.read();
        int length = in.read();
        if (length == 0x80 && (tag & 0x20) != 0) {
            // Indefinite length: the elements up to the end-of-contents octets.
            StreamParser elements = new StreamParser(this);
            if (tag == 0x30) {
                return new IndefiniteSequenceParser(elements).readObject();
            }
            if (tag == 0x31) {
                return new IndefiniteSetParser(elements).readObject();
            }
            if ((tag & 0xC0) != 0 && (tag & 0x1F) < 31) {
                return new IndefiniteTaggedParser(tag & 0xC0, tag & 0x1F, elements).readObject();
            }
        }
        if (length >= 0x80) {
            int count = length & 0x7F;
            if (count == 0 || count > 3) {
                throw new IOException("unsupported length");
            }
            length = 0;
            for (int i = 0; i < count; i++) {
                length = (length << 8) | in.read();
            }
        }
        if (tag < 0 || length < 0 || length > in.available()) {
            throw new EOFException("truncated DER object");
        }
        byte[] content = new byte[length];
        in.read(content, 0, length);
        if (tag == 0 && length == 0) {
            return null; // end-of-contents
        }
        if (tag == 5 && length == 0) {
            return NullValue.INSTANCE;
        }
        if (tag == 4) {
            return new OctetString(content);
        }
        if (tag == 6) {
            return new ObjectId(new ObjectIdentifier(
                    org.bouncycastle.asn1.ASN1ObjectIdentifier.getInstance(DerEncoder.encode(6, content)).getId()));
        }
        if (tag == 0x30) {
            return new ParsedCertificateSource(new StreamParser(new DerDecoder(content))).readObject();
        }
        if (tag == 2) {
            if (IntegerCodec.isMalformed(content)) {
                throw new IOException("malformed integer");
            }
            return new IntegerElement(new java.math.BigInteger(content));
        }
        if (tag == 0x28) {
            return new CertificateRefImpl((SequenceBase) new ParsedCertificateSource(new StreamParser(new DerDecoder(content))).readObject());
        }
        if (tag == 24) {
            return new GeneralizedTime(content);
        }
        if (tag == 0x31) {
            return new ElementCollectionForm(content);
        }
        if ((tag & 0xC0) != 0 && (tag & 0x1F) < 31) {
            return new FlaggedEntry(tag & 0xC0, tag & 0x1F, (tag & 0x20) != 0, new StreamParser(new DerDecoder(content))).readObject();
        }
        for (DerTypeAdapter type : TYPES) {
            if (type.tag.number == tag) {
                return type.check(type.decode(new DerReader(content)));
            }
        }
        throw new IOException("unknown tag " + tag);
    }
}
