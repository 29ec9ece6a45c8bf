package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

/**
 * Empty callback used as the finish step in GuidanceMessageHelper's functions.
 */
internal object NoOpFinishAction : () -> Unit {
    override fun invoke() {}
}
