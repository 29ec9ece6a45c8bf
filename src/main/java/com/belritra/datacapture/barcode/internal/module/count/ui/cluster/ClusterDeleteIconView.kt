/*
 * Draws a delete icon over each cluster and sends touches to a gesture listener. The icon is built
 * once per view: the drawable is rendered into a larger bitmap with a blurred circle behind it.
 * onDraw then stamps that bitmap centered on each item's anchor point. Assigning clusters triggers
 * a redraw. Icons appear only while deleteEnabled is true, and only for items that carry a
 * cluster.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster
import com.belritra.datacapture.core.internal.sdk.extensions.toBitmap
import kotlin.math.abs
import kotlin.math.min

internal class ClusterDeleteIconView(context: Context) : View(context) {
    // ===============================
    // region Constants
    // ===============================

    companion object {
        internal val deleteShadowRadius by lazy(DeleteShadowRadiusProvider)
        private val shadowRadius by lazy(ShadowRadiusProvider)
        private val shadowOffset by lazy(OnePixelProvider)
        private val shadowColor = 0x4D121619
    }

    // endregion Constants

    // ===============================
    // region Public
    // ===============================

    var onClusterClick: ((NativeCluster) -> Unit)? = null
    /**
     * Assigning a new list invalidates the view, so onDraw runs again with the new items.
     */
    var clusters: List<ClusterItem> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    private val shadowPaint = Paint()
    /**
     * The icon is prepared once, at construction, from the companion shadow values. requireNotNull
     * throws if the drawable resource cannot be loaded.
     */
    private val deleteIcon: Bitmap = requireNotNull(context.getDrawable(R.drawable.sc_ic_delete_clusters)).toBitmapWithShadow(
        shadowRadius,
        shadowOffset,
        shadowColor,
    )
    /**
     * Changing this flag does not invalidate the view, so the change shows only on the next
     * redraw, such as the next clusters assignment.
     */
    var deleteEnabled = false

    @Suppress("DEPRECATION")
    override fun onDraw(canvas: Canvas) {
        clusters.forEach { cluster ->
            if (deleteEnabled && cluster.cluster != null) {
                // Halving the icon size as an integer centers the icon on the anchor: a 56 by 58
                // icon at anchor (200, 300) is drawn from (172, 271).
                canvas.drawBitmap(
                    deleteIcon,
                    (cluster.anchorPoint.x - deleteIcon.width / 2),
                    (cluster.anchorPoint.y - deleteIcon.height / 2),
                    shadowPaint,
                )
            }
        }
    }

    // endregion Public

    // ===============================
    // region Private
    // ===============================

    private fun Drawable.toBitmapWithShadow(shadowRadius: Float, shadowOffset: Float, shadowColor: Int): Bitmap {
        // The offset applies only on the vertical axis: dx stays zero and dy takes the offset.
        val dx = 0f
        val dy = shadowOffset
        val shadowPaint = Paint().apply {
            maskFilter = BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL)
            color = shadowColor
        }
        val bitmap = toBitmap()

        // The blur radius pads every side, the offset pads both ends of its axis
        val w = (bitmap.width + 2 * shadowRadius + 2 * abs(dx)).toInt()
        // Example: a 48 by 48 icon with radius 4 and offset 1 gives w = 48 + 8 = 56 and h = 48 + 8
        // + 2 = 58.
        val h = (bitmap.height + 2 * shadowRadius + 2 * abs(dy)).toInt()
        val bmpShadow = Bitmap.createBitmap(
            w,
            h,
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bmpShadow)
        // Starts from a fully transparent bitmap, so only the circle and the icon carry color.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        // The blurred circle and the icon share the canvas center. In the 56 by 58 example, the
        // circle sits at (28, 29) with radius 24, and the icon is drawn at (4, 5).
        canvas.drawCircle(w / 2f, h / 2f, min(bitmap.width, bitmap.height) / 2f, shadowPaint)
        canvas.drawBitmap(bitmap, (bmpShadow.width - bitmap.width) / 2f, (bmpShadow.height - bitmap.height) / 2f, null)
        // The intermediate bitmap is recycled after it is copied onto the shadow canvas, so it
        // must not be drawn after this point.
        bitmap.recycle()
        return bmpShadow
    }

    internal val touchHelper = ClusterGestureListener(this)
    /**
     * Created on the first touch rather than during construction.
     */
    private val gestureDetector by lazy {
        GestureDetector(context, touchHelper)
    }

    @Suppress("DEPRECATION")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The gesture detector and its listener decide whether the event is consumed.
        return gestureDetector.onTouchEvent(event)
    }

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        @Suppress("DEPRECATION")
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    // endregion Private
}
