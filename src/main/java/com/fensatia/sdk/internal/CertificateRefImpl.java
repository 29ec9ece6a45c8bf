package com.fensatia.sdk.internal;

public final class CertificateRefImpl extends CertificateNode {
    public CertificateRefImpl(SubjectName subjectName, PublicKeyInfo publicKeyInfo, CertificateRef certificateRef, int n, CertificateRef certificateRef2) {
        super(subjectName, publicKeyInfo, certificateRef, n, certificateRef2);
    }

    public CertificateRefImpl(CertificateChain certificateChain) {
        super(certificateChain);
    }

    @Override
    public final CertificateSource buildChain() {
        CertificateBuilder certificateBuilder = new CertificateBuilder(4);
        SubjectName subjectName = this.subjectName;
        if (subjectName != null) {
            certificateBuilder.add(subjectName);
        }
        PublicKeyInfo publicKey = this.publicKey;
        if (publicKey != null) {
            certificateBuilder.add(publicKey);
        }
        CertificateRef issuer = this.issuer;
        if (issuer != null) {
            certificateBuilder.add(issuer.asRef());
        }
        int n = this.serial;
        certificateBuilder.add(new ExtensionEntry(n == 0, n, this.extension));
        return new CertificateChain(certificateBuilder);
    }

    public CertificateRefImpl(CertificateBuilder certificateBuilder) {
        // Decodes the builder, then delegates to the chain constructor.
        this(CertificateDecoder.decode(certificateBuilder));
    }

    @Override
    public final CertificateRef asRef() {
        // This object is already a reference, so it returns itself.
        return this;
    }
}
