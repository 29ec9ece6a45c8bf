package com.belritra.datacapture.core.internal.module.utils

/**
 * An exponentially smoothed sample: valid once a value was added.
 */
class ValueSample(private val factor: Double) {
    private val average = Averager(factor)

    fun add(value: Long) {
        if (average.isInitialized()) average.process(value.toDouble()) else average.init(value.toDouble())
    }

    fun isValid(): Boolean = average.isInitialized()

    fun getValue(): Long = average.getValue().toLong()
}

/**
 * Exponential moving average with the weight [factor] for the value so far.
 */
class Averager(private val factor: Double) {
    private var value = 0.0
    private var initialized = false

    fun isInitialized() = initialized

    fun init(first: Double) {
        value = first
        initialized = true
    }

    fun process(next: Double) {
        value = factor * value + (1 - factor) * next
    }

    fun getValue() = value
}

internal object NoOpListener : (Long) -> Unit {
    override fun invoke(value: Long) {}
}
