package com.belritra.datacapture.barcode.internal.module.spark.ui.feedback

import android.view.ViewGroup
import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanStateManager
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewSettings
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.Vibration
import com.belritra.datacapture.core.time.TimeInterval

/**
 * Emits vibration and sound feedback and shows the visual feedback overlays
 * within the SparkScan UI.
 */
internal class SparkScanFeedbackManager(
    private val settings: SparkScanViewSettings,
    private val stateManager: SparkScanStateManager
) {
    //region Internal state

    private var vibrationFeedback: Feedback? = null
    private var emittedFeedback: Feedback? = null
    private lateinit var container: ViewGroup

    // Overlays to show feedback on the container
    private var feedbackOverlay: FeedbackOverlayView? = null
    private var colorFlash: FeedbackFlashView? = null

    // endregion

    /**
     * Sets up the vibration feedback and adds overlay views to the container
     *
     * @param container ViewGroup to host the feedback overlays
     */
    fun attachContainer(container: ViewGroup) {
        this.container = container

        // Fixed 40 ms vibration used only by emitVibration, independent of scan feedback.
        vibrationFeedback = Feedback(Vibration().apply {
            duration = TimeInterval.millis(40L)
        })

        // Replace any overlay views previously added to the container
        container.removeView(feedbackOverlay)
        container.removeView(colorFlash)
        feedbackOverlay = FeedbackOverlayView(container.context)
        colorFlash = FeedbackFlashView(container.context)
        container.addView(feedbackOverlay)
        container.addView(colorFlash)
    }

    /**
     * Shows the feedback overlay with the given color
     *
     * @param color Tint color for the overlay
     */
    fun showOverlayColor(color: Int) {
        if (!settings.visualFeedbackEnabled) return
        feedbackOverlay?.show(color)
    }

    /**
     * Flashes the overlay with the specified color
     *
     * @param color Color to flash
     */
    fun flashColor(color: Int) {
        if (!settings.visualFeedbackEnabled) return
        colorFlash?.flash(color)
    }

    /**
     * Emits feedback (vibration + sound) based on scan result
     *
     * @param feedback Feedback to emit
     */
    fun emitFeedback(feedback: Feedback?) {
        // Haptic and sound settings filter each channel on its own; a null feedback yields one
        // with neither.
        val vibration = if (stateManager.isHapticEnabled() && feedback != null) {
            feedback.vibration
        } else {
            null
        }
        val sound = if (stateManager.isSoundEnabled() && feedback != null) {
            feedback.sound
        } else {
            null
        }

        // Keeps the latest emitted feedback so release() can free it; each call replaces the
        // reference.
        emittedFeedback = Feedback(vibration, sound)
        emittedFeedback?.emit()
    }

    /**
     * Emits simple vibration feedback if enabled.
     */
    fun emitVibration() {
        if (!stateManager.isHapticEnabled()) return
        vibrationFeedback?.emit()
    }

    /**
     * Cleans up all resources and references
     */
    fun release() {
        vibrationFeedback?.release()
        emittedFeedback?.release()
        // Overlays are only dereferenced here; they stay attached to the container.
        feedbackOverlay = null
        colorFlash = null
    }
}
