/*
 * Shows a frameless, non-cancelable PIN keypad dialog and returns a promise that later holds the
 * entered PIN. show() packs the validator, promise, action and title into a PinRequest and stores
 * it on a new fragment before displaying it. onCreateView inflates the layout, routes every key
 * click to the injected presenter, and then attaches itself. The presenter reads the request
 * through getEntry and pushes state back through updateState and colors and fonts through
 * applyDesign. On dismissal the fragment restores the activity orientation and detaches the
 * presenter.
 */
package ch.clx.map.pin

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import ch.app.DeferredPromise
import ch.app.HiltFragmentBase
import ch.app.PinBinding
import ch.app.PinScreenDesignParameters
import ch.app.PinViewModel
import ch.app.PromiseChain
import ch.app.Transformer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PinEntryFragment : HiltFragmentBase(), PinContract.View {

    companion object {
        private const val TAG: String = "pinDialogTag"

        fun show(
            activity: FragmentActivity,
            initialTitle: String,
            validator: Transformer<String?, String?>,
            pinStorageAction: PinStorageAction
        ): PromiseChain<String> {
            // The promise is returned before the user does anything; the presenter settles it
            // later, resolving it on an accepted submit and rejecting it on cancel or detach.
            val promise = DeferredPromise<String>()
            val request = PinPresenter.PinRequest(validator, promise, pinStorageAction, initialTitle)
            // The request and orientation are set on the instance before show, so they are in
            // place when onCreateView attaches the presenter.
            PinEntryFragment().apply {
                // Back presses and outside taps cannot close the dialog, so it closes only when
                // the presenter dismisses it.
                setCancelable(false)
                // The activity's orientation at show time is remembered so onDismiss can put it
                // back.
                savedOrientation = activity.requestedOrientation
                this.request = request
                show(activity.supportFragmentManager, TAG)
            }
            return promise
        }
    }

    @Inject
    lateinit var presenter: PinContract.Presenter

    var binding: PinBinding? = null
    private var savedOrientation: Int? = null
    var request: PinPresenter.PinRequest? = null
    /**
     * Slot index equals the digit, filled by bindDigitButtons; a slot stays null when its view is
     * not found, hence the null-safe calls on its elements.
     */
    private val digitButtons: Array<Button?> = arrayOfNulls(10)
    /**
     * Row order is enabled, then not enabled (a negative attribute means the state is absent);
     * every color array paired with this must list the enabled color first.
     */
    private val colorStates: Array<IntArray> = arrayOf(
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled)
    )
    init {
        // Set in init so the style is in place before the dialog is created.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Light)
    }


    /**
     * Called by the presenter after every change to the typed digits.
     */
    override fun updateState(viewModel: PinViewModel) {
        binding?.apply {
            titleText.text = viewModel.title
            // btn12 serves as the submit button. Its label and enabled state come from the
            // presenter.
            btn12.text = viewModel.submitButtonText
            btn12.isEnabled = viewModel.isSubmitButtonEnabled
            // btn10 is the erase key.
            btn10.isEnabled = viewModel.isEraseButtonEnabled
            // PinView uses only the length of this string, drawing one dot per character.
            pin.pin = viewModel.submittedDigits
        }
    }

    override fun getEntry(): PinPresenter.PinRequest? = request

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base result is discarded; the view comes from PinBinding instead.
        super.onCreateView(inflater, container, savedInstanceState)
         binding = PinBinding.inflate(layoutInflater).apply {
            bindCancelButton(this)
            bindSubmitButton(this)
            bindEraseButton(this)
            bindDigitButtons(this)
        }
        // Must follow the binding assignment, because attachView immediately calls updateState and
        // applyDesign, and both do nothing while binding is null.
        presenter.attachView(this)
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The orientation is restored only if the fragment is still attached to an activity and an
        // orientation was saved.
        activity?.apply { savedOrientation?.apply { requestedOrientation = this } }
        // The presenter's detachView rejects a still-pending promise with CANCELED, so the caller
        // always gets an answer even if the dialog closes without a submit.
        presenter.detachView()
        super.onDismiss(dialog)
    }

    override fun applyDesign(designParameters: PinScreenDesignParameters) {
        binding?.apply {
            applySubmitBackground(this, designParameters)
            applySubmitTextColor(this, designParameters)
            applyEraseTextColor(this, designParameters)
            applyEraseBackground(this, designParameters)
            root.setBackgroundColor(designParameters.backgroundColor)
            titleText.setTextColor(designParameters.titleTextColor)
            pin.dotColor = designParameters.dotColor
            // btn10 shares the keyboard font, but its colors come from the erase-specific helpers
            // rather than the digit colors.
            designParameters.keyboardFont.applyToButton(btn10)
            digitButtons.forEach {
                it?.apply {
                    designParameters.keyboardFont.applyToButton(this)
                    setTextColor(designParameters.keyboardTextColor)
                    setBackgroundColor(designParameters.digitButtonsBackgroundColor)
                }
            }
            designParameters.titleFont.applyToTextView(titleText)
        }
    }

    private fun applySubmitTextColor(binding: PinBinding, designParameters: PinScreenDesignParameters) {
        // A state list lets the text color follow the enabled flag that updateState toggles, with
        // no further calls.
        binding.btn12.setTextColor(
            ColorStateList(
                colorStates,
                intArrayOf(designParameters.submitButtonEnabledTextColor, designParameters.submitButtonDisabledTextColor)
            )
        )
    }

    private fun bindSubmitButton(binding: PinBinding) {
        with( binding) { btn12.setOnClickListener { presenter.onButtonClicked(PinEntryButton.SUBMIT) } }
    }

    private fun applySubmitBackground(binding: PinBinding, designParameters: PinScreenDesignParameters) {
        // A tint list recolors the button's existing background and follows the enabled state,
        // unlike the flat color used for the erase key.
        binding.btn12.backgroundTintList = ColorStateList(
            colorStates,
            intArrayOf(
                designParameters.submitButtonEnabledBackgroundColor,
                designParameters.submitButtonDisabledBackgroundColor
            )
        )
    }

    private fun applyEraseBackground(binding: PinBinding, designParameters: PinScreenDesignParameters) {
        // The erase key gets one background color whatever its enabled state.
        binding.btn10.setBackgroundColor(designParameters.eraseButtonBackgroundColor)
    }

    private fun applyEraseTextColor(binding: PinBinding, designParameters: PinScreenDesignParameters) {
        binding.btn10.setTextColor(
            ColorStateList(
                colorStates,
                intArrayOf(designParameters.eraseButtonEnabledTextColor, designParameters.eraseButtonDisabledTextColor)
            )
        )
    }

    private fun bindEraseButton(binding: PinBinding) {
        with(binding) { btn10.setOnClickListener { presenter.onButtonClicked(PinEntryButton.ERASE) } }
    }

    private fun bindCancelButton(binding: PinBinding) {
        // The app logo acts as the cancel key.
        with(binding) { appLogo.setOnClickListener { presenter.onButtonClicked(PinEntryButton.CANCEL) } }
    }

    @SuppressLint("DiscouragedApi")
    private fun bindDigitButtons(binding: PinBinding) {
        // Ids are resolved by name: btn1 to btn9 for digits 1 to 9, btn11 for 0. Index equals digit
        // because the list is sorted. An unknown name gives id 0, findViewById returns null, and the slot stays
        // null.
        PinEntryButton.getNotNullValueEnums().forEachIndexed { index, buttonName ->
            digitButtons[index] = binding.root.findViewById(
                binding.root.context.resources.getIdentifier(if (index == 0) "btn11" else "btn$index", "id",
                    binding.root.context.packageName
                )
            )
            // Each listener captures its own enum entry, so a click reports exactly that digit.
            digitButtons[index]?.setOnClickListener { presenter.onButtonClicked(buttonName) }
        }
    }
}
