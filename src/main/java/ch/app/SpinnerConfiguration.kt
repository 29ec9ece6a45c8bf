/*
 * Holds the spinner display options, each with a default so callers set only the ones that differ.
 */
package ch.app

data class SpinnerConfiguration(
    val animation: String? = null,
    val autoHideSpinner: Boolean = true,
    val backgroundColor: String = "#e6333333",
    val logoName: String = "project_logo",
    val backgroundImageName: String = ""
)
