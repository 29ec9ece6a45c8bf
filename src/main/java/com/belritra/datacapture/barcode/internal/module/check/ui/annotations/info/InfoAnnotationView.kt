/*
 * Builds a floating info annotation: a rounded, clipped container that stacks header, body and
 * footer views vertically, plus a small tip icon, and places itself beside a barcode's
 * quadrilateral. The constructor builds the view tree and fills each section once. After that,
 * updateViews refreshes only the sections flagged as changed, pulling fresh data from the
 * factories each time. When info changes, the shared data holder supplies the content description,
 * width, tap behaviour, outline and tip colour. positionAt needs the measured width and height, so
 * it returns false until a layout pass has run and the caller can try again.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckInfoAnnotationDataHolder
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckInfoDataFunction
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationAnchor
import com.belritra.datacapture.barcode.internal.module.check.ui.annotations.tip.StatusIconTip
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.extensions.addRippleForeground
import com.belritra.datacapture.core.internal.sdk.common.geometry.Vector
import com.belritra.datacapture.core.internal.sdk.extensions.minus

@SuppressLint("ViewConstructor")
internal class InfoAnnotationView(
    context: Context,
    commonDataFactory: BarcodeCheckInfoDataFunction,
    private val bodyElementFactory: BarcodeCheckInfoAnnotationImpl,
    private val headerElementFactory: BarcodeCheckInfoAnnotationViewFactory,
    private val footerElementFactory: BarcodeCheckInfoAnnotationViewFactory
) : FrameLayout(context) {

    /**
     * Invoked again on every info update, so the latest data holder is read rather than one
     * captured at construction.
     */
    private val commonDataFactory: () -> BarcodeCheckInfoAnnotationDataHolder = commonDataFactory

    /**
     * Each section view is created on the first call to its update method and reused afterwards;
     * the init block makes those calls, so these are non-null once construction ends.
     */
    private var bodyView: BarcodeCheckInfoAnnotationBodyView? = null
    private var headerView: BarcodeCheckHeaderFooterView? = null
    private var footerView: BarcodeCheckHeaderFooterView? = null

    /**
     * Clipping to the outline only takes effect once updateViews assigns the rounded outline
     * provider; until then children clip to the plain bounds.
     */
    private val container: RelativeLayout = RelativeLayout(context).apply {
        id = R.id.sc_check_info_annotation_view_container
        clipChildren = true
        clipToOutline = true
    }
    /**
     * The tip is a sibling of the container, not its child, so the container's clipping does not
     * cut it off and it can sit in the surrounding margin.
     */
    private val tipView: StatusIconTip = StatusIconTip(context)
    /**
     * Each section container needs an id because the RelativeLayout BELOW rules refer to them.
     */
    private val bodyContainer = FrameLayout(context).apply {
        id = R.id.sc_check_info_annotation_body_container
    }
    private val headerContainer = FrameLayout(context).apply {
        id = R.id.sc_check_info_annotation_header_container
    }
    private val footerContainer = FrameLayout(context).apply {
        id = R.id.sc_check_info_annotation_footer_container
    }

    init {
        // The root stays hidden from accessibility unless updateViews finds the whole annotation
        // tappable.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

        val containerParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The margins on all four sides leave room around the container where the tip is drawn.
        containerParams.setMargins(
            horizontalMarginPx.toInt(),
            verticalMarginPx.toInt(),
            horizontalMarginPx.toInt(),
            verticalMarginPx.toInt()
        )
        addView(container, containerParams)
        container.addView(
            headerContainer,
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        container.addView(
            bodyContainer,
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The header, body and footer are stacked in that order by chaining BELOW rules.
                addRule(RelativeLayout.BELOW, headerContainer.id)
            }
        )
        container.addView(
            footerContainer,
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.BELOW, bodyContainer.id)
            }
        )
        // The tip is added after the container, so it is drawn on top of it. It keeps default
        // gravity until positionAt sets its side.
        addView(tipView, LayoutParams(tipWidthPx.toInt(), tipHeightPx.toInt()))

        // Fill every section once so the view has content before the first updateViews call.
        updateBody()
        updateHeader()
        updateFooter()

        // Gives the view non-null layout params that updateViews can change the width on.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Each flag is handled on its own, and the order does not matter between sections. A layout is
     * requested even when every flag is false.
     */
    fun updateViews(
        bodyChanged: Boolean,
        headerChanged: Boolean,
        footerChanged: Boolean,
        infoChanged: Boolean
    ) {
        if (infoChanged) {
            val annotationData = commonDataFactory()
            contentDescription = resources.getString(
                R.string.sc_barcode_check_annotation_info_content_description,
                annotationData.barcodeData
            )

            // The tap setup is only added here, never removed; isClickable below is set whichever
            // way the flag goes.
            if (annotationData.isEntireAnnotationTappable) {
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
                container.addRippleForeground()
                container.setOnClickListener {
                    annotationData.annotationTapped.invoke()
                }
            }

            layoutParams.apply {
                // Total width is the content width plus both side margins. For example, a content
                // width of 200 px and a margin of 12 px gives 224, which leaves the container
                // exactly 200 px.
                width = annotationData.width.toPixels() + horizontalMarginPx.toInt() * 2
            }

            // A new provider is made for each info update, so the corner radius follows the
            // current holder's width setting.
            container.outlineProvider = RoundRectOutlineProvider(dataHolder = annotationData)

            val tipColor = annotationData.tipColor
            val showTip = annotationData.hasTip
            tipView.visibility = if (showTip) View.VISIBLE else View.GONE
            // SRC_IN recolours only the tip's opaque pixels, so its shape stays the same.
            tipView.setColorFilter(tipColor, PorterDuff.Mode.SRC_IN)
            container.isClickable = annotationData.isEntireAnnotationTappable
        }

        if (bodyChanged) {
            updateBody()
        }

        if (headerChanged) {
            updateHeader()
        }

        if (footerChanged) {
            updateFooter()
        }

        // Needed so new sizes apply. positionAt reads the resulting width and height.
        requestLayout()
    }

    /**
     * On the first call the body view is built with the factory's context and attached; later
     * calls only push new data into it.
     */
    fun updateBody() {
        val bodyView = this.bodyView
            ?: BarcodeCheckInfoAnnotationBodyView(bodyElementFactory.context).also {
                this.bodyView = it
                bodyContainer.addView(it)
            }
        val bodyData = bodyElementFactory.bodyDataProvider()
        bodyView.update(bodyData)
    }

    /**
     * Same create-once-then-rebind pattern as the body. The fixed id is set on the first creation
     * only.
     */
    fun updateHeader() {
        val headerView = this.headerView
            ?: BarcodeCheckHeaderFooterView(headerElementFactory.context).apply {
                id = R.id.sc_check_info_annotation_header
                this@InfoAnnotationView.headerView = this
                headerContainer.addView(this)
            }
        val headerData = headerElementFactory.dataFactory()
        headerView.bindHolder(headerData)
    }

    fun updateFooter() {
        val footerView = this.footerView
            ?: BarcodeCheckHeaderFooterView(footerElementFactory.context).apply {
                id = R.id.sc_check_info_annotation_footer
                this@InfoAnnotationView.footerView = this
                footerContainer.addView(this)
            }
        val footerData = footerElementFactory.dataFactory()
        footerView.bindHolder(footerData)
    }

    /**
     * The anchor chooses one edge of the quadrilateral, and the centre of that edge becomes the
     * target point. The offset is then subtracted so the midpoint of this view's facing side lands
     * on that point. For BOTTOM with a width of 200, the offset (100, 0) is subtracted, so the
     * view's top-centre sits on the bottom edge's centre and the view hangs below it.
     */
    fun positionAt(
        quadrilateral: Quadrilateral,
        anchor: BarcodeCheckInfoAnnotationAnchor
    ): Boolean {
        val w = width.toFloat()
        val h = height.toFloat()
        val hasCompleteSize = w > 0 && h > 0

        // Before the first measure the width and height are 0, so nothing is moved and the caller
        // is told to retry.
        if (!hasCompleteSize) {
            return false
        }

        val anchorPoint = when (anchor) {
            BarcodeCheckInfoAnnotationAnchor.BOTTOM -> {
                val leftPoint = quadrilateral.bottomLeft
                val rightPoint = quadrilateral.bottomRight
                Vector(leftPoint, rightPoint)
            }
            BarcodeCheckInfoAnnotationAnchor.TOP -> {
                val leftPoint = quadrilateral.topLeft
                val rightPoint = quadrilateral.topRight
                Vector(leftPoint, rightPoint)
            }
            BarcodeCheckInfoAnnotationAnchor.RIGHT -> {
                val leftPoint = quadrilateral.bottomRight
                val rightPoint = quadrilateral.topRight
                Vector(leftPoint, rightPoint)
            }
            BarcodeCheckInfoAnnotationAnchor.LEFT -> {
                val leftPoint = quadrilateral.bottomLeft
                val rightPoint = quadrilateral.topLeft
                Vector(leftPoint, rightPoint)
            }
        }
        val anchorVector = anchorPoint.center

        // Here we are going to position the AnnotationView by using it's x/y
        // base in the origin of the View, that's why we should subtract
        // based in which side of the view we are right now.

        val offset = when (anchor) {
            BarcodeCheckInfoAnnotationAnchor.BOTTOM -> Point(w / 2, 0f)
            BarcodeCheckInfoAnnotationAnchor.TOP -> Point(w / 2, h)
            BarcodeCheckInfoAnnotationAnchor.RIGHT -> Point(0f, h / 2)
            BarcodeCheckInfoAnnotationAnchor.LEFT -> Point(w, h / 2)
        }

        anchorVector
            .minus(offset)
            .also { p ->
                x = p.x
                y = p.y
            }

        // Now lets position the tip based in which side we are right now
        tipView.apply {
            // The rotation determines the direction of the tip
            rotation = when (anchor) {
                // For TOP the tip is drawn unrotated at the bottom centre; the other anchors turn
                // it in steps of 90 degrees to face the barcode.
                BarcodeCheckInfoAnnotationAnchor.BOTTOM -> 180f
                BarcodeCheckInfoAnnotationAnchor.TOP -> 0f
                BarcodeCheckInfoAnnotationAnchor.RIGHT -> 90f
                BarcodeCheckInfoAnnotationAnchor.LEFT -> 270f
            }
            // The gravity will align the arrow to the correct side
            (layoutParams as LayoutParams).let { params ->
                params.gravity = when (anchor) {
                    BarcodeCheckInfoAnnotationAnchor.BOTTOM -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    BarcodeCheckInfoAnnotationAnchor.TOP -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    BarcodeCheckInfoAnnotationAnchor.RIGHT -> Gravity.START or Gravity.CENTER_VERTICAL
                    BarcodeCheckInfoAnnotationAnchor.LEFT -> Gravity.END or Gravity.CENTER_VERTICAL
                }

                // Reassigning the params makes the tip re-apply them, because setLayoutParams
                // requests a layout.
                layoutParams = params
            }
            (layoutParams as LayoutParams).let { params ->
                params.setMargins(
                    if (anchor == BarcodeCheckInfoAnnotationAnchor.RIGHT) 1 else 0,
                    if (anchor == BarcodeCheckInfoAnnotationAnchor.BOTTOM) 1 else 0,
                    if (anchor == BarcodeCheckInfoAnnotationAnchor.LEFT) 1 else 0,
                    if (anchor == BarcodeCheckInfoAnnotationAnchor.TOP) 1 else 0
                )
                // Only the side where the tip sits gets a 1 px margin, and every other side is
                // reset to 0, so margins left from an earlier anchor are cleared.
                layoutParams = params
            }
        }

        // True means both the view position and the tip placement were applied.
        return true
    }

    /**
     * Each pixel size is computed once, on first access, and then shared by every instance.
     */
    private companion object {
        private val tipWidthPx by lazy(TipWidthProvider)
        private val tipHeightPx by lazy(NineDpProvider)
        private val verticalMarginPx by lazy(VerticalMarginProvider)
        private val horizontalMarginPx by lazy(ContentWidthProvider.instance)
    }
}
