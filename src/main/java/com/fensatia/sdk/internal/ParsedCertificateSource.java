package com.fensatia.sdk.internal;

import java.io.IOException;

public final class ParsedCertificateSource implements CertificateSource {
    private CertificateReader source;

    public ParsedCertificateSource(CertificateReader source) {
        this.source = source;
    }

    /**
     * Wraps the checked IOException in CertificateParseException, keeping its message and cause.
     */
    @Override
    public ParsedCertificate toParsedCertificate() {
        try {
            return CertificateDecoder.decode(this.source.readContent());
        } catch (IOException e) {
            throw new CertificateParseException(e.getMessage(), e);
        }
    }

    /**
     * Same read and decode, but the IOException reaches the caller unwrapped.
     */
    @Override
    public ParsedCertificate loadParsedCertificate() throws IOException {
        return CertificateDecoder.decode(this.source.readContent());
    }
}
