/*
 * A no-op callback, used as the default completion for showGuidanceAndThen.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

internal class NoOpAction5 : () -> Unit {
    override fun invoke() {}
}
