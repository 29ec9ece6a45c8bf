package com.fensatia.sdk.internal;

/**
 * A permission flow; PermissionGate hands its callback on. No file names a member of either.
 */
public final class PermissionFlow {
    private PermissionFlow() {
    }

    public interface Callback {
    }
}
