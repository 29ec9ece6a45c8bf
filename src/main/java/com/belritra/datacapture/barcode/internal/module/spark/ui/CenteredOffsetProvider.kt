/*
 * Supplies half of expandedButtonHeight minus expandedButtonContentSize, the offset that centres
 * the content inside the expanded button.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

internal class CenteredOffsetProvider : Function0<Float> {
    override fun invoke(): Float =
        (SparkUiConstants.expandedButtonHeight.value - SparkUiConstants.expandedButtonContentSize.value) / 2f
    companion object {
        val instance = CenteredOffsetProvider()
    }
}
