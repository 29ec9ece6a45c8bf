/*
 * Immutable snapshot of the current keyboard's trust flag and identity details; the secondary
 * constructor copies each value from a TaskListener in declaration order.
 */
package ch.app

import app.guard.TaskListener

data class KeyboardProperties(
    val isUntrusted: Boolean,
    val packageName: String,
    val appLabel: String,
    val signerName: String,
    val signature: String,
    val versionName: String
) {
    constructor(source: TaskListener) : this(
        source.isKeyboardUntrusted,
        source.keyboardPackageName,
        source.keyboardAppLabel,
        source.keyboardSignerName,
        source.keyboardSignature,
        source.keyboardVersionName
    )
}
