/*
 * A shared function object that does nothing, passed wherever a callback is required.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
