package com.fensatia.sdk.internal;

public interface BlobFilter {
    boolean accepts();
}
