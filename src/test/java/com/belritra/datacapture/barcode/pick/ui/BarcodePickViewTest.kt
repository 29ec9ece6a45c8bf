package com.belritra.datacapture.barcode.pick.ui

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.batch.capture.TrackedObject
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush.BrushHighlightDrawerFactory
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush.BrushHighlightDrawerSettings
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.brushprovider.BrushProviderImpl
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider.ResolvedStyle
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider.StyleElementsCache
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider.EmptyIconProvider
import com.belritra.datacapture.barcode.internal.module.pick.ui.shutterbutton.PickShutterButtonPositioner
import com.belritra.datacapture.barcode.pick.capture.BarcodePick
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState.TO_PICK
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.ui.style.Brush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The pick view's highlights: drawn in the style the app answers with, tappable, cleared on stop. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BarcodePickViewTest {
    private val app = RuntimeEnvironment.getApplication()
    private val grey = Brush(Color.GRAY, Color.GRAY, 0f)
    private val green = Brush(Color.GREEN, Color.GREEN, 0f)
    private val blue = Brush(Color.BLUE, Color.BLUE, 0f)
    private val style = BarcodePickViewHighlightStyle.Rectangular().apply { setBrushForState(grey, TO_PICK) }
    private var answer: BarcodePickViewHighlightStyleResponse? = null
    private val cache = StyleElementsCache(
        object : BarcodePickViewHighlightStyleAsyncProvider {
            override fun styleForRequest(
                request: BarcodePickViewHighlightStyleRequest,
                callback: BarcodePickViewHighlightStyleAsyncCallback
            ) = callback.onData(answer)
        },
        BrushProviderImpl(style::getBrushForState, style::getSelectedBrushForState),
        EmptyIconProvider,
        false
    )

    @Test
    fun highlightTakesTheAppsStyleAndItsTapReachesThePick() {
        val pick = BarcodePick()
        val tapped = mutableListOf<TrackedObject>()
        pick.addTrackedObjectTapListener { tapped += it }
        val view = BarcodePickView(app)
        view.drawer = BrushHighlightDrawerFactory.create(
            view.overlay, pick::_onTrackedObjectTap, style, { it },
            BrushHighlightDrawerSettings(24f, 4f, 8f, 1f, 1.5f, false), cache
        )
        answer = BarcodePickViewHighlightStyleResponse(green, null, null)
        cache.requestStyle("7", null, TO_PICK) {}
        view._startScanning()
        val track = TrackedObject(7, 1, Quadrilateral(Point(40f, 40f), Point(80f, 40f), Point(80f, 80f), Point(40f, 80f)))
        view.drawer!!.addTrack(track, TO_PICK)

        assertEquals(Color.GREEN, pixelAt(view, 60, 60))
        assertEquals(Color.TRANSPARENT, pixelAt(view, 10, 10))
        tap(view, 60f, 60f)
        tap(view, 150f, 150f)
        assertEquals(listOf(track), tapped)

        view._stopScanning()
        assertEquals(Color.TRANSPARENT, pixelAt(view, 60, 60))
        tap(view, 60f, 60f)
        assertEquals(1, tapped.size)
    }

    @Test
    fun pendingItemsShowTheSelectedStyleAndARefusedStyleFallsBackToTheDefaults() {
        answer = BarcodePickViewHighlightStyleResponse(green, null, null, blue)
        cache.requestStyle("7", null, TO_PICK) {}
        assertEquals(green, brushOf("7"))
        cache.togglePending("7")
        assertEquals(blue, brushOf("7"))
        cache.togglePending("7")
        assertEquals(green, brushOf("7"))

        answer = null
        cache.requestStyle("7", null, TO_PICK) {}
        assertEquals(grey, brushOf("7"))
    }

    @Test
    fun shutterButtonSitsBottomCentreInPortraitAndAtTheEndInLandscapeWithinHalfTheScreen() {
        val button = View(app)
        val density = app.resources.displayMetrics.density
        fun place(width: Int, height: Int, offset: Float): RelativeLayout.LayoutParams {
            val parent = RelativeLayout(app).apply { layout(0, 0, width, height) }
            PickShutterButtonPositioner(FloatWithUnit(offset, MeasureUnit.FRACTION)).position(button, parent)
            return button.layoutParams as RelativeLayout.LayoutParams
        }
        val portrait = place(1000, 2000, 0.1f)
        assertEquals(RelativeLayout.TRUE, portrait.rules[RelativeLayout.ALIGN_PARENT_BOTTOM])
        assertEquals(200, portrait.bottomMargin)
        val landscape = place(2000, 1000, 0.9f)
        assertEquals(RelativeLayout.TRUE, landscape.rules[RelativeLayout.ALIGN_PARENT_RIGHT])
        assertEquals(1000 - Math.round(12.5f * density), landscape.rightMargin)
    }

    private fun brushOf(item: String) = ((cache.getStyle(item, TO_PICK, null) as ResolvedStyle).brush).asBrush()

    private fun pixelAt(view: BarcodePickView, x: Int, y: Int): Int {
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        (view.drawer as View).draw(Canvas(bitmap))
        return bitmap.getPixel(x, y)
    }

    private fun tap(view: BarcodePickView, x: Float, y: Float) {
        val drawer = view.drawer as View
        drawer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        drawer.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
    }
}
