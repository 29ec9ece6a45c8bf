package com.fensatia.sdk.internal

class ChallengeSigner(
    private val signer: Signer?,
    private val key: SigningKey
) : ChallengeResponder() {
    @Throws(Exception::class)
    override fun respond(bs: ByteArray?): ByteArray = signer!!.sign(key, bs)
}
