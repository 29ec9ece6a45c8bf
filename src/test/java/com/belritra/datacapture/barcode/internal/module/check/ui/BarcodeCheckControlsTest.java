package com.belritra.datacapture.barcode.internal.module.check.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.datacapture.core.ui.DataCaptureView;
import com.belritra.datacapture.core.ui.control.Control;
import com.belritra.datacapture.core.ui.control.LinearControlGroup;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The check view groups the camera controls shown at one anchor; a hidden control leaves the view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarcodeCheckControlsTest {

    private static final class Placement extends NativeBarcodeCheckView {
        boolean torchShown = true;

        @Override public boolean getShouldShowTorchControl() { return torchShown; }
        @Override public Anchor getTorchControlPosition() { return Anchor.TOP_LEFT; }
        @Override public boolean getShouldShowZoomControl() { return true; }
        @Override public Anchor getZoomControlPosition() { return Anchor.TOP_LEFT; }
        @Override public boolean getShouldShowCameraSwitchControl() { return false; }
        @Override public Anchor getCameraSwitchControlPosition() { return Anchor.BOTTOM_LEFT; }
    }

    @Test
    public void controlsAtOneAnchorShareAGroupAndAHiddenOneIsRemoved() {
        Application app = RuntimeEnvironment.getApplication();
        DataCaptureView view = DataCaptureView.newInstance(app, DataCaptureContext.forLicenseKey("key"));
        Placement placement = new Placement();
        BarcodeCheckControls controls = new BarcodeCheckControls(placement, view, context -> null);

        controls.refreshTorchControl();
        Map<Control, Anchor> shown = view.getControls();
        assertEquals(1, shown.size());
        LinearControlGroup group = (LinearControlGroup) shown.keySet().iterator().next();
        assertEquals(Anchor.TOP_LEFT, shown.get(group));
        assertEquals(Arrays.asList(controls.getTorchControl(), controls.getZoomControl()), group.getControls());

        placement.torchShown = false;
        view.removeControl(group);
        controls.refreshTorchControl();
        assertTrue(view.getControls().isEmpty());
    }
}
