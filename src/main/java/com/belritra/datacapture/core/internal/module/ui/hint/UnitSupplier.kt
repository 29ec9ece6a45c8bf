/*
 * A single shared no-argument function that does nothing when invoked.
 */
package com.belritra.datacapture.core.internal.module.ui.hint

internal object UnitSupplier : () -> Unit {
    override fun invoke() {}
}
