/*
 * Ties a Transakt connection to app activity. start launches a connect coroutine and a timeout
 * coroutine, each handing its body to ConnectionRunner. The two bodies share connectedSignal: the
 * connect body sets it, and the timeout body clears it before waiting, so a disconnect happens
 * only if no connect body ran during the wait. Pause and resume callbacks are passed to the runner
 * as AppLifecycleEvent values; the other callbacks do nothing.
 */
package com.fensatia.sdk.internal

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fensatia.sdk.Transakt
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConnectionMonitor private constructor(
    private val context: CoroutineContext,
    private val connectionRunner: ConnectionRunner,
    private val reachability: ReachabilityChecker,
    private val transakt: Transakt
) : DefaultLifecycleObserver {

    /**
     * Fixes the coroutine context to Dispatchers.IO; only the private constructor accepts another
     * one.
     */
    constructor(
        connectionRunner: ConnectionRunner,
        reachability: ReachabilityChecker,
        transakt: Transakt
    ) : this(Dispatchers.IO, connectionRunner, reachability, transakt)

    private val timeoutMillis = 60_000L
    /**
     * AtomicBoolean because the two bodies can run on different IO threads.
     */
    private val connectedSignal = AtomicBoolean(false)

    fun start() {
        launchConnect()
        launchTimeout()
    }

    private fun launchConnect() {
        CoroutineScope(context).launch {
            connectionRunner.runConnectTask {
                connectedSignal.set(true)
                connectIfReachable()
            }
        }
    }

    // Disconnects when no connect request has arrived within the timeout.
    private fun launchTimeout() {
        CoroutineScope(context).launch {
            connectionRunner.runTimeoutTask {
                // Cleared before the 60-second delay, so only a connect body that runs during this
                // wait keeps the connection.
                connectedSignal.set(false)
                delay(timeoutMillis)
                if (!connectedSignal.get()) {
                    disconnectIfConnected()
                }
            }
        }
    }

    private fun connectIfReachable() {
        // A connect body that runs while already connected, or while the host is unreachable, does
        // nothing.
        if (!transakt.isConnected() && reachability.isReachable()) {
            transakt.connect()
        }
    }

    private fun disconnectIfConnected() {
        if (transakt.isConnected()) {
            transakt.disconnect()
        }
    }

    private fun dispatchEvent(event: AppLifecycleEvent) {
        // Each event gets its own coroutine, so events may be handled concurrently and out of
        // order.
        CoroutineScope(context).launch {
            connectionRunner.handleEvent(event)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) = dispatchEvent(AppLifecycleEvent.ON_PAUSED)

    override fun onResume(owner: LifecycleOwner) = dispatchEvent(AppLifecycleEvent.ON_RESUMED)

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}
}
