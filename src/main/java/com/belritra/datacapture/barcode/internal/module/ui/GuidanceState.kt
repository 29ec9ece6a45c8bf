package com.belritra.datacapture.barcode.internal.module.ui

/** What the guidance view is telling the user. */
internal enum class GuidanceState {
    MoveAway,
    MoveCloser,
    TextOnly,
}
