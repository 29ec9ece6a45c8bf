package com.belritra.datacapture.core.internal.module.utils

/**
 * Holds a cached value together with the function that creates it.
 */
internal class LazyValue(
    var initializer: (() -> Any)
) {
    /**
     * Starts null; this class never calls initializer itself.
     */
    var cachedValue: Any? = null
}
