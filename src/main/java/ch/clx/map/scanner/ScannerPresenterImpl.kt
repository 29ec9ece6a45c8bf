/*
 * Presents the scanner screen from configuration. The initial flashlight flag and the title are
 * read once at construction. Attaching a view pushes the current state and the secondary font, and
 * later events update that view.
 */
package ch.clx.map.scanner

import ch.app.BaseViewPresenter
import ch.app.ConfigStore
import ch.app.ConfigurationStore
import ch.app.ScanSettings
import ch.app.ThemeColors
import javax.inject.Inject

class ScannerPresenterImpl @Inject constructor(
    configurationStore: ConfigurationStore,
    translationProvider: ConfigStore,
    private val designProvider: ThemeColors
) : BaseViewPresenter<ScannerContract.ScannerView>(), ScannerContract.ScannerPresenter {


    private val scanSettings =
        configurationStore.getOptional("Scanner", ScanSettings::class.java) ?: ScanSettings()
    private val isFlashlightOff = scanSettings.isFlashlightOff

    private val title = translationProvider.getValue("Scanner","title")

    /**
     * Inverts the configured flag, so a setting of isFlashlightOff = true starts with
     * isFlashlightOn = false.
     */
    private var viewModel: ScannerContract.ViewModel =
        ScannerContract.ViewModel(!isFlashlightOff, title)

    override fun attachView(view: ScannerContract.ScannerView) {
        super.attachView(view)
        view.showState(viewModel)
        view.showDesignParams(ScannerContract.DesignParams(designProvider.getSecondaryFont()))
    }

    override fun toggleFlashlight() {
        // Replaces the state with a copy, so the view gets a new ViewModel with the title
        // unchanged.
        viewModel = viewModel.copy(isFlashlightOn = !viewModel.isFlashlightOn)
        view.showState(viewModel)
    }

    override fun onCodeScanned(code: String) {
        view.showCode(code)
    }
}
