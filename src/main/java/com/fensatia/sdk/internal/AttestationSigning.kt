package com.fensatia.sdk.internal

/** The hash a presence attestation's signature is made over. */
enum class HashAlgorithm { SHA256 }

/** The signature algorithm named in a presence attestation (RSA PKCS#1 v1.5 with SHA-256). */
enum class SignatureAlgorithm {
    RS256;

    /** The name a JWS header's alg gives it. */
    fun jwsName(): String = name
}

/** Builds the signed data a presence attestation sends from its signature. */
fun interface MessageBuilder {
    fun build(algorithm: SignatureAlgorithm, hash: HashAlgorithm, signature: ByteArray): String
}

class CertificateUnavailableException : Exception()

class SignatureCreationException(cause: Throwable) : Exception(cause.message, cause)

/** Signs data with an initialised signer (DigestSigner: SHA-256); a failure is a SignatureCreationException. */
fun Signer.sign(hash: HashAlgorithm, data: ByteArray): ByteArray =
    try {
        update(data, data.size)
        sign()
    } catch (e: Exception) {
        throw SignatureCreationException(e)
    }
