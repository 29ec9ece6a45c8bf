package com.fensatia.sdk.internal

import com.fensatia.sdk.EmCert
import java.security.cert.Certificate

/**
 * Immutable value object holding the id and certificate chain of an [EmCert].
 */
class EmCertImpl(
    override val emCertId: String,
    override val certificateChain: List<Certificate>
) : EmCert {
    /**
     * The chain is printed through the list's own toString, so the output grows with the chain
     * length.
     */
    override fun toString(): String =
        "EmCert{emCertId='$emCertId', certificateChain=$certificateChain}"
}
