/*
 * Defines the scanner screen's presenter and view pair and the immutable state passed between
 * them. The presenter toggles the flashlight and relays scanned codes, and the view renders the
 * state, codes and font.
 */
package ch.clx.map.scanner

import ch.app.DesignFont
import ch.app.Marker
import ch.app.ViewPresenter

object ScannerContract {

    data class DesignParams(val titleFont: DesignFont)

    data class ViewModel(
        val isFlashlightOn: Boolean,
        val title: String
    )

    interface ScannerPresenter : ViewPresenter<ScannerView> {
        fun toggleFlashlight()
        fun onCodeScanned(code: String)
    }

    interface ScannerView : Marker {
        fun showState(viewModel: ViewModel)
        fun showCode(code: String)
        fun showDesignParams(designParams: DesignParams)

    }
}
