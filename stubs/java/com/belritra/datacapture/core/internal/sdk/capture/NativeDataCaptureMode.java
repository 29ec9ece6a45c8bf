/* Stand-in for the scanning engine (native, not available): the engine side of a capture mode. */
package com.belritra.datacapture.core.internal.sdk.capture;

public abstract class NativeDataCaptureMode {
}
