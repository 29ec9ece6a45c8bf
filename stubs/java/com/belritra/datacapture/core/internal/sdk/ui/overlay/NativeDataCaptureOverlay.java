/* Stand-in for the scanning engine (native, not available): the engine side of an overlay. */
package com.belritra.datacapture.core.internal.sdk.ui.overlay;

public abstract class NativeDataCaptureOverlay {
}
