/*
 * Drives the PIN keypad: it buffers typed digits, derives the view model from them, and settles
 * the request's promise. attachView must run first. It reads the minimum and maximum lengths from
 * the "Pin" policy, builds the initial state from the request supplied by the view, and pushes
 * colors and fonts. Clicks then arrive through onButtonClicked to append, erase, submit or cancel,
 * and each change is republished through updateState. detachView clears the buffer and rejects a
 * promise that is still pending.
 */
package ch.clx.map.pin

import ch.app.BaseViewPresenter
import ch.app.ConfigStore
import ch.app.ConfigurationStore
import ch.app.DeferredPromise
import ch.app.LongArrayCallback
import ch.app.PinPolicy
import ch.app.PinScreenDesignParameters
import ch.app.PinViewModel
import ch.app.ThemeColors
import ch.app.Transformer
import javax.inject.Inject

class PinPresenter @Inject constructor(
    private val stringProvider: ConfigStore,
    private val configurationProvider: ConfigurationStore,
    private val designProvider: ThemeColors,
    private val vibratorService: LongArrayCallback) :
    BaseViewPresenter<PinContract.View>(),  PinContract.Presenter {

    /**
     * Holds the title and submit label; the digit-dependent fields are recomputed from input on
     * every update. It stays null when no request exists at attach time, and then every update
     * does nothing.
     */
    private var state: PinViewModel? = null
    private var maxLength: Int = 0
    private var minLength: Int = 0
    /**
     * The typed digits, never longer than maxLength.
     */
    private val input = StringBuilder()
    private val vibrationPattern: LongArray = longArrayOf(100, 100, 100, 100)
    private val vibrationIndex: Int = -1

    /**
     * Read through the view on each access, so it is only available while a view is attached.
     */
    val request
        get() = view.getEntry()


    private fun getPromise(): DeferredPromise<String> = request!!.promiseResponse

    /**
     * Both authenticate actions share one label.
     */
    private fun getSubmitLabel(action: PinStorageAction): String =
        when (action) {
            PinStorageAction.SET_PIN -> stringProvider.getValue("Pin", "pin_setpin_ok_button")
            PinStorageAction.CONFIRM_PIN -> stringProvider.getValue("Pin", "pin_confirmpin_ok_button")
            PinStorageAction.AUTHENTICATE_PIN, PinStorageAction.AUTHENTICATE_CHANGE_PIN -> stringProvider.getValue("Pin", "pin_authenticatepin_ok_button")
        }

    private fun onCancel() {
        // While confirming, cancel rejects with GOBACK instead of CANCELED.
        if (request?.pinStorageAction == PinStorageAction.CONFIRM_PIN) {
            getPromise().reject(PinError.GOBACK)
        } else {
            request?.promiseResponse?.reject(PinError.CANCELED)
        }
        // Dismissal goes through the fragment's onDismiss, which calls detachView.
        view.dismiss()
    }

    private fun onSubmit() {
        // The validator returns null to accept the PIN, or a message to refuse it. A message
        // becomes the new title, clears the digits and vibrates, for example reshowing the keypad
        // with no dots. Null resolves the promise with the digits and closes the dialog.
        request?.validator?.invoke(input.toString())?.apply {
            state = state?.copy(title = this)
            input.setLength(0)
            updateState(state)
            vibratorService.vibrate(vibrationPattern, vibrationIndex)
        } ?: run {
            getPromise().resolve(input.toString())
            view.dismiss()
        }
    }

    private fun appendDigit(value: Int) {
        // With maxLength 6, a seventh digit press leaves input unchanged, but the state is still
        // republished.
        if (input.length < maxLength) {
            input.append(value)
        }
        // With minLength 4 and three digits typed, the view gets "000" with submit disabled and
        // erase enabled.
        updateState(state)
    }

    private fun eraseDigit() {
        val length = input.length
        if (length > 0) {
            input.setLength(length - 1)
        }
        updateState(state)
    }

    override fun attachView(view: PinContract.View) {
        super.attachView(view)
        // The policy is required, and both lengths are refreshed on every attach.
        with(configurationProvider.getRequired("Pin", PinPolicy::class.java)) {
            minLength = minPinLength
            maxLength = maxPinLength
        }
        // Starts with no digits and both keys disabled; updateState on the next line recomputes
        // these from input.
        request?.apply { state = PinViewModel(title, "", isSubmitButtonEnabled = false, isEraseButtonEnabled = false, submitButtonText = getSubmitLabel(pinStorageAction)) }
        updateState(this.state)
        // The arguments are positional, so their order must match the PinScreenDesignParameters
        // constructor.
        view.applyDesign(
            PinScreenDesignParameters(
                designProvider.successColor,
                designProvider.warningColor,
                designProvider.errorColor,
                designProvider.successColor,
                designProvider.secondaryColor,
                designProvider.warningColor,
                designProvider.primaryColor,
                designProvider.primaryColor,
                designProvider.primaryColor,
                designProvider.secondaryColor,
                designProvider.errorColor,
                designProvider.secondaryColor,
                designProvider.hintFont,
                designProvider.secondaryFont
            )
        )
    }

    // Entered digits are shown masked, one placeholder character per digit
    private fun updateState(viewModel: PinViewModel?): Unit? =
        viewModel?.copy(
            submittedDigits = String(CharArray(input.length)).replace('\u0000', '0'),
            isSubmitButtonEnabled = input.length >= minLength,
            isEraseButtonEnabled = input.length > 0
        )?.let { view.updateState(it) }

    override fun onButtonClicked(button: PinEntryButton) {
        when (button) {
            PinEntryButton.ERASE ->eraseDigit()
            PinEntryButton.SUBMIT -> onSubmit()
            PinEntryButton.CANCEL -> onCancel()
            PinEntryButton.ZERO, PinEntryButton.ONE, PinEntryButton.TWO, PinEntryButton.THREE,
            PinEntryButton.FOUR, PinEntryButton.FIVE,PinEntryButton.SIX,PinEntryButton.SEVEN, PinEntryButton.EIGHT, PinEntryButton.NINE ->
                button.value?.apply { appendDigit(this)  }
        }
    }

    override fun detachView() {
        input.setLength(0)
        request?.promiseResponse?.let {
            // Only a pending promise is rejected, so a result already resolved or rejected is left
            // as it is.
            if (it.isPending) {
                it.reject(PinError.CANCELED)
            }
        }
        super.detachView()
    }

    /**
     * The validator maps the entered PIN to an error title, or to null to accept it.
     */
    class PinRequest(val validator: Transformer<String?, String?>, val promiseResponse: DeferredPromise<String>, val pinStorageAction: PinStorageAction, val title: String)
}
