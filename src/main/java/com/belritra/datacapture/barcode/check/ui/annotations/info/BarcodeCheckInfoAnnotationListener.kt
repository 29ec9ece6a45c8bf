package com.belritra.datacapture.barcode.check.ui.annotations.info

import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckInfoAnnotation

/**
 * Every callback has an empty default body, so an implementation overrides only the taps it
 * handles and silently ignores the rest. The icon callbacks also receive the body component and a
 * componentIndex, so one listener can tell apart taps on different components of the same
 * annotation.
 */
interface BarcodeCheckInfoAnnotationListener {

    /**
     * Called when the infoAnnotation popup is tapped.
     *
     * @param annotation that was tapped.
     */
    fun onInfoAnnotationTapped(annotation: BarcodeCheckInfoAnnotation) {}

    /**
     * Called when the header is tapped.
     *
     * @param annotation that contains the tapped header.
     */
    fun onInfoAnnotationHeaderTapped(annotation: BarcodeCheckInfoAnnotation) {}

    /**
     * Called when the footer is tapped.
     *
     * @param annotation that contains the tapped footer.
     */
    fun onInfoAnnotationFooterTapped(annotation: BarcodeCheckInfoAnnotation) {}

    /**
     * Called when the left icon of a body component is tapped.
     *
     * @param annotation that contains the tapped body.
     * @param component that contains the tapped icon.
     * @param componentIndex of the tapped icon.
     */
    fun onInfoAnnotationLeftIconTapped(
        annotation: BarcodeCheckInfoAnnotation,
        component: BarcodeCheckInfoAnnotationBodyComponent,
        componentIndex: Int
    ) {
    }

    /**
     * Called when the right icon of a body component is tapped.
     *
     * @param annotation that contains the tapped body.
     * @param component that contains the tapped icon.
     * @param componentIndex of the tapped icon.
     */
    fun onInfoAnnotationRightIconTapped(
        annotation: BarcodeCheckInfoAnnotation,
        component: BarcodeCheckInfoAnnotationBodyComponent,
        componentIndex: Int
    ) {
    }
}
