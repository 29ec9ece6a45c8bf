/*
 * Combines the base service's listeners with one optional single listener that is set through the
 * deprecated setter. listeners() returns a new list with that single listener added last.
 */
package com.fensatia.sdk.internal

import android.util.Log

open class ListenerHolder<T> : PushConfigService<T>() {

    private var single: T? = null
        set(value) {
            field = value
        }

    final override fun add(value: T): PushConfigService<T> {
        // Adding the listener that currently fills the single slot clears the slot, so listeners()
        // returns it once rather than twice.
        if (value == single) {
            single = null
        }
        super.add(value)
        return this
    }

    final override fun listeners(): MutableList<T?> {
        val list: MutableList<T?> = ArrayList(super.listeners())
        single?.also { list.add(it) }
        return list
    }

    @Deprecated(
        "Support for single listeners will be deprecated in the future.",
        ReplaceWith("combinedListener.addListener(listener)")
    )
    fun setListener(listener: T?) {
        single = listener
    }


    companion object {

        @JvmStatic
        fun reportError(message: String) {
            PushLogger.log(Log.WARN, message)
        }
    }
}
