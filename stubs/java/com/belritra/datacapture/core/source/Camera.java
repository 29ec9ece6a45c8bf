/* Stand-in for the scanning engine (native, not available): the device camera. The camera is a device, so
 * this one films the image file named by the system property {@code scanner.image}: while it is on, it hands
 * that image to its data capture context as a frame every {@link #FRAME_INTERVAL_MS} ms on the main thread. */
package com.belritra.datacapture.core.source;

import android.os.Handler;
import android.os.Looper;

import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.data.FrameData;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

public final class Camera {
    public static final String IMAGE_PROPERTY = "scanner.image";
    static final long FRAME_INTERVAL_MS = 100;

    private final File image;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable deliverFrame = this::deliverFrame;
    private FrameSourceState state = FrameSourceState.OFF;
    private TorchState torchState = TorchState.OFF;
    private CameraSettings settings = new CameraSettings();
    private DataCaptureContext context;
    private FrameData frame;

    private Camera(File image) {
        this.image = image;
    }

    /** The device's camera, or null when the device has none (no image named). */
    public static Camera getDefaultCamera() {
        String path = System.getProperty(IMAGE_PROPERTY);
        return path == null ? null : new Camera(new File(path));
    }

    public void applySettings(CameraSettings settings) {
        this.settings = settings;
    }

    public void setDesiredTorchState(TorchState torchState) {
        this.torchState = torchState;
    }

    public void switchToDesiredState(FrameSourceState desired) {
        if (desired == state) return;
        state = desired;
        handler.removeCallbacks(deliverFrame);
        if (desired == FrameSourceState.ON) handler.post(deliverFrame);
    }

    /** Called by the context this camera becomes the frame source of (null when it stops being one). */
    public void attachTo(DataCaptureContext context) {
        this.context = context;
    }

    private void deliverFrame() {
        if (context != null) context.onFrame(readFrame());
        if (state == FrameSourceState.ON) handler.postDelayed(deliverFrame, FRAME_INTERVAL_MS);
    }

    private FrameData readFrame() {
        if (frame == null) {
            try {
                BufferedImage picture = ImageIO.read(image);
                if (picture == null) throw new IOException("not an image: " + image);
                int width = picture.getWidth();
                int height = picture.getHeight();
                frame = new FrameData(width, height, picture.getRGB(0, 0, width, height, null, 0, width));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return frame;
    }
}
