/*
 * Builds a new body data holder from the annotation's current state on each call, so changes made
 * between calls show up in the next result. Each body row becomes a row holder that carries its
 * index, the total row count, the annotation's width and tappability, and an icon tap listener
 * bound to that row and index. The background and width are read once for the outer holder and
 * read again for each row.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

internal class BodyDataHolderFactory(
    private val annotation: BarcodeCheckInfoAnnotation,
) : () -> BarcodeCheckBodyElementDataHolder {

    override fun invoke(): BarcodeCheckBodyElementDataHolder {
        val backgroundColor = annotation.backgroundColor
        val width = annotation.width
        // An empty body gives an empty row list rather than an error; with three rows, the indexes
        // run 0 to 2 and bodyRowsCount is 3.
        val rowHolders = annotation.body.mapIndexed { index, row ->
            BarcodeCheckBodyElementRowDataHolder(
                index = index,
                bodyRowsCount = annotation.body.size,
                bodyElement = row,
                isEntireAnnotationTappable = annotation.isEntireAnnotationTappable,
                width = annotation.width,
                iconTapped = BodyElementIconTapListener(
                    annotation = annotation,
                    index = index,
                    component = row,
                ),
            )
        }

        return BarcodeCheckBodyElementDataHolder(
            backgroundColor = backgroundColor,
            width = width,
            bodyElements = rowHolders,
        )
    }
}
