// Stand-in for the scanning engine's native NativeHttpsError (djinni): the engine asks the SDK's HTTPS client to run its requests.
package com.belritra.datacapture.core.internal.module.https;

public final class NativeHttpsError {
}
