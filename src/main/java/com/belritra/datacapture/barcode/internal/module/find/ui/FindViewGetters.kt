package com.belritra.datacapture.barcode.internal.module.find.ui

import android.view.View
import com.belritra.datacapture.core.common.geometry.Anchor

/* What the find view's positioners read from the view each time they place a child. */
internal typealias PreviewVisibilityGetter = () -> Boolean
internal typealias DataCaptureViewGetter = () -> View
internal typealias ShutterButtonViewGetter = () -> View
internal typealias ShowingProgressBarGetter = () -> Boolean
internal typealias ShowingTorchButtonGetter = () -> Boolean
internal typealias TorchButtonPositionGetter = () -> Anchor
