package ch.app

/**
 * Model of the "Design" module of the native design configuration: a font per text role and the
 * theme colours as colour strings.
 */
data class DesignConfiguration(
    val fonts: TextStyles? = null,
    val colors: DesignColors? = null,
)

data class DesignColors(
    val primaryColor: String? = null,
    val secondaryColor: String? = null,
    val textColor: String? = null,
    val neutralColor: String? = null,
    val backgroundColor: String? = null,
)
