/*
 * Computes mini preview sizes and owns a close button whose clicks go to the callbacks presenter
 * once it is assigned. The companion sizes the preview from the corrected layout size.
 * calculateToolbarSize sizes it from the shorter side of the layout, taking a larger share when
 * the toolbar reports it is expanded. The container and toolbar info are held only through weak
 * references.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.util.Size
import android.view.ViewGroup
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkUiConstants
import com.belritra.datacapture.core.internal.sdk.extensions.getCorrectedViewSize
import java.lang.ref.WeakReference

internal class MiniPreviewController(
    layout: ViewGroup,
    toolbarInfo: ToolbarInfo
) {

    companion object {
        /**
         * In landscape, the height is half the layout height minus the close button radius and the
         * width is the layout width minus both margins, each capped at the maximum. In portrait,
         * half the width and the full height are capped first and the margins are subtracted
         * afterwards, so even a capped side loses them.
         */
        fun calculatePreviewSize(
            layout: ViewGroup,
            isLandscape: Boolean
        ): Pair<Int, Int> {
            val layoutSize = layout.getCorrectedViewSize(isLandscape)

            return if (isLandscape) {
                val height = (layoutSize.height / 2 - SparkUiConstants.closeButtonRadius.toInt())
                    .coerceAtMost(SparkUiConstants.maxPreviewSize.toInt())
                val width = (layoutSize.width - SparkUiConstants.previewMargin.toInt() * 2)
                    .coerceAtMost(SparkUiConstants.maxPreviewSize.toInt())

                Pair(width, height)
            } else {
                val width = (layoutSize.width / 2)
                    .coerceAtMost(SparkUiConstants.maxPreviewSize.toInt())
                val height = layoutSize.height
                    .coerceAtMost(SparkUiConstants.maxPreviewSize.toInt())

                Pair(
                    width - SparkUiConstants.previewMargin.toInt() * 2,
                    height - SparkUiConstants.previewMargin.toInt() * 2
                )
            }
        }
    }

    val containerRef = WeakReference(layout)
    val toolbarInfoRef = WeakReference(toolbarInfo)
    private var cachedRef = WeakReference<Pair<Int, Int>?>(null)

    private val closeButton: CloseButton = CloseButton(layout.context).apply {
        setOnClickListener {
            (callbacks as SparkScanViewPresenter?)?.onCloseButtonClicked()
        }
    }

    var callbacks: MiniPreviewPresenter? = null

    fun calculateToolbarSize(layout: ViewGroup, isLandscape: Boolean): Pair<Int, Int> {
        val viewSize = Size(
            Integer.min(layout.width, layout.height),
            Integer.max(layout.width, layout.height)
        )

        // Divider decides how much of the shorter side the preview takes.
        // If the toolbar is expanded, it takes 60%, otherwise half.
        val divider = if (toolbarInfoRef.get()?.isExpanded() == true) { 0.6f } else { 0.5f }
        // For a 1000 by 2000 layout this gives 500, or 600 when expanded. A cleared toolbar
        // reference counts as not expanded.
        val visibleHeight = (viewSize.width * divider).toInt()

        // A zero share, for example before the layout has been measured, falls back to the maximum
        // toolbar size for both values.
        if (visibleHeight <= 0) {
            return Pair(
                SparkUiConstants.maxToolbarPreviewSize.toInt(),
                SparkUiConstants.maxToolbarPreviewSize.toInt()
            )
        }

        // In landscape, the first value loses the margin and the second loses the close button
        // radius, and each is clamped between the minimum and the maximum toolbar size.
        return if (isLandscape) {
            val height = (visibleHeight - SparkUiConstants.previewMargin.toInt())
                .coerceIn(SparkUiConstants.minPreviewSize.toInt(), SparkUiConstants.maxToolbarPreviewSize.toInt())
            val width = (visibleHeight - SparkUiConstants.closeButtonRadius.toInt())
                .coerceIn(SparkUiConstants.minPreviewSize.toInt(), SparkUiConstants.maxToolbarPreviewSize.toInt())

            Pair(height, width)
        } else {
            // In portrait, the square side is the share clamped to the smaller of half the longer
            // side minus the close button radius and the maximum. That upper bound is first raised
            // to at least the minimum, so the range never inverts.
            val width = (visibleHeight)
                .coerceIn(
                    SparkUiConstants.minPreviewSize.toInt(),
                    Integer.min(
                        viewSize.height / 2 - SparkUiConstants.closeButtonRadius.toInt(),
                        SparkUiConstants.maxToolbarPreviewSize.toInt()
                    )
                        .coerceAtLeast(SparkUiConstants.minPreviewSize.toInt())
                )

            Pair(width, width)
        }
    }
}
