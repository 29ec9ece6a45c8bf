/*
 * Lambda giving half of icon size plus two margins, e.g. (24+16)/2=20.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon

internal val CenterOffsetProvider =
    { (StatusIconDimens.iconSize.value.toInt() + StatusIconDimens.iconMargin.value.toInt() * 2) / 2.0f }
