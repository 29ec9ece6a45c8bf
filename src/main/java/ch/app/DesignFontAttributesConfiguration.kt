package ch.app

/**
 * Model object for a combination of font attributes.
 */
data class DesignFontAttributesConfiguration(
    val size: Int,
    val fileName: String,
    val upperCase: Boolean,
)
