/*
 * Adapts a StreamParser by wrapping the content it reads in an IndicatorSequence DER object.
 * readObject passes the checked IOException on to the caller, while toDerObject converts it into
 * an unchecked DecodeException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class ParsedCertificateSource implements BottomMargin {
    private StreamParser source;

    public ParsedCertificateSource(StreamParser source) {
        this.source = source;
    }

    /**
     * Wraps the checked IOException in DecodeException, keeping its message and cause.
     */
    @Override
    public DerObject toDerObject() {
        try {
            return new IndicatorSequence(this.source.readContent());
        } catch (IOException e) {
            throw new DecodeException(e.getMessage(), e);
        }
    }

    @Override
    public DerObject readObject() throws IOException {
        return new IndicatorSequence(this.source.readContent());
    }
}
