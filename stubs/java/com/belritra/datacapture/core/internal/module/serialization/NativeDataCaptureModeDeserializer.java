/* Stand-in for the scanning engine (native, not available): the engine side of a mode deserializer. */
package com.belritra.datacapture.core.internal.module.serialization;

public abstract class NativeDataCaptureModeDeserializer {
}
