/*
 * Builds, once at construction, a shadow bitmap larger than the source by the blur radius on every
 * side, holding the source's alpha mask drawn with a translucent black outer blur. Each draw
 * paints that shadow over the full bounds and then the source bitmap inset inside it.
 * onBoundsChange rescales the inset so the radius keeps its proportion when the bounds differ from
 * the intrinsic size.
 */
package com.belritra.datacapture.core.internal.module.utils

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Draws a bitmap with a blurred outer shadow around it, scaled to the drawable's bounds.
 */
internal class BlurredShadowDrawable(private val source: Bitmap, radius: Float) : Drawable() {

    private val radius = radius
    private val shadowBitmap: Bitmap
    private val shadowBounds: RectF
    private val sourceBounds: RectF
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    init {
        sourceBounds = RectF(radius, radius, source.width.toFloat(), source.height.toFloat())
        // For a 100x50 source and radius 8 this is 116x66.
        val shadowBitmap = Bitmap.createBitmap(
            source.width + (2 * radius).toInt(),
            source.height + (2 * radius).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val shadowCanvas = Canvas(shadowBitmap)

        val shadowPaint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
            color = 0x40000000
            maskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.OUTER)
        }
        // extractAlpha keeps only the shape, so the blur follows the source's outline; the
        // temporary mask is recycled right after drawing.
        val extractedAlpha = source.extractAlpha()
        shadowCanvas.drawBitmap(extractedAlpha, radius, radius, shadowPaint)
        extractedAlpha.recycle()

        this.shadowBitmap = shadowBitmap
        this.shadowBounds = RectF(0f, 0f, shadowBitmap.width.toFloat(), shadowBitmap.height.toFloat())
    }

    override fun draw(canvas: Canvas) {
        with(canvas) {
            // Shadow first so the source covers its centre.
            drawBitmap(shadowBitmap, null, shadowBounds, paint)
            drawBitmap(source, null, sourceBounds, paint)
        }
    }

    /**
     * Intrinsic size is the shadow bitmap's, that is the source plus twice the radius.
     */
    override fun getIntrinsicHeight() = shadowBitmap.height

    override fun getIntrinsicWidth() = shadowBitmap.width

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // With a 116-wide shadow bitmap in 58-wide bounds, scaleX is 0.5 and radius 8 insets 4.
        val scaleX = bounds.width().toFloat() / shadowBitmap.width
        val scaleY = bounds.height().toFloat() / shadowBitmap.height
        shadowBounds.set(bounds)
        sourceBounds.set(bounds)
        sourceBounds.inset(radius * scaleX, radius * scaleY)
    }

    override fun setAlpha(alpha: Int) {
        // Skips the redraw when alpha is unchanged.
        if (paint.alpha != alpha) {
            paint.alpha = alpha
            invalidateSelf()
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }
}
