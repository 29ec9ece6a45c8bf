package com.belritra.datacapture.barcode.pick.ui

internal class FunctionRunnable(private val block: kotlin.jvm.functions.Function0<Unit>) : Runnable {
    override fun run() {
        block()
    }
}
