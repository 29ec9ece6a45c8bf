/* Stand-in for the scanning engine (native, not available): the count mode and its session; it tells its state listeners
   when they start and stop observing it, and reset empties the session. Each frame is read by the tracking stand-in
   (ZXing, a stable id per code): every code it finds is counted in the session under that id, and the session goes to
   the count's listeners. The view's button presses (shutter, exit, clear
   highlights, status mode) steer the engine's frame loop, which this stand-in lacks: they are taken and change nothing. */
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTracking;
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingListener;
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingSession;
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.core.data.FrameData;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NativeBarcodeCount {
    private final List<NativeBarcodeCountStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final List<NativeBarcodeCountListener> listeners = new CopyOnWriteArrayList<>();
    private final NativeBarcodeCountSession session = new NativeBarcodeCountSession();
    private final NativeBarcodeTracking reader;

    public NativeBarcodeCount(Set<Symbology> symbologies) {
        reader = new NativeBarcodeTracking(symbologies);
        reader.addListener(new NativeBarcodeTrackingListener() {
            @Override
            public void onObservationStarted(NativeBarcodeTracking mode) {
            }

            @Override
            public void onObservationStopped(NativeBarcodeTracking mode) {
            }

            @Override
            public void onSessionUpdated(NativeBarcodeTracking mode, NativeBarcodeTrackingSession found, NativeFrameData data) {
                for (NativeTrackedBarcode barcode : found.getTrackedBarcodes()) {
                    session.getTrackedBarcodes().put(barcode.getIdentifier(), barcode);
                }
                session.nextFrame();
                for (NativeBarcodeCountListener listener : listeners) listener.onSessionUpdated(NativeBarcodeCount.this, session, data);
            }
        });
    }

    public void processFrame(FrameData frame) {
        reader.processFrame(frame);
    }

    public void addListener(NativeBarcodeCountListener listener) {
        listeners.add(listener);
    }

    public void removeListener(NativeBarcodeCountListener listener) {
        listeners.remove(listener);
    }

    public NativeBarcodeCountSession getSession() {
        return session;
    }

    public void reset() {
        session.reset();
    }

    public void clearHighlights() {
    }

    public void exitButtonPressed() {
    }

    public void shutterButtonPressed() {
    }

    public void setStatusModeEnabled(boolean enabled) {
    }

    public void addStateListener(NativeBarcodeCountStateListener listener) {
        stateListeners.add(listener);
        listener.onObservationStarted(this);
    }

    public void removeStateListener(NativeBarcodeCountStateListener listener) {
        if (stateListeners.remove(listener)) listener.onObservationStopped(this);
    }
}
