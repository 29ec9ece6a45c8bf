/*
 * Turns the node's fields back into a sequence: subject name, public key and issuer are added in
 * that order when non-null, and an extension entry built from the serial and extension is always
 * appended. The vector constructor wraps its elements in an IndicatorSequence and hands that to
 * the sequence constructor.
 */
package com.fensatia.sdk.internal;

public final class CertificateRefImpl extends CertificateNode {
    public CertificateRefImpl(ObjectId subjectName, IntegerElement publicKeyInfo, DerObject certificateRef, int n, DerObject certificateRef2) {
        super(subjectName, publicKeyInfo, certificateRef, n, certificateRef2);
    }

    public CertificateRefImpl(SequenceBase certificateChain) {
        super(certificateChain);
    }

    /**
     * Null optional fields are skipped rather than encoded, so the result holds one to four
     * elements; the issuer is added in its toObject form.
     */
    @Override
    public final SequenceBase buildChain() {
        ElementVector certificateBuilder = new ElementVector(4);
        ObjectId subjectName = this.subjectName;
        if (subjectName != null) {
            certificateBuilder.add(subjectName);
        }
        IntegerElement publicKey = this.publicKey;
        if (publicKey != null) {
            certificateBuilder.add(publicKey);
        }
        DerObject issuer = this.issuer;
        if (issuer != null) {
            certificateBuilder.add(issuer.toObject());
        }
        int n = this.serial;
        // The first argument flags a zero serial: serial 0 gives true, serial 5 gives false, and
        // the serial itself is passed either way.
        certificateBuilder.add(new ExtensionEntry(n == 0, n, this.extension));
        return new IndicatorSequence(certificateBuilder);
    }

    public CertificateRefImpl(ElementVector certificateBuilder) {
        this(new IndicatorSequence(certificateBuilder));
    }

    @Override
    public final DerObject toObject() {
        return this;
    }
}
