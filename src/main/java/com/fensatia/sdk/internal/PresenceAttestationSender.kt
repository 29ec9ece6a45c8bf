/*
 * Sends a file presence attestation over a Service after connecting. send packs itself, the signed
 * data, file descriptor and callback into an array for dispatch. connectAndSend unpacks that array
 * and connects with a PresenceConnectCallback. On a successful connect, that callback builds a
 * TData whose payload is a small JSON object, and sendData hands it to service.sendTData wrapped
 * in a PresenceCallback. All outcomes end at the caller's PresenceAttestationCallback.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.TData

class PresenceAttestationSender(
    private val service: Service,
    private val connector: ConnectionManager
) :
    PresenceAttestationPort {
    companion object {
        private var sequence = 0
        private var counter = 1

        init {
            counter = (sequence + 55) % 128
        }

        /**
         * Called by PresenceConnectCallback. buildData wraps the JSON from attestationJson in a
         * new TData.
         */
        fun newAttestationData(signedData: String, fileDescriptor: String): TData {
            val next = sequence + 33
            counter = next % 128
            if (next % 2 == 0) {
                buildData(signedData, fileDescriptor)
                throw NullPointerException()
            }
            val data = buildData(signedData, fileDescriptor)
            val after = counter + 55
            sequence = after % 128
            if (after % 2 != 0) {
                92 / 0
            }
            return data
        }

        // The three numbers are ignored; the arguments are unpacked from the array.
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? = connectAndSend(args)

        /**
         * A companion bridge that lets PresenceConnectCallback reach a sender's private
         * sendPresence.
         */
        fun sendData(
            sender: PresenceAttestationSender,
            data: TData,
            callback: PresenceAttestationCallback
        ) {
            val next = sequence + 117
            counter = next % 128
            sender.sendPresence(data, callback)
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Slots must keep send's order: sender, signed data, file descriptor, callback. Any other
         * order or type fails a cast with ClassCastException. Sending itself happens later, in the
         * connect callback.
         */
        private fun connectAndSend(args: Array<Any?>): Any? {
            val sender = args[0] as PresenceAttestationSender
            val signedData = args[1] as String
            val fileDescriptor = args[2] as String
            val callback = args[3] as PresenceAttestationCallback
            sender.connector.connect(PresenceConnectCallback(sender, signedData, fileDescriptor, callback))
            val next = counter + 11
            sequence = next % 128
            if (next % 2 != 0) {
                50 / 0
            }
            return null
        }

        private fun buildData(signedData: String, fileDescriptor: String): TData {
            val next = counter + 123
            sequence = next % 128
            val data = payloadData(attestationJson(signedData, fileDescriptor))
            if (next % 2 != 0) {
                63 / 0
            }
            return data
        }

        /**
         * Builds the nested object with both values escaped. For example, signedData a"b and
         * fileDescriptor fd1 give
         * {"file_presence_attestation":{"signed_data":"a\"b","file_descriptor":"fd1"}}.
         */
        private fun attestationJson(signedData: String, fileDescriptor: String): String {
            val next = sequence + 93
            counter = next % 128
            val json = String.format(
                "{\"%s\":{\"%s\":\"%s\",\"%s\":\"%s\"}}",
                *arrayOf(
                    "file_presence_attestation",
                    "signed_data",
                    jsonEscape(signedData),
                    "file_descriptor",
                    jsonEscape(fileDescriptor)
                )
            )
            val after = sequence + 103
            counter = after % 128
            if (after % 2 == 0) {
                88 / 0
            }
            return json
        }

        /**
         * Backslashes are escaped before quotes; the reverse order would double the backslash
         * added for each quote. Control characters such as newlines pass through unescaped.
         */
        private fun jsonEscape(value: String): String =
            value.replace("\\", "\\\\").replace("\"", "\\\"")

        private fun payloadData(json: String): TData {
            val data = TData().apply { setPayload(json) }
            sequence = (counter + 75) % 128
            return data
        }
    }

    /**
     * Returns nothing; the outcome reaches the caller only through callback.
     */
    override fun send(signedData: String, fileDescriptor: String, callback: PresenceAttestationCallback) {
        dispatch(
            arrayOf<Any?>(this, signedData, fileDescriptor, callback),
            146933636,
            -146933636,
            System.identityHashCode(this)
        )
    }

    /**
     * PresenceCallback turns the Service's TDataCallback results into calls on the caller's
     * callback.
     */
    private fun sendPresence(data: TData, callback: PresenceAttestationCallback) {
        service.sendTData(data, PresenceCallback(callback))
        counter = (sequence + 119) % 128
    }
}
