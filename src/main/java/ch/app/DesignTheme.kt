/*
 * Builds the app's colours and fonts once, when the object is constructed, from the optional
 * "Design" configuration entry, and serves them through the ThemeColors getters. Every colour and
 * font falls back to a built-in default when the configuration or the matching field is absent.
 * Fonts are loaded through TypefaceLoader; a missing font file is logged and replaced by the
 * system default instead of failing construction.
 */
package ch.app

import android.app.Application
import android.content.res.Resources
import android.graphics.Typeface
import javax.inject.Inject

class DesignTheme @Inject constructor(
    colorResolver: ColorResolver,
    configurationProvider: KeyValueReader,
    private val application: Application,
    private val fontLoader: TypefaceLoader,
    private val logger: Logger2,
) : ThemeColors {

    override fun getPrimaryColor(): Int = backgroundColor
    override fun getSecondaryColor(): Int = textColor
    override fun getErrorColor(): Int = primaryColorValue
    override fun getSuccessColor(): Int = neutralColor
    override fun getWarningColor(): Int = secondaryColorValue

    override fun getPrimaryFont(): DesignFont = copyTextFont
    override fun getSecondaryFont(): DesignFont = subtitleSmallFont

    override fun getTitleFont(): DesignFont = titleFontStyle
    override fun getHintFont(): DesignFont = subtitleRegularFont
    override fun getBodyFont(): DesignFont = copyTextBoldFont
    override fun getCaptionFont(): DesignFont = smallTextBoldFont
    override fun getLabelFont(): DesignFont = subtitleBoldFont
    override fun getButtonFont(): DesignFont = smallLabelFont

    /**
     * Must stay above the font and colour properties, because Kotlin runs property initializers in
     * declaration order and those initializers read designConfig.
     */
    private val designConfig = configurationProvider.getOrNull("Design", DesignConfiguration::class.java)

    /**
     * The numbers are default sizes, used only when that font's attributes are missing; configured
     * fonts take their size and upper-case flag from the configuration.
     */
    private val titleFontStyle = createFont(designConfig?.fonts?.title, 32, false)
    private val subtitleBoldFont = createFont(designConfig?.fonts?.subtitleBold, 24, false)
    private val subtitleRegularFont = createFont(designConfig?.fonts?.subtitleRegular, 24, false)
    private val subtitleSmallFont = createFont(designConfig?.fonts?.subtitleSmall, 18, false)
    private val copyTextBoldFont = createFont(designConfig?.fonts?.copyTextBold, 16, false)
    private val copyTextFont = createFont(designConfig?.fonts?.copyText, 16, false)
    private val smallTextBoldFont = createFont(designConfig?.fonts?.smallTextBold, 15, false)
    private val smallLabelFont = createFont(designConfig?.fonts?.smallLabel, 12, false)

    /**
     * When the configuration or its colors block is null, the hex fallback is passed to
     * resolveColor, so a colour is always resolved.
     */
    private val primaryColorValue = colorResolver.resolveColor(designConfig?.colors?.primaryColor ?: "#ffa814")
    private val secondaryColorValue = colorResolver.resolveColor(designConfig?.colors?.secondaryColor ?: "#666666")
    private val textColor = colorResolver.resolveColor(designConfig?.colors?.textColor ?: "#666666")
    private val neutralColor = colorResolver.resolveColor(designConfig?.colors?.neutralColor ?: "#f5f5f5")
    private val backgroundColor = colorResolver.resolveColor(designConfig?.colors?.backgroundColor ?: "#ffffff")

    /**
     * Maps configuration key names to the same resolved values, e.g. "primaryColor" goes through
     * getErrorColor to primaryColorValue, which came from colors.primaryColor; unknown names throw
     * instead of returning a default.
     */
    override fun getNamedColor(color: String): Int = when (color) {
        "primaryColor" -> getErrorColor()
        "secondaryColor" -> getWarningColor()
        "backgroundColor" -> getPrimaryColor()
        "textColor" -> getSecondaryColor()
        "neutralColor" -> getSuccessColor()
        else -> throw IllegalArgumentException("Invalid design color: $color")
    }

    private fun createFont(
        fontAttributes: DesignFontAttributesConfiguration?, defaultSize: Int, defaultUpperCase: Boolean
    ): DesignFont {
        if (fontAttributes == null) {
            // Without attributes the default size is applied, along with Typeface.DEFAULT and the
            // default upper-case flag, which is false at every call site.
            return DesignFont(defaultSize, Typeface.DEFAULT, defaultUpperCase)
        }

        val typeface = try {
            fontLoader.loadTypeface(application, fontAttributes.fileName)
        } catch (e: Resources.NotFoundException) {
            logger.info("Couldn't find font: [${fontAttributes.fileName}]. Default font will be applied.")
            Typeface.DEFAULT
        }

        return DesignFont(fontAttributes.size, typeface!!, fontAttributes.upperCase)
    }

}
