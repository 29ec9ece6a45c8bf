package com.fensatia.sdk.internal;

/**
 * The input and output of an offline payload's transform, as PayloadTransformer names them; no file
 * states their members.
 */
public final class OfflinePayload {
    private OfflinePayload() {
    }

    public interface Input {
    }

    public interface Output {
    }
}
