/*
 * Reports a start to the view's listener, and does nothing when no listener is set.
 */
package com.belritra.datacapture.barcode.pick.ui

import kotlin.jvm.functions.Function0

internal class StartedListenerNotifier(private val view: BarcodePickView) : Function0<Unit> {
    override fun invoke() {
        view.listener?.onStarted(view)
    }
}
