/*
 * Turns scan button actions into presenter calls on the collapsed button's callbacks, chosen by
 * enum ordinal: 1 tap, 6 swipe up, 7 swipe down, 8 pressed, 9 released.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button

import com.belritra.datacapture.barcode.internal.module.spark.ui.ScanButtonAction
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter

internal class SparkScanStateActionHandler(
    private val targetButton: CollapsedScanButton
) : (ScanButtonAction) -> Unit {

    // Dispatches on the action's position within ScanButtonAction.
    override fun invoke(action: ScanButtonAction) {
        // Because this matches ordinals, reordering ScanButtonAction changes which call fires;
        // other ordinals and a null callbacks do nothing.
        when (action.ordinal) {
            1 ->
                (targetButton.callbacks as SparkScanViewPresenter?)?.onScanButtonTapped()

            6 ->
                (targetButton.callbacks as SparkScanViewPresenter?)?.onScanButtonSwipedUp()

            7 ->
                (targetButton.callbacks as SparkScanViewPresenter?)?.onScanButtonSwipedDown()

            8 ->
                (targetButton.callbacks as SparkScanViewPresenter?)?.onScanButtonPressedChanged(true)

            9 ->
                (targetButton.callbacks as SparkScanViewPresenter?)?.onScanButtonPressedChanged(false)

            else ->
                Unit
        }
    }
}
