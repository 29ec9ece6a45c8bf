// Stand-in for the scanning engine's native NativeHttpsTaskState (djinni): the engine asks the SDK's HTTPS client to run its requests.
package com.belritra.datacapture.core.internal.module.https;

public enum NativeHttpsTaskState {
    ACTIVE, COMPLETED, CANCELLED
}
