/* Stand-in for the scanning engine (native, not available): the tracking mode. Every code the ZXing decoder
 * finds in a frame is tracked under an identifier that stays the same while the same code is seen again;
 * each frame's tracked codes go to the listeners as a session. */
package com.belritra.datacapture.barcode.batch.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.barcode.data.Barcode;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.data.FrameData;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NativeBarcodeTracking {
    private final Map<DecodeHintType, Object> hints;
    private final List<NativeBarcodeTrackingListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> identifiers = new HashMap<>();
    private boolean enabled = true;

    public NativeBarcodeTracking(Set<Symbology> symbologies) {
        List<BarcodeFormat> formats = new ArrayList<>();
        for (Symbology symbology : symbologies) formats.add(symbology.getFormat());
        hints = Map.of(DecodeHintType.POSSIBLE_FORMATS, formats);
    }

    public void addListener(NativeBarcodeTrackingListener listener) {
        listeners.add(listener);
        listener.onObservationStarted(this);
    }

    public void removeListener(NativeBarcodeTrackingListener listener) {
        if (listeners.remove(listener)) listener.onObservationStopped(this);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void processFrame(FrameData frame) {
        if (!enabled) return;
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(new BinaryBitmap(
                    new HybridBinarizer(new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), frame.getPixels()))), hints);
        } catch (NotFoundException e) {
            results = new Result[0];
        }
        List<NativeTrackedBarcode> tracked = new ArrayList<>();
        for (Result result : results) {
            Integer identifier = identifiers.get(result.getText());
            if (identifier == null) {
                identifier = identifiers.size();
                identifiers.put(result.getText(), identifier);
            }
            tracked.add(new NativeTrackedBarcode(identifier, new Barcode(new NativeBarcode(result.getText(), identifier)), locationOf(result.getResultPoints())));
        }
        NativeBarcodeTrackingSession session = new NativeBarcodeTrackingSession(tracked);
        NativeFrameData data = new NativeFrameData(frame);
        for (NativeBarcodeTrackingListener listener : listeners) listener.onSessionUpdated(this, session, data);
    }

    private static Quadrilateral locationOf(ResultPoint[] points) {
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (ResultPoint point : points) {
            left = Math.min(left, point.getX());
            top = Math.min(top, point.getY());
            right = Math.max(right, point.getX());
            bottom = Math.max(bottom, point.getY());
        }
        if (points.length == 0) return new Quadrilateral();
        return new Quadrilateral(new Point(left, top), new Point(right, top), new Point(right, bottom), new Point(left, bottom));
    }
}
