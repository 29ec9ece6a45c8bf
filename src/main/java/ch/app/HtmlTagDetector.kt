package ch.app

/**
 * Detects HTML entities like `&lt;` and `&gt;` and `<div>` tags in text content.
 */
internal object HtmlTagDetector {

    fun containsHtmlTags(content: String): Boolean {
        return REGEX.containsMatchIn(content)
    }

    /**
     * Matches these literals only; other tags or entities, like <p> or &amp;, are not detected.
     */
    private val REGEX = Regex("(&lt;|&gt;|<div>)")
}
