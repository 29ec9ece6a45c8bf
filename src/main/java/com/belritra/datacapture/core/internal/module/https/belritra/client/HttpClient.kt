/*
 * Runs submitted HTTP(S) tasks through a fixed thread pool. On a pool thread, runInterceptors
 * checks each interceptor's connection type and reports each check and its decision to listeners
 * through the dispatcher. A blocked decision fails the task and stops. Otherwise a timer task is
 * scheduled for the configured timeout, the task is started, and the timer task is cancelled once
 * start returns. The listener and interceptor sets keep insertion order and are wrapped as
 * synchronized sets because pool threads read them.
 */
package com.belritra.datacapture.core.internal.module.https.belritra.client

import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionConfiguration
import com.belritra.datacapture.core.internal.module.https.NetworkConnectivity
import com.belritra.datacapture.core.internal.module.https.belritra.ClientTrustHolder
import com.belritra.datacapture.core.internal.module.https.belritra.DelegateHolder
import com.belritra.datacapture.core.internal.module.https.belritra.HttpsEventListener
import com.belritra.datacapture.core.internal.module.https.belritra.HttpsTaskBase
import com.belritra.datacapture.core.internal.module.https.belritra.HttpsTask
import com.belritra.datacapture.core.internal.module.https.belritra.InterceptResultEvent
import com.belritra.datacapture.core.internal.module.https.belritra.InterceptEvent
import com.belritra.datacapture.core.internal.module.https.belritra.interceptors.NetworkTypeInterceptor
import com.belritra.datacapture.core.time.TimeInterval
import java.util.Collections
import java.util.Timer
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * An Android http(s) client facade.
 *
 * @param configuration The configuration for the client.
 */
class HttpClient(configuration: NativeHttpsSessionConfiguration) : TaskRunner {

    /**
     * The configured interval is read as seconds, so 30 becomes a 30 second timeout, used later as
     * 30000 ms.
     */
    override val timeout: TimeInterval = TimeInterval.seconds(configuration.timeoutInterval)

    /**
     * The pool size is fixed at construction to the processor count, so 8 cores give 8 threads;
     * further submissions wait in the pool's queue.
     */
    override val taskExecutor: Executor =
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())

    override val taskIdGenerator: TaskIdSource = TaskIdGenerator()
    /**
     * A single Timer serves every task's timeout, so all TimeoutTimerTask instances run on its one
     * background thread.
     */
    private val timeoutTimer: Timer = Timer()

    override val sslSocketHandler: DelegateHolder = ClientTrustHolder()

    override val listeners: Set<HttpsEventListener> =
        Collections.synchronizedSet(linkedSetOf())

    override val interceptors: Set<Interceptor2> =
        Collections.synchronizedSet(linkedSetOf())

    /**
     * The dispatcher is given the client itself, so it reads the current listener set each time it
     * sends an event.
     */
    override val dispatcher: TaskEventDispatcher =
        TaskEventDispatcher(this)

    /**
     * Submits a request to the client that will be sent asynchronously.
     *
     * @param task The asynchronous task with the request to submit.
     */
    internal fun submit(task: HttpsTask) {
        val requestTask: HttpsTaskBase = task
        // Returns at once; the interceptor checks, the timeout scheduling and the task start all
        // happen later on a pool thread.
        taskExecutor.execute { runInterceptors(client = this, task = requestTask) }
    }

    /**
     * Runs the interceptors and, unless one of them blocks the task, starts it with a timeout.
     */
    private fun runInterceptors(client: HttpClient, task: HttpsTaskBase) {
        // Interceptors are checked in registration order, and the first block ends the loop.
        client.interceptors.forEach { interceptor ->
            client.dispatcher.onEvent(InterceptEvent(task, interceptor))

            val decision = client.run {
                // 1: no connection, 2: cellular connection
                when (((interceptor as NetworkTypeInterceptor).connectivity as NetworkConnectivity).connectionType()) {
                    1 -> {
                        BlockedResult("No connection")
                    }
                    2 -> {
                        // For example, with allowCellularAccess false and a cellular connection,
                        // the task gets BlockedResult("Cellular not allowed").
                        if (interceptor.allowCellularAccess.not()) {
                            BlockedResult("Cellular not allowed")
                        } else {
                            AllowedResult
                        }
                    }
                    else -> {
                        // Any connection type value other than 1 or 2 lets the task through.
                        AllowedResult
                    }
                }
            }
            // The result event is sent before the task fails, so listeners see the block decision
            // ahead of the failure.
            dispatcher.onEvent(InterceptResultEvent(task, interceptor, decision))
            if (decision is BlockedResult) {
                task.fail(decision.error)
                // Leaving the method skips the remaining interceptors, and the blocked task is
                // never scheduled for a timeout or started.
                return
            }
        }

        // This point is reached only when every interceptor allowed the task; with no interceptors
        // registered, the task goes straight to the timeout scheduling and start.
        val timeoutTask = TimeoutTimerTask(task)
        timeoutTimer.schedule(timeoutTask, timeout.asMillis())
        task.start()
        // Cancelling after start returns keeps the timer task from running later if start finished
        // before the timeout elapsed.
        timeoutTask.cancel()
    }
}
