package com.fensatia.sdk.internal

/** Answers a challenge's bytes with the bytes sent back. */
abstract class ChallengeResponder {
    @Throws(Exception::class)
    abstract fun respond(bs: ByteArray?): ByteArray
}
