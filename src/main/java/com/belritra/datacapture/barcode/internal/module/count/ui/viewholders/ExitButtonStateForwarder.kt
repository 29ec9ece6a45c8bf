package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

/** Passes a status-mode button's new expanded state on, and whether the listener is to hear of it. */
internal typealias ExitButtonStateForwarder = (expanded: Boolean, notifyListener: Boolean) -> Unit
