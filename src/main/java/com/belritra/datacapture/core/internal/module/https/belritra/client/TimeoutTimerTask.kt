package com.belritra.datacapture.core.internal.module.https.belritra.client

import com.belritra.datacapture.core.internal.module.https.belritra.HttpsTaskBase
import java.util.TimerTask

/**
 * Cancels a task that runs past the client's timeout.
 */
internal class TimeoutTimerTask(private val task: HttpsTaskBase) : TimerTask() {
    override fun run() {
        task.cancel()
    }
}
