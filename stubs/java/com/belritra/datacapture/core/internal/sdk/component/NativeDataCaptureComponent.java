/* Stand-in for the scanning engine (native, not available): the engine side of a data capture component. */
package com.belritra.datacapture.core.internal.sdk.component;

public abstract class NativeDataCaptureComponent {
}
