/*
 * Gives internal code a read-only _activeMode extension property on DataCaptureContext that
 * returns a DataCaptureMode.
 */
package com.belritra.datacapture.core.internal.sdk.capture

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode

@get:Suppress("FunctionName")
internal val DataCaptureContext._activeMode: DataCaptureMode
    get() = this._activeMode
