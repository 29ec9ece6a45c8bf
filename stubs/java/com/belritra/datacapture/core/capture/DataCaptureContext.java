/* Stand-in for the scanning engine (native, not available): the context that hands the frames of its frame
 * source to its views and capture modes. The licence key is kept as given; the stand-in checks none. */
package com.belritra.datacapture.core.capture;

import com.belritra.datacapture.core.data.FrameData;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.source.Camera;
import com.belritra.datacapture.core.ui.DataCaptureView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DataCaptureContext {
    private final String licenseKey;
    private final List<DataCaptureMode> modes = new CopyOnWriteArrayList<>();
    private final List<DataCaptureView> views = new CopyOnWriteArrayList<>();
    private final NativeDataCaptureContext impl = new NativeDataCaptureContext(this);
    private Camera frameSource;

    private DataCaptureContext(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public static DataCaptureContext forLicenseKey(String licenseKey) {
        return new DataCaptureContext(licenseKey);
    }

    public NativeDataCaptureContext _impl() {
        return impl;
    }

    public void setFrameSource(Camera frameSource) {
        if (this.frameSource != null) this.frameSource.attachTo(null);
        this.frameSource = frameSource;
        if (frameSource != null) frameSource.attachTo(this);
    }

    /** Sets the frame source, then runs [whenDone]. */
    public void setFrameSource(Camera frameSource, Runnable whenDone) {
        setFrameSource(frameSource);
        if (whenDone != null) whenDone.run();
    }

    public Camera getFrameSource() {
        return frameSource;
    }

    public void addMode(DataCaptureMode mode) {
        modes.add(mode);
    }

    /** The mode added last, which receives the frames last. */
    public DataCaptureMode get_activeMode() {
        return modes.isEmpty() ? null : modes.get(modes.size() - 1);
    }

    public void addView(DataCaptureView view) {
        views.add(view);
    }

    /** Called by the frame source for each frame it delivers. */
    public void onFrame(FrameData frame) {
        for (DataCaptureView view : views) view.showFrame(frame);
        for (DataCaptureMode mode : modes) mode.processFrame(frame);
    }
}
