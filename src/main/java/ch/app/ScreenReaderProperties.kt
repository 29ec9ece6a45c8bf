/*
 * Immutable record of an app's label, package, signature, signer and version.
 */
package ch.app

data class ScreenReaderProperties(
    val appLabel: String,
    val packageName: String,
    val signature: String,
    val signerName: String,
    val versionName: String
)
