package com.fensatia.sdk.internal;

public final class CertificateExtension {
    public final boolean flag;
    public final byte[] data;

    public CertificateExtension(boolean flag, byte[] data) {
        this.flag = flag;
        this.data = data;
    }
}
