/*
 * Shared do-nothing handler, used as the list button's default tap action until a real one is
 * assigned.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // Intentionally left empty
    }
}
