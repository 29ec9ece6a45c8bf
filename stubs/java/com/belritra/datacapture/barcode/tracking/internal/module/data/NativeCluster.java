// Stand-in for the scanning engine's native NativeCluster (djinni): a group of tracked barcodes the engine
// reports as one, with its location in the frame.
package com.belritra.datacapture.barcode.tracking.internal.module.data;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;

import java.util.List;

public final class NativeCluster {
    private final int identifier;
    private final Quadrilateral location;
    private final List<NativeBarcode> barcodes;

    public NativeCluster(int identifier, Quadrilateral location, List<NativeBarcode> barcodes) {
        this.identifier = identifier;
        this.location = location;
        this.barcodes = barcodes;
    }

    public int getIdentifier() {
        return identifier;
    }

    public Quadrilateral getLocationIgnoringLicense() {
        return location;
    }

    public List<NativeBarcode> getBarcodes() {
        return barcodes;
    }
}
