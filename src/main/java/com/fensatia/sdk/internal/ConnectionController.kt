/*
 * Exposes connect, disconnect and isConnected over a connection state machine, and moves state
 * changes off the caller's thread. connect and disconnect log, then hand a Runnable to the task
 * executor. That Runnable drives the state machine either into CONNECTING with CONNECT_CALLED,
 * passing the callback, or into DISCONNECTING with DISCONNECT_CALLED. isConnected reads the state
 * machine directly on the calling thread.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.ConnectionContext
import com.fensatia.sdk.callback.ConnectCallback

class ConnectionController(
    private val executor: TaskExecutor,
    private val connection: ConnectionStateMachine
) : ConnectionManager {
    override fun connect(callback: ConnectCallback?) {
        // Packs the instance and the callback into an array and routes it through connectEntry,
        // which passes only the array on and does not read the three numeric arguments.
        connectEntry(arrayOf<Any?>(this@ConnectionController, callback), 1889427907, -1889427907, System.identityHashCode(this@ConnectionController))
    }

    /**
     * Answers on the calling thread without the executor, so the result can lag behind a connect
     * or disconnect that is still queued there.
     */
    override fun isConnected(): Boolean {
        val i = counterA + 39
        counterB = i % 128
        SdkLog.log(android.util.Log.DEBUG, "isConnected")
        val connected = connection.isConnected()
        val i1 = counterA + 125
        counterB = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return connected
    }

    override fun disconnect() {
        val taskExecutor: TaskExecutor
        val runnable: Runnable
        val i = counterA + 59
        counterB = i % 128
        if (i % 2 != 0) {
            SdkLog.log(android.util.Log.WARN, "disconnect")
            taskExecutor = executor
            runnable = Runnable { disconnectInternal(this@ConnectionController) }
        } else {
            SdkLog.log(android.util.Log.DEBUG, "disconnect")
            taskExecutor = executor
            runnable = Runnable { disconnectInternal(this@ConnectionController) }
        }
        // The transition runs later on the executor, so disconnect returns before the state
        // machine has changed.
        taskExecutor.execute(runnable)
        counterA = (counterB + 77) % 128
    }

    companion object {
        private var counterA = 1
        private var counterB = 0

        /**
         * Unpacks the array built by connect: element 0 must be a ConnectionController and element
         * 1 a ConnectCallback or null, or the casts throw ClassCastException.
         */
        private fun connectDispatch(args: Array<Any?>): Any? {
            val controller = args[0] as ConnectionController
            val callback = args[1] as ConnectCallback?
            val i = counterA + 85
            counterB = i % 128
            SdkLog.log(android.util.Log.DEBUG, "connect")
            controller.executor.execute(Runnable { connectInternal(controller, callback) })
            val i1 = counterA + 19
            counterB = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        fun connectEntry(args: Array<Any?>, callId: Int, callIdCheck: Int, identityHash: Int): Any? {
            return connectDispatch(args)
        }

        /**
         * Runs on the executor thread, and a null callback is passed to the state machine
         * unchanged.
         */
        private fun connectInternal(controller: ConnectionController, callback: ConnectCallback?) {
            val i = counterA + 113
            counterB = i % 128
            if (i % 2 != 0) {
                controller.connection.transitionWithCallback(
                    ConnectionContext.Action.CONNECTING,
                    ConnectionContext.Event.CONNECT_CALLED,
                    callback
                )
                throw NullPointerException()
            }
            controller.connection.transitionWithCallback(
                ConnectionContext.Action.CONNECTING,
                ConnectionContext.Event.CONNECT_CALLED,
                callback
            )
        }

        private fun disconnectInternal(controller: ConnectionController) {
            counterA = (counterB + 45) % 128
            controller.connection.transition(
                ConnectionContext.Action.DISCONNECTING,
                ConnectionContext.Event.DISCONNECT_CALLED
            )
            val i = counterB + 7
            counterA = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
