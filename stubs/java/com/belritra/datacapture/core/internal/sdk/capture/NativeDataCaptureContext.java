/* Stand-in for the scanning engine (native, not available): the engine side of a data capture context. */
package com.belritra.datacapture.core.internal.sdk.capture;

import com.belritra.datacapture.core.capture.DataCaptureContext;

public final class NativeDataCaptureContext {
    private final DataCaptureContext owner;

    public NativeDataCaptureContext(DataCaptureContext owner) {
        this.owner = owner;
    }

    public DataCaptureContext getOwner() {
        return owner;
    }
}
