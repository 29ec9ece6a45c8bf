// Stand-in for the scanning engine's native NativeHttpsSessionDelegate (djinni): the engine asks the SDK's HTTPS client to run its requests.
package com.belritra.datacapture.core.internal.module.https;

public abstract class NativeHttpsSessionDelegate {
    public abstract void didComplete(NativeHttpsSession session, NativeHttpsTask task);
}
