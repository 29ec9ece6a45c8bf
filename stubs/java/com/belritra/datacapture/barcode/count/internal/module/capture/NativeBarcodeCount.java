/* Stand-in for the scanning engine (native, not available): the count mode and its session; it tells its state listeners
   when they start and stop observing it, and reset empties the session. The view's button presses (shutter, exit, clear
   highlights, status mode) steer the engine's frame loop, which this stand-in lacks: they are taken and change nothing. */
package com.belritra.datacapture.barcode.count.internal.module.capture;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NativeBarcodeCount {
    private final List<NativeBarcodeCountStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final NativeBarcodeCountSession session = new NativeBarcodeCountSession();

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
