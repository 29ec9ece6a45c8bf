/*
 * Holds the colors and fonts for the activation code screen: background, title, PIN digits and the
 * OK button in its enabled and disabled states.
 */
package ch.app

import androidx.annotation.ColorInt

public data class ActivationCodeScreenDesignParameters(
    @ColorInt public val backgroundColor: Int,
    @ColorInt public val titleTextColor: Int,
    @ColorInt public val pinColor: Int,
    @ColorInt public val okButtonEnabledTextColor: Int,
    @ColorInt public val okButtonDisabledTextColor: Int,
    @ColorInt public val okButtonEnabledBackgroundColor: Int,
    @ColorInt public val okButtonDisabledBackgroundColor: Int,
    public val titleFont: DesignFont,
    public val pinFont: DesignFont,
    public val buttonFont: DesignFont
)
