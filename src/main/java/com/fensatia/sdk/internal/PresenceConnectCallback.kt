/*
 * Continues a presence attestation after the connection attempt, using the sender, signed data,
 * file descriptor and final callback captured when the connect began. On success it builds the
 * attestation TData and sends it through the sender. On failure it reports the error to the final
 * callback and sends nothing.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.callback.ConnectCallback

class PresenceConnectCallback(
    private val sender: PresenceAttestationSender,
    private val signedData: String,
    private val fileDescriptor: String,
    private val callback: PresenceAttestationCallback
) :
    ConnectCallback {
    companion object {
        private var sequence = 1
        private var counter = 0
    }

    override fun onSuccess() {
        val next = sequence + 105
        counter = next % 128
        // The data is built only once the connection succeeds, so a failed connect never creates a
        // TData.
        val data = PresenceAttestationSender.newAttestationData(signedData, fileDescriptor)
        PresenceAttestationSender.sendData(sender, data, callback)
        val after = counter + 121
        sequence = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onError(error: Error?) {
        val next = counter + 117
        sequence = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        var result = error
        // A null error becomes CONNECTION_FAILED, so the caller always gets a concrete reason.
        if (result == null) {
            result = Error.CONNECTION_FAILED
            sequence = (counter + 15) % 128
        }
        callback.onError(result)
        val after = sequence + 17
        counter = after % 128
        if (after % 2 != 0) {
            82 / 0
        }
    }
}
