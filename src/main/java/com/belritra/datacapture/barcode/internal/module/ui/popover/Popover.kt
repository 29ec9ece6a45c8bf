/*
 * A LinearLayout popover that holds a row or column of LinearPopoverButton views, keyed by their
 * settings id, and starts out invisible with a clipped background. The whole popover becomes
 * clickable once onClick is set to any action other than EmptyClickAction. addButton creates and
 * registers buttons, and setButtonVisibility toggles them by key through buttonsByKey.
 * measureForOrientation computes, from the shared lazy dimensions on LinearPopoverButton, the size
 * the non-GONE buttons would take in either orientation, so a caller can size the popover before
 * it sets popoverOrientation.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

import android.annotation.SuppressLint
import android.content.Context
import android.util.Size
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.extensions.addRippleForeground

@SuppressLint("ViewConstructor")
internal class Popover(context: Context) : LinearLayout(context), PopoverBase {
    companion object {
        private val sharedLazy = lazy { PopoverSizeDefaults() }
    }

    /**
     * Maps settings.id to its button, and is the only lookup used by setButtonVisibility and
     * measureForOrientation.
     */
    internal val buttonsByKey: MutableMap<Int, LinearPopoverButton> = mutableMapOf()
    /**
     * Mirrors whether onClick holds a real action, and is read by updateClickListener to choose
     * between attaching and removing the listener.
     */
    internal var clickable: Boolean = false

    init {
        background = resources.getDrawable(
            R.drawable.sc_count_popup_background,
            context.theme,
        )

        // The popover is created hidden, so something outside this class must make it visible.
        visibility = INVISIBLE

        clipToOutline = true
    }

    override var onClick: () -> Unit = EmptyClickAction
        set(value) {
            field = value
            // Assigning EmptyClickAction again turns clicking off, and the flag must be updated
            // before updateClickListener reads it.
            clickable = field != EmptyClickAction
            updateClickListener()
        }

    override var popoverOrientation: PopoverOrientation
        get() =
            if (orientation == VERTICAL) {
                PopoverOrientation.VERTICAL
            } else {
                PopoverOrientation.HORIZONTAL
            }
        set(value) {
            // The orientation is written only when it actually changes, and the two enums map one
            // to one.
            if (popoverOrientation != value) {
                orientation =
                    when (value) {
                        PopoverOrientation.VERTICAL -> VERTICAL
                        PopoverOrientation.HORIZONTAL -> HORIZONTAL
                    }
            }
        }

    /**
     * The ripple foreground and the click listener are added or removed together, so a
     * non-clickable popover shows no touch feedback.
     */
    internal fun updateClickListener() {
        if (clickable) {
            addRippleForeground()
            setOnClickListener(OnClickListener { view -> handleClick(view) })
        } else {
            foreground = null
            setOnClickListener(null)
        }
    }

    private fun handleClick(view: View) {
        onClick()
    }

    fun addButton(
        settings: LinearPopoverButtonViewSettings,
        onClick: () -> Unit,
    ) {
        // The caller's action is wrapped, so taps on this button run it separately from the
        // popover-wide onClick.
        val button = LinearPopoverButton(context, ActionWrapper(onClick))
        button.bind(settings)

        val LinearPopoverButton_textSizeLazy = LinearPopoverButton.textSizeLazy
        val LinearPopoverButton_spacingLazy = LinearPopoverButton.spacingLazy

        val width = LinearPopoverButton_textSizeLazy.value.toInt()
        // The width is the value of textSizeLazy, and the top and bottom padding use spacingLazy.
        // measureForOrientation repeats both values, so its sizes match this layout.
        val layoutParams = LayoutParams(width, LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.CENTER
        button.setPadding(
            0,
            LinearPopoverButton_spacingLazy.value.toInt(),
            0,
            LinearPopoverButton_spacingLazy.value.toInt(),
        )

        addView(button, layoutParams)

        // A repeated settings.id overwrites the earlier entry, so later lookups reach only the
        // newest button with that id.
        buttonsByKey[settings.id] = button
    }

    override fun setButtonVisibility(
        buttonKey: Int,
        isVisible: Boolean,
    ): Boolean {
        val button = buttonsByKey[buttonKey]

        // This is true only when the button exists and its state already matches the request,
        // where INVISIBLE counts as not visible.
        val notVisibleAnymore = button != null && ((button.visibility == VISIBLE) == isVisible)
        button?.visibility =
            when (isVisible) {
                true -> VISIBLE
                else -> GONE
            }
        // The result is false only for a no-op change. Example: a VISIBLE button with
        // isVisible=false gives (true==false)=false, so the method returns true. An unknown key
        // also returns true, with nothing changed.
        return !notVisibleAnymore
    }

    override fun measureForOrientation(orientation: PopoverOrientation): Size {
        val display_size_list =
            buttonsByKey
                .values
                .filter { button -> button.visibility != GONE }
                .map { button ->
                    @Suppress("INACCESSIBLE_TYPE")
                    val LinearPopoverButton_textSizeLazy = LinearPopoverButton.textSizeLazy
                    @Suppress("INACCESSIBLE_TYPE")
                    val LinearPopoverButton_iconSizeLazy = LinearPopoverButton.iconSizeLazy
                    @Suppress("INACCESSIBLE_TYPE")
                    val LinearPopoverButton_horizontalMarginLazy = LinearPopoverButton.horizontalMarginLazy
                    @Suppress("INACCESSIBLE_TYPE")
                    val LinearPopoverButton_topMarginLazy = LinearPopoverButton.topMarginLazy
                    @Suppress("INACCESSIBLE_TYPE")
                    val LinearPopoverButton_spacingLazy = LinearPopoverButton.spacingLazy
                    // The title is measured at the exact width of textSize minus twice
                    // horizontalMargin, with unbounded height, so wrapped text raises
                    // measuredHeight.
                    button.titleView.measure(
                        MeasureSpec.makeMeasureSpec(
                            LinearPopoverButton_textSizeLazy.value.toInt() -
                                @Suppress("INACCESSIBLE_TYPE")
                                (LinearPopoverButton_horizontalMarginLazy.value * 2).toInt(),
                            MeasureSpec.EXACTLY,
                        ),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    )
                    // The height is the title height plus the icon size, the top margin and the
                    // spacing on both sides, summed as floats and then truncated once.
                    val requiredHeight =
                        button.titleView.measuredHeight +
                        @Suppress("INACCESSIBLE_TYPE")
                        (LinearPopoverButton_iconSizeLazy.value + @Suppress("INACCESSIBLE_TYPE") LinearPopoverButton_topMarginLazy.value + @Suppress("INACCESSIBLE_TYPE") LinearPopoverButton_spacingLazy.value * 2).toInt()
                    Size(LinearPopoverButton_textSizeLazy.value.toInt(), requiredHeight)
                }

        // Example: button heights of 60, 70 and 60 at width 80 give 240x70 when horizontal and
        // 80x190 when vertical. If every button is GONE or none exist, maxOf throws
        // NoSuchElementException.
        return when (orientation) {
            PopoverOrientation.HORIZONTAL ->
                Size(
                    display_size_list.sumOf { it.getWidth() },
                    display_size_list.maxOf { it.getHeight() },
                )

            PopoverOrientation.VERTICAL ->
                Size(
                    display_size_list.maxOf { it.getWidth() },
                    display_size_list.sumOf { it.getHeight() },
                )
        }
    }
}
