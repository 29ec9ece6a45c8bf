package com.belritra.datacapture.core.internal.module.https.belritra.client

import com.belritra.datacapture.core.internal.module.https.belritra.DelegateHolder
import com.belritra.datacapture.core.internal.module.https.belritra.HttpsEventListener
import com.belritra.datacapture.core.time.TimeInterval
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs HTTPS tasks: their executor, ids, trust, listeners and interceptors.
 */
interface TaskRunner {
    val timeout: TimeInterval
    val taskExecutor: Executor
    val taskIdGenerator: TaskIdSource
    val sslSocketHandler: DelegateHolder
    val listeners: Set<HttpsEventListener>
    val interceptors: Set<Interceptor2>
    val dispatcher: TaskEventDispatcher

    fun addInterceptor(interceptor: Interceptor2) {
        (interceptors as MutableSet<Interceptor2>).add(interceptor)
    }

    fun addListener(listener: HttpsEventListener) {
        (listeners as MutableSet<HttpsEventListener>).add(listener)
    }
}

/** Looks at a task before it runs and decides whether it may. */
interface Interceptor2

interface InterceptorDecision

internal object AllowedResult : InterceptorDecision {
    override fun toString() = "Allow"
}

interface TaskIdSource {
    val nextId: AtomicInteger
}

internal object IdGeneratorHolder {
    val sharedCounter: Lazy<AtomicInteger> = lazy { AtomicInteger() }
}
