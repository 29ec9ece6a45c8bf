/*
 * Contract for judging whether a Uri is trusted, choosing a response for untrusted requests or SSL
 * errors, and opening connections to a Uri.
 */
package ch.clx.map.hardening

import android.net.Uri
import ch.app.UriConnectionSource

/**
 * Hardening provider
 */
interface IHardeningProvider {
    enum class HardeningResponse {
        ALLOW,
        ALLOW_AND_INFORM,
        DENY_AND_INFORM_AND_SHUTDOWN,
    }
    fun checkRequest(uri: Uri): HardeningResponse
    fun isTrusted(uri: Uri): Boolean
    fun createSource(uri: Uri): UriConnectionSource;
    fun checkSslError(): HardeningResponse;
}
