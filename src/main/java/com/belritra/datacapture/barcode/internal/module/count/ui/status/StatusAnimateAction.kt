/*
 * Callback that shows the given view's status image, animated or instantly as configured.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.status

internal class StatusAnimateAction(
    val statusView: StatusIconView,
    val animate: Boolean
) : () -> Unit {

    override fun invoke() {
        statusView.animateStatus(true, animate)
    }
}
