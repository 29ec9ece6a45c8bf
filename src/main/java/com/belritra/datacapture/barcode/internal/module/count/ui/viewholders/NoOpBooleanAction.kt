/*
 * A (Boolean) -> Unit that ignores its argument and does nothing.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

internal object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {

    }
}
