package com.belritra.datacapture.barcode.internal.module.find.ui

import android.view.View

/* What the cards' positioner reads from the find view each time it places them. */
internal typealias ViewVisibilityGetter = () -> Boolean
internal typealias ShutterButtonReferenceViewGetter = () -> View
internal typealias ProgressBarReferenceViewGetter = () -> View
