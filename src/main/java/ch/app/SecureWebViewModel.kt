/*
 * Immutable settings for a web view screen: extra HTTP headers, debugging, copy-paste and cache
 * flags, plus the starting URL and user agent.
 */
package ch.app

data class SecureWebViewModel(
    val additionalHttpHeaders: Map<String, String>,
    val allowWebDebugging: Boolean,
    val isCopyPasteAllowed: Boolean,
    val isCacheEnabled: Boolean,
    val initialUrl: String,
    val initialUserAgent: String,
)
