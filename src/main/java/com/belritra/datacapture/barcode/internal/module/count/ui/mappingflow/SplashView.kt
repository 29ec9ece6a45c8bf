/*
 * Draws a full-screen coloured layer holding an inflated splash card, and moves a phone image
 * inside it through six positions around the grid. The init block inflates the card at a fixed dp
 * size, looks up the text and phone views, builds the six layout specs and shows the first one.
 * startAnimation drives showLayout through those specs with a timed ValueAnimator and reports the
 * end through AnimationEndListener. fitSubviewToPreview scales and places the card on its own,
 * independent of the animation.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.count.ui.mode.SplashFinishedCallback
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class SplashView(context: Context) : FrameLayout(context) {

    companion object {
        /**
         * The large offsets are negative, so as margins they push the phone past the grid edge it
         * is aligned to; the small positive offsets pull it inward instead.
         */
        private val TOP_OFFSET_LARGE = (-20).pxFromDp()
        private val LEFT_OFFSET_LARGE = (-8).pxFromDp()
        private val TOP_OFFSET_SMALL = 4.pxFromDp()
        private val LEFT_OFFSET_SMALL = 28.pxFromDp()
        /**
         * The card's unscaled size; fitSubviewToPreview derives its scale and position from this.
         */
        private val VIEW_WIDTH = 320.pxFromDp()
        private val VIEW_HEIGHT = 460.pxFromDp()
        private val BACKGROUND_COLOR = Int.MIN_VALUE
    }

    /**
     * -1 means no layout is shown yet, so the first showLayout(0) is not skipped as a repeat.
     */
    private var currentIndex: Int = -1

    private val subview: View
    val textView: TextView
    private val phoneView: ImageView
    private val layouts: List<MappingLayoutSpec>
    private var animator: ValueAnimator? = null

    init {
        this.setBackgroundColor(BACKGROUND_COLOR)

        // Inflated without attaching so it can be added with the fixed card size rather than the
        // layout file's own parameters.
        this.subview = LayoutInflater.from(context)
            .inflate(R.layout.sc_barcode_count_grid_splash, this, false).also {
                this.addView(it, LayoutParams(VIEW_WIDTH, VIEW_HEIGHT))
            }

        this.textView = requireViewById(R.id.sc_textview)
        this.phoneView = requireViewById(R.id.sc_phone)

        // There are three pairs, each a left-aligned position followed by a right-aligned one. The
        // first pair aligns to the grid top and the last to its bottom. The right- and
        // bottom-aligned specs reuse the left and top offsets as right and bottom margins to
        // mirror them. The list order is the order the animator steps through.
        this.layouts = listOf(
            MappingLayoutSpec(
                listOf(
                    RelativeRule(RelativeLayout.ALIGN_TOP, R.id.sc_grid),
                    RelativeRule(RelativeLayout.ALIGN_LEFT, R.id.sc_grid)
                ),
                Rect(LEFT_OFFSET_LARGE, TOP_OFFSET_LARGE, 0, 0)
            ),
            MappingLayoutSpec(
                listOf(
                    RelativeRule(RelativeLayout.ALIGN_TOP, R.id.sc_grid),
                    RelativeRule(RelativeLayout.ALIGN_RIGHT, R.id.sc_grid)
                ),
                Rect(0, TOP_OFFSET_LARGE, LEFT_OFFSET_LARGE, 0)
            ),

            MappingLayoutSpec(
                listOf(RelativeRule(), RelativeRule(RelativeLayout.ALIGN_LEFT, R.id.sc_grid)),
                Rect(LEFT_OFFSET_SMALL, TOP_OFFSET_SMALL, 0, 0)
            ),
            MappingLayoutSpec(
                listOf(RelativeRule(), RelativeRule(RelativeLayout.ALIGN_RIGHT, R.id.sc_grid)),
                Rect(0, TOP_OFFSET_SMALL, LEFT_OFFSET_SMALL, 0)
            ),

            MappingLayoutSpec(
                listOf(
                    RelativeRule(RelativeLayout.ALIGN_BOTTOM, R.id.sc_grid),
                    RelativeRule(RelativeLayout.ALIGN_LEFT, R.id.sc_grid)
                ),
                Rect(LEFT_OFFSET_LARGE, 0, 0, TOP_OFFSET_LARGE)
            ),
            MappingLayoutSpec(
                listOf(
                    RelativeRule(RelativeLayout.ALIGN_BOTTOM, R.id.sc_grid),
                    RelativeRule(RelativeLayout.ALIGN_RIGHT, R.id.sc_grid)
                ),
                Rect(0, 0, LEFT_OFFSET_LARGE, TOP_OFFSET_LARGE)
            )
        )

        this.showLayout(0)
    }

    fun showLayout(index: Int) {
        // Repeats are skipped, and any index at or past the spec count is ignored; that is how the
        // animator's final value, equal to the spec count, leaves the last layout in place.
        if (this.currentIndex == index || index >= this.layouts.size) { return }
        this.currentIndex = index

        val layout = this.layouts[index]
        val margins = layout.margins
        val params = phoneView.layoutParams as RelativeLayout.LayoutParams

        // Remove previous rules
        for (i in params.rules.indices) {
            // rules is indexed by verb, so clearing every slot drops the previous spec's anchors;
            // otherwise, for example, ALIGN_LEFT from spec 0 would stay set next to ALIGN_RIGHT
            // from spec 1.
            params.removeRule(i)
        }

        // Set margins
        params.setMargins(margins.left, margins.top, margins.right, margins.bottom)

        // Set rules
        layout.items.forEach {
            if (it.anchor == null) {
                params.addRule(it.verb)
            } else {
                params.addRule(it.verb, it.anchor)
            }
        }

        // Reassigning the params makes the view request a new layout, so the move takes effect.
        this.phoneView.layoutParams = params
    }

    fun startAnimation(onAnimationFinished: SplashFinishedCallback) {
        // Stops any earlier animator so that two never drive showLayout at once.
        this.cancelAnimation()
        // Resets to the first position even if a previous run stopped elsewhere, so the animator's
        // first value 0 is not deduplicated away.
        this.showLayout(0)

        // With six specs the keyframes are 0..6 inclusive, splitting 5000 ms into six equal linear
        // segments. The int evaluator truncates, so each index 0-5 is held about 833 ms. Index 6
        // appears only at the very end, where showLayout ignores it.
        this.animator = ValueAnimator.ofInt(*(0..this.layouts.count()).toList().toIntArray()).also {
            it.addUpdateListener { this@SplashView.onAnimationUpdate(it) }
            it.duration = 5000L
            it.interpolator = LinearInterpolator()
            it.addListener(AnimationEndListener(onAnimationFinished))
            it.start()
        }
    }

    fun cancelAnimation() {
        this.animator?.cancel()
        this.animator = null
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator is built with ofInt, so the animated value is an Int.
        val index: Int = animation.animatedValue as Int
        this.showLayout(index)
    }

    fun fitSubviewToPreview(previewSize: Size, visibleHeight: Int) {
        val size = Size(VIEW_WIDTH, VIEW_HEIGHT)
        // The scale only ever shrinks the card to fit the visible height and never enlarges it.
        val scale = (visibleHeight.toFloat() / size.height).coerceIn(0f, 1f)
        // This is half of the preview height that is not visible, never negative; the card's
        // centre is raised by this amount.
        val difference = ((previewSize.height - visibleHeight) / 2f).coerceAtLeast(0f)
        // With the pivot at the top-left corner, x and y below set the top-left corner of the
        // scaled card.
        subview.pivotX = 0f
        subview.pivotY = 0f
        subview.scaleX = scale
        subview.scaleY = scale
        // Example at a density where the card is 960x1380 px, with a 1000x2000 preview and a
        // visible height of 1200: the scale is about 0.87 and the difference is 400. That gives y
        // = (2000 − 1200)/2 − 400 = 0 and x = (1000 − 835)/2 ≈ 82.
        subview.y = (previewSize.height - size.height * scale) / 2f - difference
        subview.x = (previewSize.width - size.width * scale) / 2f
    }
}
