/*
 * Records an augmentation awaiting removal, when to remove it, and whether its annotation was
 * showing.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

data class BarcodeCheckPendingRemovalData(
    val removeAtTimestamp: Long,
    val wasAnnotationShowing: Boolean,
    val augmentationData: AugmentationData,
)
