package com.belritra.datacapture.core.internal.module.utils

/**
 * Smooths the difference between two samples and reports it when it changes.
 */
class ValueSmoother(
    private val onChanged: (Long) -> Unit = NoOpListener
) {
    /**
     * Both samples use the same 0.95 factor, so their difference is not skewed by different
     * smoothing.
     */
    private val fastSample = ValueSample(0.95)
    private val slowSample = ValueSample(0.95)
    private val averager = Averager(0.95)
    private var lastValue = 0L

    /**
     * Recomputes the smoothed value and notifies the listener if it changed.
     */
    fun update() {
        synchronized(this) {
            if (!(fastSample.isValid() && slowSample.isValid())) {
                return
            }

            val calculation = fastSample.getValue() - slowSample.getValue()
            averager.apply {
                // The first difference seeds the averager instead of being blended with an empty
                // start.
                if (!isInitialized()) {
                    init(calculation.toDouble())
                } else {
                    process(calculation.toDouble())
                }
            }
            // toLong truncates toward zero: 2.9 gives 2, -2.9 gives -2.
            val newValue = averager.getValue().toLong()
            // lastValue starts at 0, so a first result of 0 is not reported.
            if (lastValue == newValue) {
                return
            }
            lastValue = newValue
            onChanged(lastValue)
        }
    }
}
