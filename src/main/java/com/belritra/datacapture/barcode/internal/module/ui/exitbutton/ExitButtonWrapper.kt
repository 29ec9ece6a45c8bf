package com.belritra.datacapture.barcode.internal.module.ui.exitbutton

import android.view.ViewGroup
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * An exit button placed in a view: shown per [ExitButtonData.visible], it calls its exit listener.
 */
interface ExitButtonWrapper {
    fun setOnExitListener(onExit: () -> Unit)

    fun attach(parent: ViewGroup, data: ExitButtonData)

    fun updatePosition()
}

/** What an exit button is attached with. */
data class ExitButtonData(val visible: Boolean)

interface ExitButtonFactory {
    fun createButton(): ExitButtonLayout
}

object ExitButtonBottomMarginDefault : () -> Int {
    override operator fun invoke(): Int = 16.pxFromDp()
}
