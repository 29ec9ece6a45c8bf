/*
 * Pairs an ObservableValue with one of its listeners; addListener wraps this pair in a
 * Subscription.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

internal class ListenerBinding(source: ObservableValue, listener: ValueListener) {
    val source: ObservableSource
    val listener: ValueListener

    init {
        this.source = source
        this.listener = listener
    }
}
