package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.widget.RelativeLayout;

import com.belritra.datacapture.barcode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The mapping flow's splash inflates its layout at the SDK's fixed ids and moves the phone around the grid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashViewTest {

    @Test
    public void splashFindsItsViewsAndPutsThePhoneAtTheGridsTopRight() {
        Application app = RuntimeEnvironment.getApplication();
        SplashView splash = new SplashView(app);

        assertSame(splash.findViewById(R.id.sc_textview), splash.getTextView());
        splash.showLayout(1);
        RelativeLayout.LayoutParams phone =
                (RelativeLayout.LayoutParams) splash.findViewById(R.id.sc_phone).getLayoutParams();
        assertEquals(R.id.sc_grid, phone.getRule(RelativeLayout.ALIGN_TOP));
        assertEquals(R.id.sc_grid, phone.getRule(RelativeLayout.ALIGN_RIGHT));
        assertEquals(0, phone.getRule(RelativeLayout.ALIGN_LEFT));
    }
}
