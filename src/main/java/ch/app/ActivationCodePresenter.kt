/*
 * Drives an activation-code entry screen and returns the entered code through a promise held in
 * the view's initial params. On attach it reads the minimum code length from configuration,
 * renders the first state and sends theme colors and fonts to the view. Each text change stores
 * the input and re-renders, so the submit button turns on once the code is long enough. Submit
 * resolves the promise with the normalised code, cancel rejects it with CANCELED, and both then
 * dismiss the view. attachView must run before any callback, because the status and promise come
 * from the attached view.
 */
package ch.app

import ch.clx.map.activation_code_authenticator.ActivationCodeAuthenticatorError
import ch.clx.map.activation_code_authenticator.ActivationCodeButton
import ch.clx.map.activation_code_authenticator.ActivationCodeStatus
import ch.clx.map.app.BuildType
import java.util.Locale
import javax.inject.Inject

class ActivationCodePresenter @Inject constructor(
    private val textProvider: ConfigStore,
    private val configurationProvider: ConfigurationStore,
    private val designProvider: ThemeColors,
    private val buildTypeProvider: BuildTypeProvider,
) : BaseViewPresenter<ActivationCodeContract.Presenter>(),
    ActivationCodeContract.View2 {

    /**
     * Null until the first onCodeChanged; while it is null, submit returns without resolving and
     * the submit button stays disabled.
     */
    private var enteredCode: String? = null
    /**
     * Stays 0 until attachView loads the configured value.
     */
    private var minCodeLength: Int = 0

    private val currentView: ActivationCodeContract.InitialParams?
        get() = view.initialParams

    /**
     * Throws a NullPointerException if the view has no initialParams, so submit and cancel need
     * them to be set.
     */
    private val resultDeferred: DeferredPromise<String>
        get() = currentView!!.promiseResponse

    override fun attachView(view: ActivationCodeContract.Presenter) {
        super.attachView(view)

        // Loaded before refreshView so that the enabled check uses the configured length and not
        // the initial 0.
        minCodeLength = configurationProvider.getRequired("ActivationCodeAuthenticator", ActivationCodeRules::class.java).minActivationCodeLength
        refreshView()

        view.applyDesign(
            ActivationCodeScreenDesignParameters(
                backgroundColor = designProvider.primaryColor,
                titleTextColor = designProvider.secondaryColor,
                pinColor = designProvider.secondaryColor,
                okButtonEnabledTextColor = designProvider.successColor,
                okButtonDisabledTextColor = designProvider.warningColor,
                okButtonEnabledBackgroundColor = designProvider.errorColor,
                okButtonDisabledBackgroundColor = designProvider.successColor,
                titleFont = designProvider.secondaryFont,
                pinFont = designProvider.hintFont,
                buttonFont = designProvider.bodyFont,
            ),
        )
    }

    private fun refreshView() {
        val code = enteredCode
        // With a minimum of 8, "ABCD1234" enables submit and "ABC" does not; copy-paste is allowed
        // only on DEBUG builds, and submittedValue is always rendered empty.
        val viewState = ActivationCodeViewModel(
            title = getStatusMessage(currentView?.codeStatus),
            submittedValue = "",
            submitButtonText = textProvider.getValue("ActivationCodeActivator", "button_ok"),
            isSubmitButtonEnabled = code != null && code.length >= minCodeLength,
            isCopyPasteAllowed = buildTypeProvider.buildType == BuildType.DEBUG,
        )
        view.render(viewState)
    }

    private fun getStatusMessage(status: ActivationCodeStatus?): String {
        // INVALID and EXPIRED pick error texts; null or any other status shows the normal dialog
        // title.
        val messageKey = when (status) {
            ActivationCodeStatus.INVALID -> "invalidCodeError"
            ActivationCodeStatus.EXPIRED -> "expiredCodeError"
            else -> "dialogTitle"
        }

        return textProvider.getValue("ActivationCodeActivator", messageKey)
    }

    private fun cancel() {
        resultDeferred.reject(ActivationCodeAuthenticatorError.CANCELED)
        view.dismiss()
    }

    private fun submit() {
        val code = enteredCode ?: return
        // The trim drops leading and trailing characters up to and including space, control
        // characters among them, and Locale.ROOT makes upper-casing independent of the device
        // locale, so " ab12 " resolves as "AB12".
        resultDeferred.resolve(code.trim { it <= ' ' }.uppercase(Locale.ROOT))
        view.dismiss()
    }

    override fun onCodeChanged(input: String) {
        enteredCode = input
        refreshView()
    }

    /**
     * Buttons other than SUBMIT and CANCEL are ignored.
     */
    override fun onButtonClicked(button: ActivationCodeButton) {
        when (button) {
            ActivationCodeButton.SUBMIT -> {
                submit()
            }

            ActivationCodeButton.CANCEL -> {
                cancel()
            }

            else -> {}
        }
    }
}
