package com.belritra.datacapture.core.internal.module.https.trusts

import java.security.cert.CertificateException
import java.security.cert.CertificateExpiredException
import java.security.cert.X509Certificate

/**
 * Trusts what the platform trusts; when [allowExpired] is set, also a chain that fails only on expiry.
 */
class AllowExpiredCertificatesTrustManager : ExtendedX509TrustManager() {
    @Volatile
    var allowExpired = false

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        try {
            platform.checkServerTrusted(chain, authType)
        } catch (e: CertificateException) {
            if (!allowExpired || !isExpiry(e)) throw e
        }
    }

    private fun isExpiry(e: Throwable?): Boolean =
        e != null && (e is CertificateExpiredException || isExpiry(e.cause))
}
