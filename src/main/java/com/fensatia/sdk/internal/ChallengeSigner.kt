/*
 * Answers a challenge by signing its bytes with the held signer and parameters.
 */
package com.fensatia.sdk.internal

class ChallengeSigner(
    private val signer: Signer?,
    private val key: SignerParameters
) : ChallengeResponder() {
    @Throws(Exception::class)
    override fun respond(bs: ByteArray?): ByteArray = signer!!.sign(key, bs)
}
