/*
 * Groups failures by stage (request, response, timeout, storage, crypto or unknown) as unchecked
 * exceptions wrapping a cause. Because the class is sealed, a when over them can be exhaustive.
 */
package ch.app

internal sealed class WrappedException2(cause: Exception?) : RuntimeException(cause) {
    class WrappedRequestError(cause: Exception) : WrappedException2(cause)
    class WrappedResponseError(cause: Exception) : WrappedException2(cause)
    /**
     * Timeout, crypto and unknown errors may have no cause, while the other three require one.
     */
    class WrappedTimeoutError(cause: Exception? = null) : WrappedException2(cause)
    class WrappedStorageError(cause: Exception) : WrappedException2(cause)
    class WrappedCryptoError(cause: Exception? = null) : WrappedException2(cause)
    class WrappedUnknownError(cause: Exception? = null) : WrappedException2(cause)
}
