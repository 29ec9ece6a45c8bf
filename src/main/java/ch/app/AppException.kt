/*
 * Sealed hierarchy of the app's runtime exceptions; the module-internal subclasses differ only in
 * whether they pass a cause or a message to RuntimeException.
 */
package ch.app

import app.guard.L

sealed class AppException(cause: Exception? = null, errorMessage: String? = null) : RuntimeException(errorMessage, cause) {

    internal class CauseException(cause: Exception) : AppException(cause)

    internal class WrappedException(cause: Exception) : AppException(cause)

    internal class DefaultException : AppException()

    /**
     * The message names the key that had no value.
     */
    internal class MissingValueException(key: String) : AppException(errorMessage = "Key [$key] does not have a value.")

    internal class EmptyMessageException : AppException(errorMessage = L.a(3124))
}
