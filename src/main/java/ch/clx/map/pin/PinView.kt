/*
 * Draws the masked PIN as a centred row of filled dots above a baseline that spans the full width.
 * Its size is fixed, ignoring parent constraints: the width comes from a dimension resource, and
 * the height is the dot diameter plus the line length plus the stroke width. Setting pin or
 * dotColor redraws it.
 */
package ch.clx.map.pin

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

internal class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val dotRadius: Float = resources.getDimension(R.dimen.pin_dot_radius)
    private val dotSpacing: Float = resources.getDimension(R.dimen.pin_dot_spacing)
    private val lineLength: Float = resources.getDimension(R.dimen.pin_line_length)
    private val strokeWidth: Float = resources.getDimension(R.dimen.pin_line_stroke_width)
    private val widthMeasureSpec =
        MeasureSpec.makeMeasureSpec(
            resources.getDimensionPixelOffset(R.dimen.pin_view_width),
            MeasureSpec.EXACTLY
        )
    private val heightMeasureSpec =
        MeasureSpec.makeMeasureSpec(
            dotRadius.toInt() * 2 + lineLength.toInt() + strokeWidth.toInt(),
            MeasureSpec.EXACTLY
        )
    private val dotPaint = Paint().apply {
        color = Color.BLACK
        isAntiAlias = true
    }

    private val linePaint = Paint().apply {
        color = context.getColor(R.color.pin_line)
        strokeWidth = this@PinView.strokeWidth
    }

    var pin: String = ""
        set(value) {
            field = value
            invalidate()
        }

    var dotColor: Int
        get() = dotPaint.color
        set(value) {
            dotPaint.color = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Centres the row, whose width is 2r·n + spacing·(n−1). For example, with width 300, r 10,
        // spacing 20 and four dots, the row is 140, so startX is 80 and the dot centres fall at
        // 90, 120, 150 and 180.
        val startX = (measuredWidth - (dotRadius * 2 * pin.length + dotSpacing * (pin.length - 1))) / 2
        pin.indices.forEach { i ->
            canvas.drawCircle(
                startX + dotRadius + dotRadius * 2 * i + dotSpacing * i,
                dotRadius,
                dotRadius,
                dotPaint
            )
        }
        // The line sits one stroke width above the bottom edge.
        canvas.drawLine(
            0f,
            height - strokeWidth,
            measuredWidth.toFloat(),
            height - strokeWidth,
            linePaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's specs are discarded in favour of the fixed ones.
        super.onMeasure(this.widthMeasureSpec, this.heightMeasureSpec)
    }
}
