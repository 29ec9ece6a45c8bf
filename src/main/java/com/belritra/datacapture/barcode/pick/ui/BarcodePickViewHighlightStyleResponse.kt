package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.core.ui.style.Brush

class BarcodePickViewHighlightStyleResponse(
    internal val brush: Brush?,
    internal val icon: Int?,
    internal val statusIconStyle: BarcodePickStatusIconStyle?
)
