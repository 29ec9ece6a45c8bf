/*
 * An IOException that carries its message plus an optional ErrorDetail, which stays null until a
 * caller assigns it.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class CertificateIoException extends IOException {
    public ErrorDetail detail = null;

    public CertificateIoException(String string) {
        super(string);
    }
}
