/* Stand-in for the scanning engine (native, not available): the pick engine's capture mode. */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public final class NativeBarcodePick {
}
