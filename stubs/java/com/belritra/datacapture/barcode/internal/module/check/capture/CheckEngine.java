/* Stand-in for the scanning engine (native, not available): the check module's engine objects. The native
 * stand-in (stubs/native/check.c) answers the static native factories (NativeBarcodeCheck.create,
 * NativeBarcodeCheckSettings.create, NativeBarcodeCheckViewSettings.create) with these. The check mode reads
 * the frames of its context with the tracking mode's stand-in (ZXing): after each frame its listeners get
 * the codes it follows, those seen for the first time and the identifiers of those no longer seen. Values the
 * engine would supply and the tree doesn't state: a new mode is enabled, sound and haptics are on, the
 * camera faces the world, no symbology is enabled (all are read) and a symbology has no settings of its own. */
package com.belritra.datacapture.barcode.internal.module.check.capture;

import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTracking;
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingListener;
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingSession;
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings;
import com.belritra.datacapture.barcode.internal.module.check.ui.NativeBarcodeCheckViewSettings;
import com.belritra.datacapture.core.capture.DataCaptureMode;
import com.belritra.datacapture.core.data.FrameData;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture;
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.core.source.CameraPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CheckEngine {
    private CheckEngine() {
    }

    public static NativeBarcodeCheckSettings createSettings() {
        return new Settings();
    }

    public static NativeBarcodeCheckViewSettings createViewSettings() {
        return new ViewSettings();
    }

    public static NativeBarcodeCheck createMode(NativeDataCaptureContext context, NativeBarcodeCheckSettings settings) {
        Mode mode = new Mode(context, settings);
        context.getOwner().addMode(mode);
        return mode;
    }

    private static final class Settings extends NativeBarcodeCheckSettings {
        private final HashSet<Symbology> symbologies = new HashSet<>();
        private final HashMap<String, Integer> properties = new HashMap<>();
        private boolean expectsOnlyUniqueBarcodes;

        @Override public void setExpectsOnlyUniqueBarcodes(boolean value) { expectsOnlyUniqueBarcodes = value; }
        @Override public boolean expectsOnlyUniqueBarcodes() { return expectsOnlyUniqueBarcodes; }
        @Override public void enableSymbologies(HashSet<Symbology> enabled) { symbologies.addAll(enabled); }
        @Override public HashSet<Symbology> getEnabledSymbologies() { return new HashSet<>(symbologies); }

        @Override
        public void setSymbologyEnabled(Symbology symbology, boolean enabled) {
            if (enabled) symbologies.add(symbology); else symbologies.remove(symbology);
        }

        @Override public NativeSymbologySettings getSymbologySettings(Symbology symbology) { return null; }
        @Override public void setProperty(String name, int value) { properties.put(name, value); }
        @Override public int getProperty(String name) { return properties.getOrDefault(name, 0); }
    }

    private static final class ViewSettings extends NativeBarcodeCheckViewSettings {
        private boolean hapticEnabled = true;
        private boolean soundEnabled = true;
        private CameraPosition cameraPosition = CameraPosition.WORLD_FACING;

        @Override public void updateFromJson(NativeJsonValue json) { }
        @Override public boolean getHapticEnabled() { return hapticEnabled; }
        @Override public void setHapticEnabled(boolean enabled) { hapticEnabled = enabled; }
        @Override public boolean getSoundEnabled() { return soundEnabled; }
        @Override public void setSoundEnabled(boolean enabled) { soundEnabled = enabled; }
        @Override public CameraPosition getCameraPosition() { return cameraPosition; }
        @Override public void setCameraPosition(CameraPosition position) { cameraPosition = position; }
    }

    private static final class Session extends NativeBarcodeCheckSession {
        private final ArrayList<NativeTrackedBarcode> added = new ArrayList<>();
        private final ArrayList<Integer> removed = new ArrayList<>();
        private final HashMap<Integer, NativeTrackedBarcode> tracked = new HashMap<>();

        @Override public ArrayList<NativeTrackedBarcode> getAddedTrackedBarcodes() { return added; }
        @Override public ArrayList<Integer> getRemovedTrackedBarcodes() { return removed; }
        @Override public HashMap<Integer, NativeTrackedBarcode> getTrackedBarcodes() { return tracked; }
        @Override public void reset() { tracked.clear(); }
        @Override public String toJson() { return "{}"; }
    }

    private static final class Mode extends NativeBarcodeCheck implements DataCaptureMode {
        private final NativeDataCaptureContext context;
        private final List<NativeBarcodeCheckListener> listeners = new CopyOnWriteArrayList<>();
        private NativeBarcodeTracking tracking;
        private Session session = new Session();
        private boolean enabled = true;

        Mode(NativeDataCaptureContext context, NativeBarcodeCheckSettings settings) {
            this.context = context;
            applySettingsWrapped(settings);
        }

        @Override public boolean isEnabled() { return enabled; }
        @Override public void setEnabled(boolean enabled) { this.enabled = enabled; }
        @Override public NativeDataCaptureContext getContext() { return context; }

        @Override
        public NativeWrappedFuture applySettingsWrapped(NativeBarcodeCheckSettings settings) {
            tracking = new NativeBarcodeTracking(settings.getEnabledSymbologies());
            tracking.addListener(new NativeBarcodeTrackingListener() {
                @Override public void onObservationStarted(NativeBarcodeTracking mode) { }
                @Override public void onObservationStopped(NativeBarcodeTracking mode) { }

                @Override
                public void onSessionUpdated(NativeBarcodeTracking mode, NativeBarcodeTrackingSession found, NativeFrameData data) {
                    Session next = new Session();
                    for (NativeTrackedBarcode code : found.getTrackedBarcodes()) {
                        next.tracked.put(code.getIdentifier(), code);
                        if (!session.tracked.containsKey(code.getIdentifier())) next.added.add(code);
                    }
                    for (Integer identifier : session.tracked.keySet()) {
                        if (!next.tracked.containsKey(identifier)) next.removed.add(identifier);
                    }
                    session = next;
                    for (NativeBarcodeCheckListener listener : listeners) listener.onSessionUpdated(Mode.this, next, data);
                }
            });
            return null;
        }

        @Override public void addListenerAsync(NativeBarcodeCheckListener listener) { listeners.add(listener); }
        @Override public void removeListenerAsync(NativeBarcodeCheckListener listener) { listeners.remove(listener); }
        @Override public void startAsync() { enabled = true; }
        @Override public void pauseAsync() { enabled = false; }
        @Override public void stopAsync() { enabled = false; }
        @Override public NativeDataCaptureMode asDataCaptureMode() { return null; }
        @Override public NativeBarcodeCheckSession getSession() { return session; }

        @Override
        public void processFrame(FrameData frame) {
            if (enabled) tracking.processFrame(frame);
        }
    }
}
