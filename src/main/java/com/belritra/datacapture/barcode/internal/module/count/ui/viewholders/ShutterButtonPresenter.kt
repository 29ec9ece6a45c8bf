/*
 * Manages two shutter buttons of the count view: a fixed one in a RelativeLayout and a floating
 * one in a FrameLayout. Each create method builds its button hidden, wires its taps to
 * onShutterTap with a flag that tells which button was tapped, and stores the button. attachView
 * passes the stored buttons, along with builders for new ones, to their ViewContainerHelper.
 * updateVisibility shows or hides both buttons, applies any pendingVisibility through setEnabled,
 * then posts applyLayoutUpdate. The floating button's position and touch settings come from an
 * object created lazily by CountViewCreator, which onSizeChanged resizes to match the floating
 * container.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import android.util.Size
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.count.ui.ShutterButton
import com.belritra.datacapture.barcode.internal.module.count.ui.ShutterMode as ShutterButtonMode
import com.belritra.datacapture.barcode.internal.module.extensions.isLandscape
import com.belritra.datacapture.barcode.internal.module.count.ui.viewholders.ModeController.setEnabled
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.sdk.utils.getSize
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class ShutterButtonPresenter(
    layoutHelper: BarcodeCountLayoutHelper,
    shutterButtonContainer: RelativeLayout,
    val floatingShutterButtonContainer: FrameLayout,
) : ShutterPresenterContract {

    companion object {
        /**
         * 112 dp converted to pixels once, when the companion is initialized; it sets the floating
         * button's square size.
         */
        internal val shutterSizePx: Int = 112.pxFromDp()

        /**
         * Top edge that centres a shutter-sized square at 60% of the container height. Integer
         * halving applies: with height 1000 and shutterSizePx 301, the result is 600 − 150 = 450.
         */
        internal fun ShutterButtonPresenter.computeShutterTop(): Float {
            return (layoutHelper.getContainerSize().height * 0.6 - shutterSizePx / 2).toFloat()
        }

        /**
         * Left edge that puts a shutter-sized square flush against the container's right side; for
         * example, width 1080 with size 336 gives 744.
         */
        internal fun ShutterButtonPresenter.computeFloatingShutterLeft(): Float {
            return (layoutHelper.getContainerSize().width - shutterSizePx).toFloat()
        }

        /**
         * The floating button is repositioned only when it is enabled and exists. That step
         * re-reads the floating container size, then copies the position object's touch settings
         * and coordinates to the button. The fixed button's params are refreshed in every case.
         */
        internal fun ShutterButtonPresenter.applyLayoutUpdate() {
            if (shouldShowFloatingShutterButton) {
                floatingShutterButton?.let { floatingShutter ->
                    floatingShutterPresenter.container.getSize().also(::onSizeChanged)
                    // Reading value creates the lazy object if needed; a null result skips the
                    // repositioning.
                    overlaySizeLazy.value?.also { position ->
                        floatingShutter.touchListener.settings = position.settings
                        floatingShutter.x = position.x()
                        floatingShutter.y = position.y()
                    }
                }
            }
            shutterButton?.layoutParams = createShutterLayoutParams()
        }

        private fun onShutterClicked(presenter: ShutterButtonPresenter, view: View) {
            // Clears the pressed flag before reporting the tap; false tells onShutterTap that the
            // fixed button was tapped.
            presenter.shutterPressed = false
            presenter.onShutterTap(false)
        }

        private fun onFloatingShutterClicked(presenter: ShutterButtonPresenter, view: View) {
            presenter.shutterPressed = false
            // true tells onShutterTap that the floating button was tapped.
            presenter.onShutterTap(true)
        }
    }

    val layoutHelper: BarcodeCountViewUiLayoutHelper = layoutHelper

    private var shutterPressed: Boolean = false
    internal var shutterButton: ShutterButton? = null
    internal var floatingShutterButton: ShutterButton? = null

    var shouldShowShutterButton: Boolean = BarcodeCountViewDefaults.shouldShowShutterButton
    var shouldShowFloatingShutterButton: Boolean =
        BarcodeCountViewDefaults.shouldShowFloatingShutterButton
    /**
     * When non-null, updateVisibility passes it to setEnabled.
     */
    var pendingVisibility: Boolean? = null

    /**
     * Created by CountViewCreator with this presenter on the first access to value; onSizeChanged
     * and applyLayoutUpdate both trigger that access.
     */
    private val overlaySizeLazy = lazy(CountViewCreator(this))
    /**
     * Receives true for a floating-button tap and false for a fixed-button tap.
     */
    var onShutterTap: (Boolean) -> Unit = NoOpBooleanAction

    internal val shutterButtonPresenter = ViewContainerHelper(shutterButtonContainer)
    internal val floatingShutterPresenter = ViewContainerHelper(floatingShutterButtonContainer)

    var floatingShutterDescription: String = BarcodeCountViewDefaults.floatingShutterButtonContentDescription
        set(value) {
            field = value
            floatingShutterButton?.contentDescription = value
        }

    var shutterDescription: String = BarcodeCountViewDefaults.shutterButtonContentDescription
        set(value) {
            field = value
            shutterButton?.contentDescription = value
        }

    internal fun onSizeChanged(size: Size2?) {
        size?.also {
            // A null size is ignored; float dimensions are truncated to whole pixels, so 1079.6
            // becomes 1079.
            overlaySizeLazy.value?.size = Size(it.width.toInt(), it.height.toInt())
        }
    }

    override fun attachView() {
        // Reuses the stored button, or builds one through the container helper, which also records
        // it in shutterButton.
        shutterButtonPresenter.addOrReplaceView(shutterButton) {
            shutterButtonPresenter.addView(::createShutterButton)
        }
        floatingShutterPresenter.addOrReplaceView(floatingShutterButton) {
            floatingShutterPresenter.addView(::createFloatingShutterButton)
        }
    }

    internal fun createShutterButton(context: Context): ShutterButton {
        // Fixed button: an 80 dp image with a 140 dp pulse, in FIXED mode.
        return ShutterButton(
            context = context,
            imageSizeDp = 80,
            pulseSizeDp = 140,
            mode = ShutterButtonMode.FIXED,
        ).apply {
            id = 100
            // Hidden until updateVisibility runs.
            visibility = View.INVISIBLE
            layoutParams = createShutterLayoutParams()
            setOnClickListener { onShutterClicked(this@ShutterButtonPresenter, it) }
            contentDescription = shutterDescription
        }.also {
            shutterButton = it
        }
    }

    internal fun createFloatingShutterButton(context: Context): ShutterButton {
        return ShutterButton(
            context = context,
            imageSizeDp = 56,
            pulseSizeDp = 112,
            mode = ShutterButtonMode.FLOATING,
        ).apply {
            // A square of shutterSizePx anchored at the top end of the FrameLayout;
            // applyLayoutUpdate later moves it by setting x and y directly.
            layoutParams = FrameLayout.LayoutParams(
                shutterSizePx,
                shutterSizePx,
                Gravity.TOP or Gravity.END
            )
            visibility = View.INVISIBLE
            setOnClickListener { onFloatingShutterClicked(this@ShutterButtonPresenter, it) }
            setContentDescription(floatingShutterDescription)
        }.also {
            floatingShutterButton = it
        }
    }

    private fun createShutterLayoutParams(): RelativeLayout.LayoutParams {
        // Orientation is read from the container's context on each call.
        val context = (shutterButtonPresenter.container as RelativeLayout).context
        val shutterButtonSize = LayoutConstants.shutterSize

        // Landscape centres the button vertically against the end edge, and portrait centres it
        // horizontally on the bottom edge. Both use getTopMargin as the gap from that edge.
        return if (context.isLandscape()) {
            RelativeLayout.LayoutParams(shutterButtonSize, shutterButtonSize).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
                addRule(RelativeLayout.ALIGN_PARENT_END)
                marginEnd = layoutHelper.getTopMargin()
            }
        } else {
            RelativeLayout.LayoutParams(shutterButtonSize, shutterButtonSize).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                bottomMargin = layoutHelper.getTopMargin()
            }
        }
    }

    override fun updateVisibility() {
        // Update shutter button visibility
        shutterButton?.visibility = if (shouldShowShutterButton) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        // Update floating shutter button visibility
        floatingShutterButton?.visibility = if (shouldShowFloatingShutterButton) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        // Apply pending enabled state if any
        pendingVisibility?.let { enabled ->
            setEnabled(enabled)
        }

        // Handle layout updates
        floatingShutterButtonContainer.post {
            applyLayoutUpdate()
        }
    }
}
