package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

/**
 * A parameterless callback whose invoke does nothing.
 */
internal object NoOpUnitAction : () -> Unit {
    override fun invoke() {}
}
