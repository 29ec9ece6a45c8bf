package com.belritra.datacapture.barcode.internal.module.spark.ui

import android.graphics.Color
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.spark.ui.button.ScanButtonCallbacks
import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.MiniPreviewPresenter
import com.belritra.datacapture.barcode.internal.module.spark.ui.toast.ToastTimer
import com.belritra.datacapture.barcode.spark.ui.SparkScanView
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewState
import com.belritra.datacapture.core.time.TimeInterval

/**
 * What the spark view's buttons, mini preview and toolbar ask of it: a tap on the scan button (or the
 * preview) vibrates and starts scanning, or pauses it while it runs; holding the button scans;
 * touching it highlights it; moving it drops the pending hold. The tree does not say what swipes on
 * the collapsed button, the expand button, scrolling and dragging the preview do: they change nothing.
 */
internal class SparkScanViewPresenter(private val view: SparkScanView) : ScanButtonCallbacks, MiniPreviewPresenter {
    private val toastTimer = ToastTimer()

    fun onScanButtonClicked() {
        view.feedbackManager.emitVibration()
        view.toggleScanning()
    }

    fun onScanButtonTapped() = onScanButtonClicked()

    fun onLongPressStarted() {
        if (view.viewState != SparkScanViewState.ACTIVE) view.startScanning(null)
    }

    fun onScanButtonTouchChanged(touched: Boolean) = view.scanButtonView.setExpanded(touched)

    fun onScanButtonPressedChanged(pressed: Boolean) = view.scanButtonView.setExpanded(pressed)

    fun onMoveStarted() = view.scanButtonView.cancelAnimation()

    /** White text on translucent black, hidden after 2 s (chosen: the tree gives no toast colours or time). */
    fun showShortTapToast() {
        view.toast.show(view.context.getString(R.string.sc_spark_scan_short_tap_toast), 0xCC000000.toInt(), Color.WHITE)
        toastTimer.schedule({ view.toast.hide() }, TimeInterval.seconds(2f))
    }

    fun onCloseButtonClicked() {
        view.pauseScanning(null)
    }

    override fun onStartButtonClicked() {
        view.startScanning(null)
    }

    override fun onStopButtonClicked() {
        view.pauseScanning(null)
    }

    override fun onMiniPreviewTapped() = view.toggleScanning()

    override fun onMiniPreviewDragChanged(dragging: Boolean) = Unit

    fun onScanButtonSwipedUp() = Unit

    fun onScanButtonSwipedDown() = Unit

    fun onExpandButtonClicked() = Unit

    fun onScrollStarted() = Unit

    fun onScrollStopped() = Unit
}
