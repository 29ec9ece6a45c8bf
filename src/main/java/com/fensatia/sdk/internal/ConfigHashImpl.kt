package com.fensatia.sdk.internal

/**
 * A hash of a service configuration.
 *
 * @property serviceId the serviceId for which this hash applies.
 * @property hashType the [HashAlgorithm] used to create the hash value.
 * @property hashValue the hash value.
 */
data class ConfigHashImpl(private val serviceId: String, private val hashType: HashAlgorithm, private val hashValue: String) :
    ConfigHash {
    /**
     * @suppress
     */
    override fun getServiceId(): String = serviceId

    /**
     * @suppress
     */
    override fun getHashType(): HashAlgorithm = hashType

    /**
     * @suppress
     */
    override fun getHashValue(): String = hashValue
}
