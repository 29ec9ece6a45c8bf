/* Stand-in for the scanning engine (native, not available): a barcode the engine tracks across frames. */
package com.belritra.datacapture.barcode.batch.internal.module.data;

import com.belritra.datacapture.barcode.data.Barcode;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;

public final class NativeTrackedBarcode {
    private final int identifier;
    private final Barcode barcode;
    private final Quadrilateral location;

    public NativeTrackedBarcode(int identifier, Barcode barcode, Quadrilateral location) {
        this.identifier = identifier;
        this.barcode = barcode;
        this.location = location;
    }

    public int getIdentifier() {
        return identifier;
    }

    /** The count's global id: the stand-in tracks each code under one number, so it is the identifier. */
    public int getGlobalId() {
        return identifier;
    }

    public Barcode getBarcode() {
        return barcode;
    }

    public Quadrilateral getLocation() {
        return location;
    }

    /** Whether the engine put the barcode in a cluster; the stand-in forms none. */
    public boolean hasCluster() {
        return false;
    }
}
