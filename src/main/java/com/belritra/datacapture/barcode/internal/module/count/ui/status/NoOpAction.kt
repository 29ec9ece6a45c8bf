/*
 * A callback of type () -> Unit whose invocation does nothing.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.status

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // NO-OP
    }
}
