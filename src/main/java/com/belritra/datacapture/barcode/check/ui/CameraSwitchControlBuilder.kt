package com.belritra.datacapture.barcode.check.ui

import android.content.Context
import com.belritra.datacapture.core.ui.control.CameraSwitchControl

/**
 * Builds the check view's camera switch control for a context, or none when there is no second
 * camera (CameraSwitchControlFactory).
 */
typealias CameraSwitchControlBuilder = (Context) -> CameraSwitchControl?
