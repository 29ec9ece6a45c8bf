// Stand-in for the scanning engine's native NativeHttpsSession (djinni): the engine asks the SDK's HTTPS client to run its requests.
package com.belritra.datacapture.core.internal.module.https;

public abstract class NativeHttpsSession {
    public abstract NativeHttpsSessionConfiguration getConfiguration();

    public abstract void shouldAllowExpiredCertificates(boolean allowExpired);

    public abstract NativeHttpsTask startRequest(NativeHttpsRequest request);

    public abstract NativeHttpsSessionDelegate getDelegate();

    public abstract void setDelegate(NativeHttpsSessionDelegate delegate);
}
