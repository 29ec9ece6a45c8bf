package com.belritra.datacapture.barcode.batch.capture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.data.FrameData;
import com.belritra.datacapture.core.source.Camera;
import com.belritra.datacapture.core.source.FrameSourceState;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The camera films a QR code; the tracking mode follows it and its listener gets it in the session. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeBatchTest {

    @After
    public void forgetImage() {
        System.clearProperty(Camera.IMAGE_PROPERTY);
    }

    @Test
    public void codeInTheFrameReachesTheListener() throws Exception {
        BitMatrix code = new QRCodeWriter().encode("LOT-7", BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage picture = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) picture.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        File image = File.createTempFile("batch", ".png");
        image.deleteOnExit();
        ImageIO.write(picture, "png", image);
        System.setProperty(Camera.IMAGE_PROPERTY, image.getPath());

        DataCaptureContext context = DataCaptureContext.forLicenseKey("key");
        BarcodeBatch batch = BarcodeBatch.forDataCaptureContext(context, Set.of(Symbology.QR));
        List<String> seen = new ArrayList<>();
        batch.addListener(new BarcodeBatchListener() {
            @Override
            public void onObservationStarted(BarcodeBatch mode) {
            }

            @Override
            public void onObservationStopped(BarcodeBatch mode) {
            }

            @Override
            public void onSessionUpdated(BarcodeBatch mode, BarcodeBatchSession session, FrameData data) {
                for (TrackedBarcode tracked : session.getTrackedBarcodes().values()) {
                    seen.add(tracked.getIdentifier() + ":" + tracked.getBarcode().getData());
                }
            }
        });
        Camera camera = Camera.getDefaultCamera();
        context.setFrameSource(camera);
        camera.switchToDesiredState(FrameSourceState.ON);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));

        assertEquals(List.of("0:LOT-7", "0:LOT-7"), seen);
    }
}
