package com.belritra.datacapture.barcode.internal.module.count.ui.popover

import android.content.Context
import android.graphics.Color
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountNotInListActionSettings
import com.belritra.datacapture.barcode.internal.module.ui.popover.LinearPopoverButtonViewSettings

/**
 * The not-in-list popover's buttons: accept, reject and cancel, each with its action on the listener, in white on
 * the popover's background.
 */
internal object NotInListButtonFactory {
    fun create(
        context: Context,
        settings: BarcodeCountNotInListActionSettings,
        colorScheme: NativeBarcodeCountBasicOverlayColorScheme,
        listener: NotInListPopoverListener,
    ): Map<LinearPopoverButtonViewSettings, () -> Unit> = linkedMapOf(
        button(0, context.getDrawable(R.drawable.sc_ic_barcode_accepted), settings.acceptButtonText) to
            AcceptNotInListAction(listener),
        button(1, context.getDrawable(R.drawable.sc_ic_barcode_rejected), settings.rejectButtonText) to
            RejectNotInListAction(listener),
        button(2, null, settings.cancelButtonText) to CancelNotInListAction(listener),
    )

    private fun button(id: Int, icon: android.graphics.drawable.Drawable?, title: String) =
        LinearPopoverButtonViewSettings(id, Color.WHITE, icon, title, title, textColor = Color.WHITE)
}

/** The popover's buttons before any view settings are applied. */
internal object NotInListDefaults : () -> BarcodeCountNotInListActionSettings {
    override fun invoke() = BarcodeCountNotInListActionSettings()
}
