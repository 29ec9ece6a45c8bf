package com.belritra.datacapture.barcode.spark.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.source.Camera;
import com.belritra.datacapture.core.source.FrameSourceState;

import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The spark view's camera jobs: prepare, start and pause the camera of its context, one job at a time. */
@RunWith(RobolectricTestRunner.class)
public class SparkScanViewTest {

    @After
    public void forgetImage() {
        System.clearProperty(Camera.IMAGE_PROPERTY);
    }

    @Test
    public void startTurnsTheCameraOnAndPauseTurnsItOff() throws Exception {
        System.setProperty(Camera.IMAGE_PROPERTY, File.createTempFile("spark", ".png").getPath());
        DataCaptureContext context = DataCaptureContext.forLicenseKey("key");
        SparkScanView view = SparkScanView.newInstance(RuntimeEnvironment.getApplication(), context);
        CompletableFuture<Boolean> prepared = new CompletableFuture<>();
        view.prepareScanning(() -> prepared.complete(true));
        prepared.get(5, TimeUnit.SECONDS);
        assertEquals(FrameSourceState.STANDBY, context.getFrameSource().getCurrentState());

        CompletableFuture<Boolean> started = new CompletableFuture<>();
        view.startScanning(started::complete);
        assertTrue(started.get(5, TimeUnit.SECONDS));
        assertEquals(FrameSourceState.ON, context.getFrameSource().getCurrentState());

        CompletableFuture<Boolean> paused = new CompletableFuture<>();
        view.pauseScanning(paused::complete);
        assertTrue(paused.get(5, TimeUnit.SECONDS));
        assertEquals(FrameSourceState.OFF, context.getFrameSource().getCurrentState());
    }

    @Test
    public void withoutCameraStartReportsFalse() throws Exception {
        SparkScanView view = SparkScanView.newInstance(RuntimeEnvironment.getApplication(),
                DataCaptureContext.forLicenseKey("key"));
        CompletableFuture<Boolean> prepared = new CompletableFuture<>();
        view.prepareScanning(() -> prepared.complete(true));
        prepared.get(5, TimeUnit.SECONDS);
        CompletableFuture<Boolean> started = new CompletableFuture<>();
        view.startScanning(started::complete);
        assertEquals(false, started.get(5, TimeUnit.SECONDS));
    }
}
