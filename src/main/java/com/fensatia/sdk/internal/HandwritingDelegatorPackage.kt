/*
 * Builds requests by passing both strings and the body straight into a new DefaultRequest, in the
 * same order, with no checks or defaults.
 */
package com.fensatia.sdk.internal

class HandwritingDelegatorPackage : RequestFactory {

    override fun create(firstValue: String, body: RequestBody, secondValue: String): Request {
        val request = DefaultRequest(firstValue, body, secondValue)
        val i = seqB + 23
        seqA = i % 128
        i % 2
        return request
    }

    private companion object {
        private var seqA = 1
        private var seqB = 0
    }
}
