package com.belritra.datacapture.core.common.async

/**
 * Receives the result of an asynchronous call.
 */
fun interface Callback<T> {
    fun run(result: T)
}
