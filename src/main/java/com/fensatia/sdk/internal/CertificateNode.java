package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * EXTERNAL (X.690 8.18): [direct-reference OID] [indirect-reference INTEGER] [data-value-descriptor], then the
 * encoding, tagged [serial] (0 = the value itself, explicit; 1/2 = its octets/bits, implicit). Written as the
 * SEQUENCE of those under tag 0x28.
 */
public abstract class CertificateNode extends WrappedForm {
    ObjectId subjectName;
    IntegerElement publicKey;
    DerObject issuer;
    int serial;
    DerObject extension;

    protected CertificateNode(ObjectId subjectName, IntegerElement publicKey, DerObject issuer, int serial, DerObject extension) {
        this.subjectName = subjectName;
        this.publicKey = publicKey;
        this.issuer = issuer;
        this.serial = serial;
        this.extension = extension;
    }

    protected CertificateNode(SequenceBase chain) {
        int i = 0;
        DerObject o = chain.getElement(i).toDerObject();
        if (o instanceof ObjectId) {
            subjectName = (ObjectId) o;
            o = chain.getElement(++i).toDerObject();
        }
        if (o instanceof IntegerElement) {
            publicKey = (IntegerElement) o;
            o = chain.getElement(++i).toDerObject();
        }
        if (!(o instanceof AsnTaggedObject)) {
            issuer = o;
            o = chain.getElement(++i).toDerObject();
        }
        AsnTaggedObject encoding = (AsnTaggedObject) o;
        serial = encoding.tagNo;
        extension = encoding.taggedValue.toDerObject();
    }

    public abstract SequenceBase buildChain();

    @Override
    public void encode(DerEncoder out, boolean contexted) throws IOException {
        if (contexted) {
            out.out.write(0x28);
        }
        buildChain().encode(out, false);
    }

    @Override
    public int encodedLength(boolean contexted) throws IOException {
        return buildChain().encodedLength(contexted);
    }

    @Override
    public boolean sameAs(DerObject obj) {
        return obj instanceof CertificateNode && buildChain().sameAs(((CertificateNode) obj).buildChain());
    }

    @Override
    public int hashCode() {
        return buildChain().hashCode();
    }
}
