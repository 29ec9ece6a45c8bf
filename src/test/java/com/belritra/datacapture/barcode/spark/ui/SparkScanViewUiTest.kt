package com.belritra.datacapture.barcode.spark.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.spark.ui.button.CollapsedScanButton
import com.belritra.datacapture.barcode.internal.module.spark.ui.button.ExpandedScanButton
import com.belritra.datacapture.barcode.internal.module.spark.ui.button.SparkScanButtonTouchHandler
import com.belritra.datacapture.barcode.internal.module.spark.ui.feedback.FeedbackOverlayView
import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.MiniPreviewController
import com.belritra.datacapture.barcode.internal.module.spark.ui.toast.ToastView
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSourceState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/**
 * The spark view's UI on the engine stand-in: its scan buttons, mini preview, toast and feedback
 * overlay. The views that read SparkUiConstants' lazy sizes can't load (its hidden colour), so the
 * buttons are made as SparkScanViewScanButtonView makes them, with the view's touch handler and presenter.
 */
@RunWith(RobolectricTestRunner::class)
class SparkScanViewUiTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var context: DataCaptureContext
    private lateinit var view: SparkScanView

    @Before
    fun prepare() {
        val image = File.createTempFile("spark", ".png")
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", image)
        System.setProperty(Camera.IMAGE_PROPERTY, image.path)
        context = DataCaptureContext.forLicenseKey("key")
        view = SparkScanView.newInstance(app, context)
        val prepared = CompletableFuture<Boolean>()
        view.prepareScanning { prepared.complete(true) }
        prepared.get(5, TimeUnit.SECONDS)
    }

    @After
    fun forgetImage() {
        System.clearProperty(Camera.IMAGE_PROPERTY)
    }

    private fun awaitCamera(state: FrameSourceState) {
        val end = System.currentTimeMillis() + 5000
        while (context.frameSource.currentState != state && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(state, context.frameSource.currentState)
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun touch(target: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        target.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0f, 0f, 0))
    }

    private fun expandedButton() = ExpandedScanButton(
        app, null, null, null, null, SparkScanButtonTouchHandler(app, view.stateManager), view.viewState, view.presenter
    )

    @Test
    fun tapOnTheScanButtonStartsScanningAndASecondPausesIt() {
        val button = expandedButton()
        touch(button.container, MotionEvent.ACTION_DOWN)
        touch(button.container, MotionEvent.ACTION_UP)
        awaitCamera(FrameSourceState.ON)
        assertEquals(SparkScanViewState.ACTIVE, view.viewState)

        touch(button.container, MotionEvent.ACTION_DOWN)
        touch(button.container, MotionEvent.ACTION_UP)
        awaitCamera(FrameSourceState.OFF)
        assertEquals(SparkScanViewState.INACTIVE, view.viewState)
    }

    @Test
    fun holdingTheScanButtonStartsScanning() {
        val button = expandedButton()
        touch(button.container, MotionEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 10L))
        awaitCamera(FrameSourceState.ON)
    }

    @Test
    fun tapOnTheCollapsedButtonStartsScanning() {
        val button = CollapsedScanButton(
            app, null, null, null, SparkScanButtonTouchHandler(app, view.stateManager), view.presenter
        )
        touch(button, MotionEvent.ACTION_DOWN)
        touch(button, MotionEvent.ACTION_UP)
        awaitCamera(FrameSourceState.ON)
    }

    @Test
    fun miniPreviewStartAndStopButtonsStartAndPauseScanning() {
        view.miniPreviewStart.button.performClick()
        awaitCamera(FrameSourceState.ON)
        view.miniPreviewStop.button.performClick()
        awaitCamera(FrameSourceState.OFF)
    }

    @Test
    fun shortTapToastShowsOverTheMiniPreview() {
        view.presenter.showShortTapToast()
        val toast = (0 until view.miniPreview.childCount).map { view.miniPreview.getChildAt(it) }
            .filterIsInstance<ToastView>().single()
        assertEquals(View.VISIBLE, toast.visibility)
        assertEquals("Spark scan short tap toast", toast.toastText.text.toString())
    }

    @Test
    fun feedbackOverlayTintsTheViewAndFadesOut() {
        view.feedbackManager.showOverlayColor(Color.RED)
        val overlay = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<FeedbackOverlayView>().single()
        assertEquals(View.VISIBLE, overlay.visibility)
        assertEquals(Color.RED, (overlay.background as ColorDrawable).color)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, overlay.visibility)
    }

    @Test
    fun miniPreviewSizeIsCappedAndKeepsItsMargins() {
        val layout = FrameLayout(app).apply { layout(0, 0, 1000, 800) }
        // Portrait: half the width, the whole height, each capped at 600 px, less the 16 px margins.
        assertEquals(Pair(468, 568), MiniPreviewController.calculatePreviewSize(layout, false))
        // Landscape: half the height less the close button's 24 px, the width less both margins.
        assertEquals(Pair(600, 376), MiniPreviewController.calculatePreviewSize(layout, true))
    }

    @Test
    fun scanButtonDraggedOffItsParentIsClampedBack() {
        view.stateManager.saveButtonX(5000f)
        view.stateManager.saveButtonY(-5000f)
        val touches = SparkScanButtonTouchHandler(app, view.stateManager)
        // The expanded button (90 px) stays inside; the collapsed one may stand 24 px past the top edge.
        assertEquals(910f, touches.clampExpanded(1000, 800).x, 0f)
        assertEquals(0f, touches.clampExpanded(1000, 800).y, 0f)
        assertEquals(-24f, touches.clampCollapsed(1000, 800).y, 0f)
        assertEquals(928f, touches.clampCollapsed(1000, 800).x, 0f)
    }

    @Test
    fun collapsedScanButtonDraggedOffItsParentSnapsBackToItsOwnBounds() {
        val button = CollapsedScanButton(app, null, null, null, SparkScanButtonTouchHandler(app, view.stateManager), null)
        FrameLayout(app).apply { addView(button); layout(0, 0, 1000, 800) }
        touch(button, MotionEvent.ACTION_DOWN)
        val now = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 5000f, -5000f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5000f, -5000f, 0))
        // Collapsed: up to 24 px past the top edge, and 96 - 24 px short of the right one.
        assertEquals(928f, view.stateManager.savedButtonX(), 0f)
        assertEquals(-24f, view.stateManager.savedButtonY(), 0f)
    }
}
