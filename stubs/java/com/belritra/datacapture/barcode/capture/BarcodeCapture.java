/* Stand-in for the scanning engine (native, not available): the barcode capture mode. Each frame's selected
 * area goes to the ZXing decoder for the enabled symbologies; a code read is reported to the listeners. */
package com.belritra.datacapture.barcode.capture;

import android.graphics.Rect;

import com.belritra.datacapture.barcode.data.Barcode;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.feedback.BarcodeCaptureFeedback;
import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.capture.DataCaptureMode;
import com.belritra.datacapture.core.data.FrameData;
import com.belritra.datacapture.core.source.CameraSettings;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BarcodeCapture implements DataCaptureMode {
    private final BarcodeCaptureSettings settings;
    private final List<BarcodeCaptureListener> listeners = new CopyOnWriteArrayList<>();
    private final MultiFormatReader reader = new MultiFormatReader();
    private BarcodeCaptureFeedback feedback = new BarcodeCaptureFeedback();
    private boolean enabled = true;

    private BarcodeCapture(BarcodeCaptureSettings settings) {
        this.settings = settings;
        List<BarcodeFormat> formats = new ArrayList<>();
        for (Symbology symbology : settings.getEnabledSymbologies()) formats.add(symbology.getFormat());
        reader.setHints(Map.of(DecodeHintType.POSSIBLE_FORMATS, formats));
    }

    public static BarcodeCapture forDataCaptureContext(DataCaptureContext context, BarcodeCaptureSettings settings) {
        BarcodeCapture capture = new BarcodeCapture(settings);
        if (context != null) context.addMode(capture);
        return capture;
    }

    public static CameraSettings createRecommendedCameraSettings() {
        return new CameraSettings();
    }

    public BarcodeCaptureFeedback getFeedback() {
        return feedback;
    }

    public void setFeedback(BarcodeCaptureFeedback feedback) {
        this.feedback = feedback;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void addListener(BarcodeCaptureListener listener) {
        listeners.add(listener);
    }

    @Override
    public void processFrame(FrameData frame) {
        if (!enabled || settings.getEnabledSymbologies().isEmpty()) return;
        LuminanceSource source = new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), frame.getPixels());
        if (settings.getLocationSelection() != null) {
            Rect area = settings.getLocationSelection().areaIn(frame.getWidth(), frame.getHeight());
            source = source.crop(area.left, area.top, area.width(), area.height());
        }
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return;
        } finally {
            reader.reset();
        }
        BarcodeCaptureSession session = new BarcodeCaptureSession(new Barcode(result.getText()));
        for (BarcodeCaptureListener listener : listeners) listener.onBarcodeScanned(this, session, frame);
    }
}
