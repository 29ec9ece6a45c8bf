// Stand-in for the scanning engine's native NativeHttpsTask (djinni): the engine asks the SDK's HTTPS client to run its requests.
package com.belritra.datacapture.core.internal.module.https;

public abstract class NativeHttpsTask {
    public abstract void cancel();
}
