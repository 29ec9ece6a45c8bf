package com.belritra.datacapture.barcode.find.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.datacapture.core.ui.DataCaptureView;
import com.belritra.datacapture.core.ui.control.TorchSwitchControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The find view sizes its 4:3 preview to the screen, puts the torch at its anchor and the progress bar across the top. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BarcodeFindViewTest {

    private static BarcodeFindView laidOut(int width) {
        BarcodeFindView view = BarcodeFindView.newInstance(RuntimeEnvironment.getApplication(),
                DataCaptureContext.forLicenseKey("key"));
        for (int pass = 0; pass < 2; pass++) {
            // The second pass lays out what the first placed, as the window does for a request made during layout.
            view.requestLayout();
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, 1600);
        }
        return view;
    }

    private static ProgressBar bar(BarcodeFindView view) {
        return (ProgressBar) view.getChildAt(1);
    }

    @Test
    public void previewIsFourByThreeWithTheTorchAtItsAnchor() {
        BarcodeFindView view = laidOut(1080);
        view.setShouldShowTorchControl(true);
        DataCaptureView preview = (DataCaptureView) view.getChildAt(0);
        assertEquals(1080, preview.getLayoutParams().width);
        assertEquals(1440, preview.getLayoutParams().height);
        assertEquals(Anchor.TOP_LEFT, preview.getControls().values().iterator().next());
        assertEquals(TorchSwitchControl.class, preview.getControls().keySet().iterator().next().getClass());

        view.setShouldShowTorchControl(false);
        assertEquals(0, preview.getControls().size());
    }

    @Test
    public void wideViewCentresTheBarAndShowsItOnlyWhenAsked() {
        BarcodeFindView view = laidOut(1200);
        assertEquals(View.INVISIBLE, bar(view).getVisibility());
        view.setShouldShowProgressBar(true);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bar(view).getLayoutParams();
        assertEquals(View.VISIBLE, bar(view).getVisibility());
        assertEquals(200, params.leftMargin);
        assertEquals(200, params.rightMargin);
    }

    @Test
    public void narrowViewKeepsTheEdgeMargin() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bar(laidOut(600)).getLayoutParams();
        assertEquals(10, params.leftMargin);
        assertEquals(10, params.topMargin);
    }
}
