package com.belritra.datacapture.core.internal.module.source.api2

import android.os.Handler
import java.util.concurrent.Executor

/**
 * Adapts a Handler to Executor by posting each task to the handler's thread; null tasks are
 * ignored.
 */
class HandlerExecutor(val handler: Handler) : Executor {
    override fun execute(runnable: Runnable?) {
        runnable?.also { handler.post(it) }
    }
}
