package com.fensatia.sdk.internal

import com.fensatia.sdk.EmCert
import java.security.cert.Certificate

/**
 * Immutable value object holding the id and certificate chain of an [EmCert].
 */
class EmCertImpl(
    private val emCertId: String,
    private val certificateChain: List<Certificate>
) : EmCert {
    override fun getEmCertId(): String = emCertId

    override fun getCertificateChain(): List<Certificate> = certificateChain

    /**
     * The chain is printed through the list's own toString, so the output grows with the chain
     * length.
     */
    override fun toString(): String =
        "EmCert{emCertId='$emCertId', certificateChain=$certificateChain}"
}
