package com.fensatia.sdk.internal;

public interface DataSource {
    byte[] read(byte[] buf) throws Exception;

    String[] names();
}
