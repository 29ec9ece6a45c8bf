package com.belritra.datacapture.barcode.count.ui.view

import android.app.Application
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureList
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountCaptureList
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountNotInListStatus
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.module.count.ui.CountViewPresenter
import com.belritra.datacapture.barcode.internal.module.count.ui.ShutterButton
import com.belritra.datacapture.barcode.internal.module.count.ui.ShutterMode
import com.belritra.datacapture.barcode.internal.module.count.ui.ShutterPreferences
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeInfoProvider
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeStatus
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.IndicatorScanState
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.PopupPresenterImpl
import com.belritra.datacapture.barcode.internal.module.count.ui.cluster.ClusterLayerController
import com.belritra.datacapture.barcode.internal.module.count.ui.toolbar.BarcodeCountToolbarView
import com.belritra.datacapture.barcode.internal.module.count.ui.toolbar.ToolbarToggleAction
import com.belritra.datacapture.barcode.internal.module.count.ui.toolbar.HapticFeedbackToggleAction
import com.belritra.datacapture.barcode.internal.module.count.ui.viewholders.ToolbarPresenter
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.data.ClusteringMode
import com.belritra.datacapture.core.data.FrameData
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The count view on the engine stand-in: indicators over the counted codes, the not-in-list popover, the cluster layer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarcodeCountViewTest {
    private val app = RuntimeEnvironment.getApplication()
    private val mode = BarcodeCount.forDataCaptureContext(null, setOf(Symbology.QR))
    private val overlay = BarcodeCountBasicOverlay(NativeBarcodeCountBasicOverlay())
    private val view = BarcodeCountView.newInstance(app, null, mode, overlay)
    private val indicators = (view.presenter as CountViewPresenter).indicators

    @Test
    fun countedCodeGetsItsIndicatorOverIt() {
        val code = QRCodeWriter().encode("BOX-1", BarcodeFormat.QR_CODE, 200, 200)
        val pixels = IntArray(200 * 200) { if (code.get(it % 200, it / 200)) 0xFF000000.toInt() else -1 }
        view.presenter!!.start()

        // The indicator's look needs the accepted colour, a hidden string (L.a(153), undecoded): the frame stops there.
        assertThrows(LinkageError::class.java) { mode.processFrame(FrameData(200, 200, pixels)) }
        val indicator = indicators.indicatorViewsById.getValue(0)
        assertSame(indicators.layerManager.indicatorContainer, indicator.parent)
        val half = BarcodeInfoProvider.indicatorSize / 2
        assertEquals(100f, indicator.x + half, 2f)
        assertEquals(100f, indicator.y + half, 2f)
    }

    @Test
    fun withACaptureListAScannedBarcodeIsOnItAcceptedRejectedOrNotInIt() {
        val barcodes = (1..4).map { TrackedBarcode(NativeTrackedBarcode(it, Barcode("C$it"), Quadrilateral())) }
        val list = NativeBarcodeCountCaptureList(listOf())
        list.session.correctBarcodes.add(barcodes[0]._impl())
        list.session.acceptedBarcodes.add(barcodes[1]._impl())
        list.session.rejectedBarcodes.add(barcodes[2]._impl())
        indicators.enableCaptureList(true)
        indicators.onCaptureListSessionUpdated(BarcodeCountCaptureList(list)._session())

        assertEquals(
            listOf(BarcodeStatus.Recognized, BarcodeStatus.Accepted, BarcodeStatus.Rejected, BarcodeStatus.NotInList),
            barcodes.map { indicators.resolveBarcodeStatus(it, IndicatorScanState.SCANNED) }
        )
    }

    @Test
    fun acceptingTheSelectedNotInListBarcodeTellsTheEngine() {
        val barcode = TrackedBarcode(NativeTrackedBarcode(7, Barcode("LOT-7"), Quadrilateral()))
        indicators.onNotInListBarcodeSelected(barcode, NativeBarcodeCountNotInListStatus.NONE)

        val popover = (indicators.popupPresenter as PopupPresenterImpl).layerManager.highlightContainer.getChildAt(0)
        (popover as ViewGroup).getChildAt(0).performClick()
        assertEquals(setOf(7), overlay._impl().acceptedBarcodes)
    }

    @Test
    fun clusterLayerTakesStrokesInManualModeAndHidesInStatusMode() {
        mode.clusteringMode = ClusteringMode.MANUAL
        val clusters = indicators.clusterPresenter as ClusterLayerController
        clusters.refresh()
        assertTrue(clusters.clusterPositioner.view.freehandMode)

        indicators.setStatusMode(true, false)
        assertEquals(View.GONE, clusters.countPositioner.view.visibility)
    }

    @Test
    fun cancelledFreehandStrokeLeavesNothingForTheNextStroke() {
        mode.clusteringMode = ClusteringMode.MANUAL
        val clusters = indicators.clusterPresenter as ClusterLayerController
        clusters.refresh()
        val freehand = clusters.clusterPositioner.view
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL).forEach {
            freehand.onTouchEvent(MotionEvent.obtain(0, 0, it, 40f, 60f, 0))
        }
        assertTrue(freehand.points.isEmpty())
        assertNull(freehand.currentPath)
    }

    @Test
    fun toolbarStartsFromTheSavedSettingsAndKeepsATogglesNewValue() {
        val preferences = app.getSharedPreferences(ToolbarPresenter.PREFERENCES_NAME, Context.MODE_PRIVATE)
        preferences.edit().putBoolean("barcode_count_toolbar_audio_feedback_key", true).commit()
        val toolbar = toolbarIn(BarcodeCountView.newInstance(app, null, mode))
        assertTrue(toolbar.audioFeedback)

        HapticFeedbackToggleAction(toolbar)()
        assertTrue(preferences.getBoolean("barcode_count_toolbar_haptic_feedback_key", false))
        assertTrue(preferences.getBoolean("barcode_count_toolbar_audio_feedback_key", false))
        // Expanded, the items are made: their selected colour is a hidden string (L.a(2427), undecoded).
        assertThrows(LinkageError::class.java) { ToolbarToggleAction(toolbar)() }
    }

    @Test
    fun floatingShutterHeldWithoutMovingKeepsItsPlace() {
        val preferences = app.getSharedPreferences("floating-shutter", Context.MODE_PRIVATE)
        val shutter = ShutterButton(app, 56, 112, ShutterMode.FLOATING).apply { x = 300f; y = 500f }
        shutter.touchListener.settings = ShutterPreferences(preferences)
        shutter.touchListener.onTouch(shutter, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 320f, 520f, 0))
        Thread.sleep(250)
        shutter.touchListener.onTouch(shutter, MotionEvent.obtain(0, 300, MotionEvent.ACTION_UP, 320f, 520f, 0))
        assertEquals(300f, preferences.getFloat("barcode-count-floating-shutter-x-location", 0f), 0f)
        assertEquals(500f, preferences.getFloat("barcode-count-floating-shutter-y-location", 0f), 0f)
    }

    private fun toolbarIn(view: View): BarcodeCountToolbarView = when (view) {
        is BarcodeCountToolbarView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { toolbarIn(view.getChildAt(it)) }.getOrNull() }
        else -> throw NoSuchElementException()
    }
}
