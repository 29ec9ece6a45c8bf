package com.belritra.datacapture.barcode.count.capture.map

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeSpatialGrid
import com.belritra.datacapture.barcode.internal.sdk.count.ui.mapeditor.components.BinsView
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The spatial grid editor: a tote dragged onto another cell swaps them in the grid, which finishing hands back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarcodeSpatialGridEditorViewTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun grid(rows: Int) = BarcodeSpatialGrid(
        NativeBarcodeSpatialGrid(
            Array(rows) { r -> Array(2) { c -> NativeBarcode("T${r * 2 + c}") } },
            Array(rows) { r -> Array<NativeBarcode?>(2) { c -> if (r == 0 && c == 0) NativeBarcode("S0") else null } },
        )
    )

    @Test
    fun draggedToteSwapsTheCellsAndFinishingHandsTheGridBack() {
        val grid = grid(4)
        val editor = BarcodeSpatialGridEditorView.newInstance(app, grid, BarcodeSpatialGridEditorViewSettings())
        var finished: BarcodeSpatialGrid? = null
        editor.listener = object : BarcodeSpatialGridEditorViewListener {
            override fun onEditingFinished(view: BarcodeSpatialGridEditorView, spatialGrid: BarcodeSpatialGrid) {
                finished = spatialGrid
            }

            override fun onEditingCancelled(view: BarcodeSpatialGridEditorView) {}
        }
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        editor.measure(exactly(400), exactly(1000))
        editor.layout(0, 0, 400, 1000)

        val bins = editor.requireViewById<View>(R.id.sc_editor)
        val time = SystemClock.uptimeMillis()
        bins.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 20f, 0))
        bins.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 300f, 20f, 0))
        assertEquals("T1", grid.elementAt(0, 0)!!.mainBarcode.data)
        assertEquals("S0", grid.elementAt(0, 1)!!.subBarcode!!.data)

        editor.requireViewById<View>(R.id.confirmButton).performClick()
        assertSame(grid, finished)
    }

    @Test
    fun touchOnBinsWithoutAGridIsNotTaken() {
        val bins = BinsView(app)
        bins.layout(0, 0, 400, 400)
        val time = SystemClock.uptimeMillis()
        assertFalse(bins.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 20f, 0)))
    }

    @Test
    fun onlyAFourByTwoGridIsEdited() {
        assertThrows(IllegalArgumentException::class.java) {
            BarcodeSpatialGridEditorView.newInstance(app, grid(2), BarcodeSpatialGridEditorViewSettings())
        }
    }
}
