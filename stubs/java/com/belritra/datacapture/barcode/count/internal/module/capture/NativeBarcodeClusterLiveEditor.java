/* Stand-in for the scanning engine (native, not available): the editor the count's overlay opens while the user
   draws or dissolves a cluster. Clusters are formed by the engine, which this stand-in lacks: the strokes and
   dissolves are taken and change nothing. */
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster;
import com.belritra.datacapture.core.common.geometry.Point;

import java.util.ArrayList;

public final class NativeBarcodeClusterLiveEditor {
    public void beginFreehand() {
    }

    public void updateFreehand(ArrayList<Point> points) {
    }

    public void endFreehand() {
    }

    public void dissolveCluster(NativeCluster cluster) {
    }

    public void endEditing() {
    }
}
