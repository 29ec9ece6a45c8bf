/*
 * Shows a frameless, non-cancelable dialog where the user enters an activation code, with the
 * outcome delivered through a promise. show configures the fragment and returns that promise at
 * once; onCreateView inflates the layout and attaches this fragment to the injected presenter,
 * which then calls render and applyDesign. Button taps and every code edit go to the presenter,
 * and onDismiss detaches it and restores the activity's saved orientation.
 */
package ch.app

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import ch.clx.map.activation_code_authenticator.ActivationCodeButton
import ch.clx.map.activation_code_authenticator.ActivationCodeStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ActivationCodeFragment : ComponentFragment(), ActivationCodeContract.Presenter {
    @Inject
    lateinit var presenter: ActivationCodeContract.View2

    /**
     * Orientation captured by show; null leaves the activity's orientation unchanged on dismiss.
     */
    private var savedOrientation: Int? = null
    private var pinEditText: EditText? = null
    /**
     * Null until onCreateView runs, so render and applyDesign do nothing before then.
     */
    private var binding: ScrollLayoutBinding? = null
    /**
     * Cleared after the first focus request, so later renders don't move focus back to the PIN
     * field.
     */
    private var shouldRequestFocus = true
    /**
     * The first row matches enabled views and the negated second row matches disabled ones, so
     * index 0 of each color array is the enabled color and index 1 the disabled one.
     */
    private val colorStates = arrayOf(
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled)
    )

    private var callback: ActivationCodeContract.InitialParams? = null
    /**
     * Null for any instance that show did not configure.
     */
    override val initialParams: ActivationCodeContract.InitialParams?
        get() = callback

    init {
        // The style has to be set before the dialog is created, so it is set in the initializer.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Light)
    }

    override fun render(viewModel: ActivationCodeViewModel) {
        binding?.apply {
            messageText.text = viewModel.title
            actionButton.text = viewModel.submitButtonText
            actionButton.isEnabled = viewModel.isSubmitButtonEnabled
            preparePinInput(this, viewModel.isCopyPasteAllowed)
        }
    }

    override fun applyDesign(designParameters: ActivationCodeScreenDesignParameters) {
        binding?.apply {
            root.setBackgroundColor(designParameters.backgroundColor)
            messageText.setTextColor(designParameters.titleTextColor)
            designParameters.titleFont.applyToTextView(messageText)
            pinEditText?.setTextColor(designParameters.pinColor)
            pinEditText?.apply(designParameters.pinFont::applyToTextView)
            (pinEditText?.background as GradientDrawable).also {
                context?.run {
                    it.setStroke(DimensionUtils.dpToPx(1, this), getColor(AppResources.Colors.item6))
                }
            }
            actionButton.backgroundTintList = ColorStateList(
                colorStates,
                intArrayOf(
                    designParameters.okButtonEnabledBackgroundColor,
                    designParameters.okButtonDisabledBackgroundColor
                )
            )
            actionButton.setTextColor(
                ColorStateList(
                    colorStates,
                    intArrayOf(
                        designParameters.okButtonEnabledTextColor,
                        designParameters.okButtonDisabledTextColor
                    )
                )
            )
            designParameters.buttonFont.applyToButtonWithCase(actionButton, allCaps = true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.window?.requestFeature(1)
        val binding = ScrollLayoutBinding.inflate(layoutInflater)
        binding.iconView.setOnClickListener { view ->
            presenter.onButtonClicked(ActivationCodeButton.CANCEL)
        }
        binding.actionButton.setOnClickListener { view ->
            presenter.onButtonClicked(ActivationCodeButton.SUBMIT)
        }
        // Stored before attachView, so a render issued during attachment already reaches the
        // views.
        this.binding = binding
        presenter.attachView(this)
        return this.binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        activity?.run {
            // Only restores when the fragment still has an activity.
            savedOrientation?.run(::setRequestedOrientation)
        }
        presenter.detachView()
        super.onDismiss(dialog)
    }

    private fun preparePinInput(binding: ScrollLayoutBinding, isCopyPasteAllowed: Boolean) {
        // Inflating removes the stub from its parent, so this returns on every render after the
        // first, and the layout picked by the first copy-paste flag stays.
        if (binding.stubView.parent == null) return
        binding.stubView.layoutResource =
            if (isCopyPasteAllowed) AppResources.Layouts.item1 else AppResources.Layouts.item0
        pinEditText = binding.stubView.inflate() as EditText
        pinEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Sends the whole current text on each edit.
                presenter.onCodeChanged(editable.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit
        })
        pinEditText?.setOnEditorActionListener { _, _, _ ->
            binding.actionButton.performClick()
            true
        }

        if (shouldRequestFocus) {
            pinEditText?.requestFocus()
            shouldRequestFocus = false
        }
    }

    companion object {
        val TAG = ActivationCodeFragment::class.java.simpleName

        fun show(
            activity: FragmentActivity,
            status: ActivationCodeStatus?,
        ): PromiseChain<String> {
            // Returned to the caller right away; completion depends on whoever reads
            // promiseResponse from initialParams.
            val result = DeferredPromise<String>()
            val callback = ActivationCodeContract.InitialParams(
                codeStatus = status,
                promiseResponse = result,
            )
            val fragment = ActivationCodeFragment()
            // Back presses and outside taps don't dismiss the dialog.
            fragment.isCancelable = false
            fragment.saveRequestedOrientation(activity.requestedOrientation)
            fragment.callback = callback
            fragment.show(activity.supportFragmentManager, ActivationCodeFragment.TAG)
            return result
        }

        /**
         * The saved orientation is restored on the parent activity when the dialog is dismissed.
         */
        private fun ActivationCodeFragment.saveRequestedOrientation(orientation: Int?) {
            this.savedOrientation = orientation
        }
    }
}
