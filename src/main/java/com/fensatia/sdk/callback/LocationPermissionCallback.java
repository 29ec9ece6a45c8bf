package com.fensatia.sdk.callback;

/**
 * Only completion is signalled. Whether the permission was granted is not passed to this callback.
 */
public interface LocationPermissionCallback {
    /**
     * Called when the prompt has finished.
     *
     */
    void onComplete();
}
