/* Stand-in for the scanning engine (native, not available): the kinds of toast hint the engine's hint styles know. */
package com.belritra.datacapture.core.internal.module.ui;

public enum NativeToastHintStyle {
    SUCCESS
}
