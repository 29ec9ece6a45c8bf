/*
 * Runs a mapping flow through the Splash, Main and Final screens, using a splash overlay and a
 * timed step-back overlay on the view's left layer. Every screen change goes through setMode,
 * which stores the mode, forwards it to the UI handler, hides both overlays and then shows only
 * the one the new screen needs. advance, skipSplash, reset and the splash animation's completion
 * all change screens by calling setMode, and all of them read currentMode.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mode

import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.internal.module.count.ui.CountViewLayerManager
import com.belritra.datacapture.barcode.internal.module.count.ui.handlers.BarcodeCountUiHandler
import com.belritra.datacapture.barcode.internal.module.count.ui.handlers.BarcodeCountUiPresenter
import com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow.GuidanceViewHolder
import com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow.MappingFlowController
import com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow.MappingFlowScreen
import com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow.SplashFlowController
import com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow.SplashHiddenState
import com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow.StepBackHiddenState
import com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow.TimedFlowController
import com.belritra.datacapture.barcode.internal.module.count.ui.viewholders.BarcodeCountLayoutHelper
import java.lang.ref.WeakReference

internal class MappingFlowPresenter(
    uiHandler: BarcodeCountUiHandler,
    layers: CountViewLayerManager,
    count: BarcodeCount,
    layoutHelper: BarcodeCountLayoutHelper
) : BarcodeCountInternalModePresenter {
    private val uiHandler: BarcodeCountUiPresenter = uiHandler
    /**
     * Null until the first setMode call; advance, reset and skipSplash return at once while it is
     * not a MappingFlowMode.
     */
    private var currentMode: BarcodeCountInternalMode? = null
    private val splashHolder: MappingFlowController =
        SplashFlowController(layers.leftLayer, layoutHelper)
    private val stepBackHolder: GuidanceViewHolder =
        TimedFlowController(layers.leftLayer, layoutHelper)
    /**
     * Held weakly, so this presenter does not keep the count from being garbage collected; once
     * the count is collected, reset skips resetting it.
     */
    private val countRef: WeakReference<BarcodeCount> = WeakReference(count)

    override fun setMode(internalMode: BarcodeCountInternalMode) {
        this.currentMode = internalMode
        uiHandler.setMode(internalMode)
        // Both overlays are hidden on every call, so after a move such as Final to Main neither
        // overlay stays visible.
        val splash = splashHolder as SplashFlowController
        splash.stateRenderer.render(splash.view, SplashHiddenState)
        val stepBack = stepBackHolder as TimedFlowController
        stepBack.stateRenderer.render(stepBack.view, StepBackHiddenState)
        // DefaultMode, or any mode that is not a MappingFlowMode, stops here with both overlays
        // hidden.
        if (internalMode == DefaultMode) return
        val flowMode = (internalMode as? MappingFlowMode) ?: return
        when (flowMode.screen) {
            MappingFlowScreen.Splash -> {
                splash.showSplash()
                val guidanceText = flowMode.settings.scanBarcodesGuidanceText
                splash.view?.let { it.textView.setText(guidanceText) }
                splash.updateLayout()
                // When the animation completes, the splash is hidden and setMode recurses with
                // Main, which is the same result advance gives on Splash.
                splash.view?.startAnimation {
                    val holder = splashHolder as SplashFlowController
                    holder.stateRenderer.render(holder.view, SplashHiddenState)
                    setMode(MappingFlowMode(flowMode.settings, MappingFlowScreen.Main))
                }
            }

            MappingFlowScreen.Main -> {}

            MappingFlowScreen.Final -> {
                stepBack.showTimed()
                val guidanceText = flowMode.settings.stepBackGuidanceText
                stepBack.view?.let { it.textView.setText(guidanceText) }
                stepBack.updateLayout()
                // Restart the pending timeout before scheduling it again
                stepBack.view?.removeCallbacks(stepBack.timeoutRunnable)
                stepBack.showTimed()
                // Only one timeout is pending for each entry into Final, so entering Final twice
                // restarts the displayDuration delay from the second entry.
                stepBack.view?.postDelayed(
                    stepBack.timeoutRunnable,
                    TimedFlowController.displayDuration.inWholeMilliseconds
                )
            }
        }
    }

    /**
     * Hides both overlays and lays them out again but leaves currentMode unchanged, so a later
     * advance still acts on the stored screen.
     */
    override fun hideAll() {
        (splashHolder as SplashFlowController).let { it.stateRenderer.render(it.view, SplashHiddenState) }
        (stepBackHolder as TimedFlowController).let { it.stateRenderer.render(it.view, StepBackHiddenState) }
        (splashHolder as SplashFlowController).updateLayout()
        (stepBackHolder as TimedFlowController).updateLayout()
    }

    override fun advance() {
        val mode = currentMode as? MappingFlowMode ?: return
        // Splash goes to Main after its animation is cancelled, Main goes to Final, and Final has
        // no next screen.
        when (mode.screen) {
            MappingFlowScreen.Splash -> {
                val splash = splashHolder as SplashFlowController
                splash.view?.cancelAnimation()
                splash.stateRenderer.render(splash.view, SplashHiddenState)
                setMode(MappingFlowMode(mode.settings, MappingFlowScreen.Main))
            }

            MappingFlowScreen.Main -> {
                setMode(MappingFlowMode(mode.settings, MappingFlowScreen.Final))
            }

            MappingFlowScreen.Final -> {}
        }
    }

    override fun reset() {
        val mode = currentMode as? MappingFlowMode ?: return
        // Only Final resets: the flow returns to Main, and then the count is reset if it is still
        // reachable; on other screens reset does nothing.
        if (mode.screen == MappingFlowScreen.Final) {
            setMode(MappingFlowMode(mode.settings, MappingFlowScreen.Main))
            countRef.get()?.reset()
        }
    }

    override fun skipSplash() {
        val mode = currentMode as? MappingFlowMode ?: return
        // Unlike advance, this acts only on Splash, so calling it while on Main never jumps to
        // Final.
        if (mode.screen == MappingFlowScreen.Splash) {
            val splash = splashHolder as SplashFlowController
            splash.view?.cancelAnimation()
            splash.stateRenderer.render(splash.view, SplashHiddenState)
            setMode(MappingFlowMode(mode.settings, MappingFlowScreen.Main))
        }
    }
}
