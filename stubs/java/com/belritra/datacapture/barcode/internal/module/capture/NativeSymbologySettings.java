/* Stand-in for the scanning engine (native, not available): the engine's settings of one symbology. */
package com.belritra.datacapture.barcode.internal.module.capture;

public abstract class NativeSymbologySettings {
}
