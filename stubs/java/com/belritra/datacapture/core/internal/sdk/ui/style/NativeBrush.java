/* Stand-in for the scanning engine (native, not available): the engine side of a brush. */
package com.belritra.datacapture.core.internal.sdk.ui.style;

public abstract class NativeBrush {
}
