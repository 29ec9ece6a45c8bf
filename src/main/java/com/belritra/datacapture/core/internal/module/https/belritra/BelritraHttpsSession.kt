/*
 * Runs HTTPS requests by wrapping each one in an HttpsTask and handing it to a shared HttpClient
 * built from the session configuration. Construction registers an interceptor with the
 * cellular-access flag and a completion listener that holds this session, so both apply to every
 * task started later. The delegate sits behind a fair read-write lock, so threads can read it
 * together while a replacement waits for them and then runs alone.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import com.belritra.datacapture.core.internal.module.https.NativeHttpsRequest
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSession
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionConfiguration
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionDelegate
import com.belritra.datacapture.core.internal.module.https.NativeHttpsTask
import com.belritra.datacapture.core.internal.module.https.belritra.client.HttpClient
import com.belritra.datacapture.core.internal.module.https.belritra.interceptors.NetworkTypeInterceptor
import com.belritra.datacapture.core.internal.module.https.belritra.listeners.DelegateCompletionListener
import com.belritra.datacapture.core.internal.module.https.trusts.AllowExpiredCertificatesTrustManager
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

class BelritraHttpsSession internal constructor(configuration: NativeHttpsSessionConfiguration) : NativeHttpsSession() {
    private val configuration: NativeHttpsSessionConfiguration = configuration
    private val client = HttpClient(configuration)
    private val delegateLock = ReentrantReadWriteLock(true)

    init {
        client.addInterceptor(NetworkTypeInterceptor(configuration.allowsCellularAccess))
        client.addListener(DelegateCompletionListener(this))
    }

    override fun getConfiguration(): NativeHttpsSessionConfiguration = configuration

    /**
     * Changes the flag on every AllowExpiredCertificatesTrustManager held by the client's socket
     * handler and leaves other trust managers unchanged; a handler that is not a ClientTrustHolder
     * throws ClassCastException.
     */
    override fun shouldAllowExpiredCertificates(allowExpired: Boolean) {
        (client.sslSocketHandler as ClientTrustHolder).trustManagerHolder
            .trustManagers
            .filterIsInstance<AllowExpiredCertificatesTrustManager>()
            .forEach { it.allowExpired = allowExpired }
    }

    override fun startRequest(request: NativeHttpsRequest): NativeHttpsTask {
        // getAndIncrement hands out ids atomically, so concurrent requests never share one; for
        // example, a counter at 5 gives this task 5 and leaves 6.
        val taskId = client.taskIdGenerator.nextId.getAndIncrement()
        val sslSocketHandler = client.sslSocketHandler
        val dispatcher = client.dispatcher
        val task = HttpsTask(
            taskId,
            request,
            sslSocketHandler as ClientTrustHolder,
            dispatcher
        )

        // The task is submitted before it is returned, so it may already be running when the
        // caller receives it.
        client.submit(task)

        return task
    }

    private var delegate: NativeHttpsSessionDelegate? = null

    override fun getDelegate(): NativeHttpsSessionDelegate? = delegateLock.read { delegate }

    override fun setDelegate(newDelegate: NativeHttpsSessionDelegate?) {
        delegateLock.write { delegate = newDelegate }
    }
}
