/*
 * Lays out one body row of an info annotation as a RelativeLayout holding a left icon, a text, a
 * right icon and a 1×1 center guide used as an anchor. Each assignment to data reruns
 * updateContent. That method reapplies the text and icons, clears and rebuilds the layout rules of
 * the three visible children, and sets the row's side margins. The init block builds the children
 * and calls updateContent once, because the observable does not fire for the initial value. Icon
 * taps go to the holder's iconTapped callback, with true for left and false for right, while
 * accessibility settings come only from the constructor's holder.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckBodyElementRowDataHolder
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationBodyComponent
import com.belritra.datacapture.core.extensions.hideImages
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import kotlin.properties.Delegates

@Suppress(
    "MagicNumber",
    "TooManyFunctions"
)
@SuppressLint("ViewConstructor")
internal class BarcodeCheckInfoAnnotationBodyRowView(
    context: Context,
    initialRowDataHolder: BarcodeCheckBodyElementRowDataHolder
) : RelativeLayout(context) {

    /**
     * The callback runs after every assignment, even of an equal holder, so each set redraws the
     * row.
     */
    internal var data: BarcodeCheckBodyElementRowDataHolder by Delegates.observable(
        initialRowDataHolder
    ) { _, _, _ -> updateContent() }

    /**
     * Created in init. Their layout params persist and are edited in place by each updateContent
     * call.
     */
    private val leftIconView: ImageView
    private val rightIconView: ImageView
    private val bodyTextView: TextView

    /**
     * Styled text takes precedence over plain text: when it is non-empty it is shown as is, and
     * the plain-text color, typeface, size and alignment are not applied.
     */
    internal fun updateContent() {
        val bodyComponent = data.bodyElement

        val hasStyledText = !bodyComponent.styledText.isNullOrEmpty()

        if (hasStyledText) {
            bodyTextView.text = bodyComponent.styledText
            hideImages()
        } else {
            bodyTextView.text = bodyComponent.text
            bodyTextView.setTextColor(bodyComponent.textColor)
            bodyTextView.typeface = bodyComponent.typeface
            bodyTextView.textSize = bodyComponent.textSize
            bodyTextView.textAlignment = bodyComponent.textAlignment
        }

        updateLeftIcon(data.bodyElement)
        updateRightIcon(data.bodyElement)

        val hasLeftIcon = data.bodyElement.leftIcon != null
        val hasRightIcon = data.bodyElement.rightIcon != null
        // Either text form counts, so a row with only styled text still uses the text layout.
        val hasText =
            !bodyComponent.styledText.isNullOrEmpty() || !bodyComponent.text.isNullOrEmpty()

        val leftIconLayoutParams =
            leftIconView.layoutParams as RelativeLayout.LayoutParams
        val rightIconLayoutParams =
            rightIconView.layoutParams as RelativeLayout.LayoutParams
        val textViewLayoutParams =
            bodyTextView.layoutParams as RelativeLayout.LayoutParams

        // The same LayoutParams objects are reused across calls, and RelativeLayout keeps a rule
        // until it is removed. Each positional rule and margin is therefore cleared before the
        // branch below adds the current ones. Otherwise a RIGHT_OF from an earlier holder could
        // remain after its icon is gone.
        leftIconLayoutParams.removeRule(RelativeLayout.LEFT_OF)
        leftIconLayoutParams.removeRule(RelativeLayout.RIGHT_OF)
        leftIconLayoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL)
        leftIconLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
        leftIconLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        leftIconLayoutParams.leftMargin = 0
        leftIconLayoutParams.rightMargin = 0

        rightIconLayoutParams.removeRule(RelativeLayout.LEFT_OF)
        rightIconLayoutParams.removeRule(RelativeLayout.RIGHT_OF)
        rightIconLayoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL)
        rightIconLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
        rightIconLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        rightIconLayoutParams.leftMargin = 0
        rightIconLayoutParams.rightMargin = 0

        textViewLayoutParams.removeRule(RelativeLayout.LEFT_OF)
        textViewLayoutParams.removeRule(RelativeLayout.RIGHT_OF)
        textViewLayoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL)
        textViewLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
        textViewLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        textViewLayoutParams.leftMargin = 0
        textViewLayoutParams.rightMargin = 0

        if (hasText) {
            // An anchor of 0 leaves the rule unset, so an absent icon is not pinned. The text is
            // MATCH_PARENT, so RIGHT_OF and LEFT_OF make it fill the space between the icons, 8dp
            // from each present one. With only a left icon, for example, the text runs from 8dp
            // past that icon to the right edge.
            leftIconLayoutParams.addRule(ALIGN_PARENT_LEFT, if (hasLeftIcon) TRUE else 0)
            rightIconLayoutParams.addRule(ALIGN_PARENT_RIGHT, if (hasRightIcon) TRUE else 0)

            textViewLayoutParams.leftMargin = if (hasLeftIcon) iconSpacing else 0
            textViewLayoutParams.rightMargin = if (hasRightIcon) iconSpacing else 0
            if (hasLeftIcon) {
                textViewLayoutParams.addRule(RIGHT_OF, R.id.sc_check_info_annotation_body_left_icon)
            }
            if (hasRightIcon) {
                textViewLayoutParams.addRule(LEFT_OF, R.id.sc_check_info_annotation_body_right_icon)
            }
        } else {
            // Without text the icons are centered. Two icons flank the 1×1 guide, each 8dp from
            // it; a single icon is centered on its own; with no icons no rule is added.
            when {
                hasLeftIcon && hasRightIcon -> {
                    leftIconLayoutParams.addRule(
                        LEFT_OF,
                        R.id.sc_check_info_annotation_body_center_guide
                    )
                    rightIconLayoutParams.addRule(
                        RIGHT_OF,
                        R.id.sc_check_info_annotation_body_center_guide
                    )

                    leftIconLayoutParams.rightMargin = centerGuideMargin
                    rightIconLayoutParams.leftMargin = centerGuideMargin
                }

                hasLeftIcon -> leftIconLayoutParams.addRule(CENTER_HORIZONTAL)
                hasRightIcon -> rightIconLayoutParams.addRule(CENTER_HORIZONTAL)
            }
        }

        // Applied only when the params are LinearLayout params. During the init call the view has
        // no params yet, so the margins take effect from the first update after the row is added
        // to a LinearLayout.
        val horizontalMargin = data.width.toPaddingAndCornerRadius().toInt()
        (layoutParams as? LinearLayout.LayoutParams)?.setMargins(
            /* left = */ horizontalMargin,
            /* top = */ 0,
            /* right = */ horizontalMargin,
            /* bottom = */ 0,
        )
    }

    /**
     * Shows the icon only when one is set, and makes it tappable only if the whole annotation is
     * not tappable and the element allows it. The drawable is wrapped in a RippleDrawable whose
     * color is transparent when the icon is not tappable, so no ripple shows. With no icon, the
     * view is hidden and keeps its old drawable.
     */
    private fun updateLeftIcon(bodyElement: BarcodeCheckInfoAnnotationBodyComponent) {
        val hasLeftIcon = bodyElement.leftIcon != null
        leftIconView.isVisible = hasLeftIcon

        val isLeftIconTappable =
            !data.isEntireAnnotationTappable && data.bodyElement.isLeftIconTappable
        val leftIcon = bodyElement.leftIcon
        if (leftIcon != null) {
            val rippleColor = ColorStateList.valueOf(
                if (isLeftIconTappable) {
                    context.getColor(com.belritra.datacapture.core.R.color.sc_default_ripple)
                } else {
                    0
                }
            )

            leftIconView.setImageDrawable(
                RippleDrawable(rippleColor, leftIcon.getDrawable(context), null)
            )
        }

        // isClickable is set after this line because setOnClickListener makes the view clickable.
        leftIconView.setOnClickListener { data.iconTapped.invoke(true) }
        leftIconView.isClickable = isLeftIconTappable
    }

    /**
     * Mirrors updateLeftIcon for the right icon, reporting false to iconTapped.
     */
    private fun updateRightIcon(bodyElement: BarcodeCheckInfoAnnotationBodyComponent) {
        val hasRightIcon = bodyElement.rightIcon != null
        rightIconView.isVisible = hasRightIcon

        val isRightIconTappable =
            !data.isEntireAnnotationTappable && data.bodyElement.isRightIconTappable
        val rightIcon = bodyElement.rightIcon
        if (rightIcon != null) {
            val rippleColor = ColorStateList.valueOf(
                if (isRightIconTappable) {
                    context.getColor(com.belritra.datacapture.core.R.color.sc_default_ripple)
                } else {
                    0
                }
            )

            rightIconView.setImageDrawable(
                RippleDrawable(rippleColor, rightIcon.getDrawable(context), null)
            )
        }

        rightIconView.setOnClickListener { data.iconTapped.invoke(false) }
        rightIconView.isClickable = isRightIconTappable
    }

    /**
     * Holds the icon side, the text-to-icon gap and the icon-to-guide gap, each converted from dp
     * once on first use and shared by every row.
     */
    companion object {
        private val defaultIconSize by lazy {
            20.pxFromDp()
        }
        private val iconSpacing by lazy {
            8.pxFromDp()
        }

        private val centerGuideMargin by lazy {
            8.pxFromDp()
        }
    }

    init {
        leftIconView = ImageView(context).apply {
            // The ids let the text and icons refer to each other in RIGHT_OF and LEFT_OF rules.
            id = R.id.sc_check_info_annotation_body_left_icon

            // Accessibility is decided once from the initial holder, and later data assignments do
            // not change it. When the whole annotation is tappable, the icons are hidden from
            // accessibility services.
            if (!initialRowDataHolder.isEntireAnnotationTappable) {
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                contentDescription = resources.getString(
                    R.string.sc_barcode_check_annotation_info_body_left_icon_content_description
                )
            } else {
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
        rightIconView = ImageView(context).apply {
            id = R.id.sc_check_info_annotation_body_right_icon

            if (!initialRowDataHolder.isEntireAnnotationTappable) {
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                contentDescription = resources.getString(
                    R.string.sc_barcode_check_annotation_info_body_right_icon_content_description
                )
            } else {
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
        bodyTextView = TextView(context).apply {
            id = R.id.sc_check_info_annotation_body_text_view
            // The description embeds the initial plain text.
            if (!initialRowDataHolder.isEntireAnnotationTappable) {
                contentDescription = resources.getString(
                    R.string.sc_barcode_check_annotation_info_body_content_description,
                    initialRowDataHolder.bodyElement.text
                )
            } else {
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
        // Anchor for the two-icon layout without text. Because it is 1px and centered, it splits
        // the row at its middle.
        val centerGuide = View(context).apply {
            id = R.id.sc_check_info_annotation_body_center_guide
        }

        addView(
            leftIconView,
            RelativeLayout.LayoutParams(defaultIconSize, defaultIconSize).apply {
                addRule(CENTER_VERTICAL)
            }
        )
        addView(
            rightIconView,
            RelativeLayout.LayoutParams(defaultIconSize, defaultIconSize).apply {
                addRule(CENTER_VERTICAL)
            }
        )
        addView(
            bodyTextView,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(CENTER_VERTICAL)
            }
        )
        addView(
            centerGuide,
            LayoutParams(1, 1).apply {
                addRule(CENTER_HORIZONTAL)
            }
        )

        // Runs after all children are added, since updateContent reads each child's RelativeLayout
        // params.
        updateContent()
    }
}
