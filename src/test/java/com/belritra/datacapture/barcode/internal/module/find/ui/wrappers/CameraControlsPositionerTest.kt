package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import android.app.Application
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.find.ui.PreviewResolutionRatioHandler
import com.belritra.datacapture.barcode.find.ui.ScreenSizeCategoryHandler
import com.belritra.datacapture.barcode.internal.module.find.ui.FindViewDimensions
import com.belritra.datacapture.barcode.internal.module.find.ui.camera.CameraView
import com.belritra.datacapture.core.common.geometry.Anchor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The camera-control strip keeps clear of the torch and the progress bar on a small portrait screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraControlsPositionerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun stripMovesToTheFreeTopCornerBelowTheProgressBar() {
        val strip = CameraView(app)
        fun place(torch: Anchor): RelativeLayout.LayoutParams {
            CameraControlsPositioner(
                { true }, { View(app) }, { View(app) }, ScreenSizeCategoryHandler(), PreviewResolutionRatioHandler(),
                { true }, { true }, { torch }, { true }
            ).position(strip, RelativeLayout(app))
            return strip.layoutParams as RelativeLayout.LayoutParams
        }
        val besideTorch = place(Anchor.TOP_LEFT)
        assertEquals(LinearLayout.HORIZONTAL, strip.orientation)
        assertEquals(RelativeLayout.TRUE, besideTorch.rules[RelativeLayout.ALIGN_PARENT_RIGHT])
        assertEquals(10 + FindViewDimensions.topOffset.value.toInt(), besideTorch.topMargin)
        assertEquals(RelativeLayout.TRUE, place(Anchor.TOP_RIGHT).rules[RelativeLayout.ALIGN_PARENT_LEFT])
    }
}
