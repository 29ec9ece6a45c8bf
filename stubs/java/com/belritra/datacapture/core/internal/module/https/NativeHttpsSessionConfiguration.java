// Stand-in for the scanning engine's native NativeHttpsSessionConfiguration (djinni): the engine asks the SDK's HTTPS client to run its requests.
package com.belritra.datacapture.core.internal.module.https;

public final class NativeHttpsSessionConfiguration {
    private final boolean allowsCellularAccess;
    private final float timeoutInterval;

    public NativeHttpsSessionConfiguration(boolean allowsCellularAccess, float timeoutInterval) {
        this.allowsCellularAccess = allowsCellularAccess;
        this.timeoutInterval = timeoutInterval;
    }

    public boolean getAllowsCellularAccess() {
        return allowsCellularAccess;
    }

    /** In seconds. */
    public float getTimeoutInterval() {
        return timeoutInterval;
    }
}
