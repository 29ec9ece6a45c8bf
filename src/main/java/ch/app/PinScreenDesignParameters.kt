/*
 * Groups the colors and fonts that style a PIN entry screen: submit and erase buttons in both
 * states, digit keys, title, dots and background.
 */
package ch.app

import androidx.annotation.ColorInt

/**
 * Each Int is a packed ARGB color, and the erase button has one background for both states.
 */
data class PinScreenDesignParameters(
    @ColorInt val submitButtonEnabledTextColor: Int,
    @ColorInt val submitButtonDisabledTextColor: Int,
    @ColorInt val submitButtonEnabledBackgroundColor: Int,
    @ColorInt val submitButtonDisabledBackgroundColor: Int,
    @ColorInt val eraseButtonEnabledTextColor: Int,
    @ColorInt val eraseButtonDisabledTextColor: Int,
    @ColorInt val eraseButtonBackgroundColor: Int,
    @ColorInt val digitButtonsBackgroundColor: Int,
    @ColorInt val backgroundColor: Int,
    @ColorInt val titleTextColor: Int,
    @ColorInt val dotColor: Int,
    @ColorInt val keyboardTextColor: Int,
    val keyboardFont: DesignFont,
    val titleFont: DesignFont,
)
