/* Stand-in for the scanning engine (native, not available): the count mode's session, the barcodes and clusters
   the engine holds after a frame; it starts empty. */
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster;

import java.util.ArrayList;
import java.util.HashMap;

public final class NativeBarcodeCountSession {
    private final HashMap<Integer, NativeTrackedBarcode> trackedBarcodes = new HashMap<>();
    private final HashMap<Integer, NativeTrackedBarcode> clearedBarcodes = new HashMap<>();
    private final HashMap<Integer, NativeTrackedBarcode> filteredTrackedBarcodes = new HashMap<>();
    private final ArrayList<NativeTrackedBarcode> unscannedTrackedBarcodes = new ArrayList<>();
    private final ArrayList<NativeBarcode> additionalBarcodes = new ArrayList<>();
    private final ArrayList<NativeCluster> clusters = new ArrayList<>();
    private final ArrayList<Integer> removedTrackedBarcodes = new ArrayList<>();
    private long frameSeqIdAndroid;

    public HashMap<Integer, NativeTrackedBarcode> getTrackedBarcodes() {
        return trackedBarcodes;
    }

    public HashMap<Integer, NativeTrackedBarcode> getClearedBarcodes() {
        return clearedBarcodes;
    }

    public HashMap<Integer, NativeTrackedBarcode> getFilteredTrackedBarcodes() {
        return filteredTrackedBarcodes;
    }

    public ArrayList<NativeTrackedBarcode> getUnscannedTrackedBarcodes() {
        return unscannedTrackedBarcodes;
    }

    public ArrayList<NativeBarcode> getAdditionalBarcodes() {
        return additionalBarcodes;
    }

    public ArrayList<NativeCluster> getClusters() {
        return clusters;
    }

    public ArrayList<Integer> getRemovedTrackedBarcodes() {
        return removedTrackedBarcodes;
    }

    public int getScannedBarcodeCount() {
        return trackedBarcodes.size() - unscannedTrackedBarcodes.size();
    }

    public long getFrameSeqIdAndroid() {
        return frameSeqIdAndroid;
    }

    void nextFrame() {
        frameSeqIdAndroid++;
    }

    public boolean hasScanningFailed() {
        return false;
    }

    /** The engine lays the scanned codes out as a grid only in its mapping flow, which this stand-in lacks. */
    public NativeBarcodeSpatialGrid getSpatialMap(int expectedRows, int expectedColumns) {
        return null;
    }

    public void reset() {
        trackedBarcodes.clear();
        clearedBarcodes.clear();
        filteredTrackedBarcodes.clear();
        unscannedTrackedBarcodes.clear();
        additionalBarcodes.clear();
        clusters.clear();
        removedTrackedBarcodes.clear();
    }

    public String toJson() {
        return "{\"scannedBarcodeCount\":" + getScannedBarcodeCount() + "}";
    }
}
