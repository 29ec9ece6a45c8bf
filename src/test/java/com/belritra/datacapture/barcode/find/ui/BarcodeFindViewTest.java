package com.belritra.datacapture.barcode.find.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.belritra.datacapture.core.capture.DataCaptureContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The find view places its progress bar across the top of the preview, shown only while asked for. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeFindViewTest {

    private static BarcodeFindView laidOut(int width) {
        BarcodeFindView view = BarcodeFindView.newInstance(RuntimeEnvironment.getApplication(),
                DataCaptureContext.forLicenseKey("key"));
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, 1600);
        return view;
    }

    private static ProgressBar bar(BarcodeFindView view) {
        return (ProgressBar) view.getChildAt(1);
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
