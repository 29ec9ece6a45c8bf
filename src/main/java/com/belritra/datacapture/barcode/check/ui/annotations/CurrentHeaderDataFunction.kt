/*
 * Each call asks the annotation for a header data holder, so the result follows its current state.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

internal class CurrentHeaderDataFunction(private val annotation: BarcodeCheckInfoAnnotation) :
    () -> BarcodeCheckHeaderFooterElementDataHolder {

    override fun invoke() = annotation.dataHolderForCurrentHeader()
}
