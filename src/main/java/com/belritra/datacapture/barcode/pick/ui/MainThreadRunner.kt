/*
 * Wraps the given lambda in FunctionRunnable and hands it to the view's runOnMainThread extension,
 * so callers can pass plain lambdas.
 */
package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

internal class MainThreadRunner(private val view: BarcodePickView) : Function1<Function0<Unit>, Unit> {
    override fun invoke(runnable: Function0<Unit>) {
        view.runOnMainThread(FunctionRunnable(runnable))
    }
}
