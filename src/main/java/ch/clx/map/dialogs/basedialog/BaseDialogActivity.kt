/*
 * Turns a DialogState into a dialog screen and routes button presses to an injected presenter.
 * onCreate inflates the layout, registers the four standard buttons in buttonsByAction, locks
 * orientation, attaches to the presenter and renders the model taken from the intent extra.
 * onNewIntent renders again with the new extra. When DialogPresenter is attached, it calls back
 * applyDesignParameters to style the views, and render or dismiss to show or close the dialog.
 * Rendering uses a WebView for HTML text and a TextView otherwise, shows only buttons that have a
 * matching choice, and lays them out in a row or a column depending on how many are visible.
 */
package ch.clx.map.dialogs.basedialog

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Xml
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import ch.app.DeviceProperties2
import ch.app.DialogState
import ch.app.DialogResult
import ch.app.DialogStyle
import ch.app.ScreenActivity
import ch.app.HtmlTagDetector
import ch.clx.map.dialogs.basedialog.BaseDialogContract.BaseDialogPresenter
import ch.clx.map.dialogs.basedialog.BaseDialogContract.BaseDialogView
import selrinix.map.core.R
import selrinix.map.core.databinding.ActivityDialogLayoutBinding
import java.util.EnumMap
import javax.inject.Inject

/**
 * Shows the DialogState from the intent extra and reports each button press to the presenter as an
 * ActivityDialogAction.
 */
abstract class BaseDialogActivity<T : DialogState> : ScreenActivity(), BaseDialogPresenter<T> {

    /**
     * HTML_CONTENT_OPEN must match the payload's content div character for character; otherwise
     * addPlatformAttribute leaves the HTML unchanged.
     */
    companion object {
        internal const val HTML_CONTENT_OPEN = "<div id=\"content\">"
        internal const val HTML_CONTENT_PLATFORM_OPEN = "<div id=\"content\" data-platform=\"android\">"
        const val EXTRA_DATA = "data"
    }

    /**
     * Nullable so that applyDesignParameters and render do nothing if they are called before
     * onCreate assigns it.
     */
    private var binding: ActivityDialogLayoutBinding? = null

    @Inject
    lateinit var deviceProperties: DeviceProperties2

    /**
     * Adds the Android platform attribute to the content container of the HTML.
     */
    internal fun String.addPlatformAttribute(): String {
        return replace(HTML_CONTENT_OPEN, HTML_CONTENT_PLATFORM_OPEN)
    }

    /**
     * Uses the choice's name by default. The !! requires callers to invoke this only when a
     * DISMISS_ALL choice exists, which bindDismissButton checks first.
     */
    protected open fun T.getDismissAllLabel(): String {
        return findChoice(ActivityDialogAction.DISMISS_ALL)!!.name
    }

    protected open fun getViewModelFromIntent(intent: Intent): T? {
        // Returns null when the extra is missing or is not a DialogState, and render then
        // dismisses.
        return intent.getSerializableExtra(EXTRA_DATA) as? T
    }

    /**
     * Must be set before onCreate runs, because onCreate attaches to it right away.
     */
    abstract var presenter: BaseDialogView<T>

    /**
     * Holds only POSITIVE, OPEN, NEGATIVE and NEUTRAL. The next and dismiss buttons are bound
     * separately, so dispatchButtonAction never handles them.
     */
    protected val buttonsByAction = EnumMap<ActivityDialogAction, Button>(ActivityDialogAction::class.java)

    /**
     * Locks the screen orientation: tablets keep the current one, other devices use portrait.
     */
    private fun lockOrientation() {
        // If an orientation is reported as neither landscape nor portrait, a tablet gets
        // SCREEN_ORIENTATION_UNSPECIFIED.
        requestedOrientation = when {
            deviceProperties.isTablet -> when (resources.configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                Configuration.ORIENTATION_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }

            else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Buttons are registered before render runs, because bindButtons iterates this map.
        val binding = ActivityDialogLayoutBinding.inflate(layoutInflater)
        buttonsByAction[ActivityDialogAction.POSITIVE] = binding.dialogBtnPositive
        buttonsByAction[ActivityDialogAction.OPEN] = binding.dialogBtnOpen
        buttonsByAction[ActivityDialogAction.NEGATIVE] = binding.dialogBtnNegative
        buttonsByAction[ActivityDialogAction.NEUTRAL] = binding.dialogBtnNeutral
        this.binding = binding
        setContentView(binding.root)
        // Keep the dialog open when touching outside of it
        setFinishOnTouchOutside(false)
        // Hides the AppCompat title view. The !! makes onCreate throw if the theme provides no
        // such view.
        findViewById<View>(androidx.appcompat.R.id.title)!!.visibility = GONE
        lockOrientation()

        // Attaching before the first render matters: DialogPresenter.attachView triggers
        // applyDesignParameters, which reads each button's tag to choose its style, and bindButton
        // later replaces that tag with a DialogResult.
        presenter.attachView(this)
        render(getViewModelFromIntent(intent))
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Replaces the content and buttons in place with the new payload and does not attach the
     * presenter again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        render(getViewModelFromIntent(intent))
    }

    /**
     * Applies the style to the title, message and background, then to every Button in the
     * container, including the next and dismiss buttons. Buttons tagged with the
     * secondary_action_button string get the secondary style and all others the primary style, but
     * both backgrounds are tinted with buttonsColor.
     */
    override fun applyDesignParameters(designParameters: DialogStyle) {
        binding?.dialogTitle?.apply {
            setTextColor(designParameters.titleTextColor)
            designParameters.titleFont.applyToTextView(this)
        }
        binding?.dialogText?.apply {
            setTextColor(designParameters.messageTextColor)
            designParameters.messageFont.applyToTextView(this)
        }
        binding?.root?.apply {
            setBackgroundColor(designParameters.backgroundColor)
        }
        binding?.dialogButtonsContainer?.apply {
            for (i in 0 until childCount) {
                (getChildAt(i) as? Button)?.let { button ->
                    designParameters.buttonsFont.applyToButton(button)
                    if (button.tag == getString(R.string.secondary_action_button)) {
                        styleSecondaryButton(button, designParameters)
                    } else {
                        stylePrimaryButton(button, designParameters)
                    }
                }
            }
        }
    }

    /**
     * For example, "<div id=\"content\">x</div>" becomes "<html><div id=\"content\"
     * data-platform=\"android\">x</div></html>".
     */
    private fun formatHtml(content: String): String {
        return "<html>$content</html>".addPlatformAttribute()
    }

    protected fun populateContent(binding: ActivityDialogLayoutBinding, model: T) {
        binding.dialogTitle.text = model.title

        // JavaScript is switched off again on every render, before any payload is loaded.
        binding.dialogWebView.settings.javaScriptEnabled = false
        // Exactly one of the WebView and the scroll view ends up visible, depending on whether the
        // text contains HTML tags.
        if (HtmlTagDetector.containsHtmlTags(model.text)) {
            binding.scrollView.visibility = GONE
            binding.dialogWebView.visibility = VISIBLE
            // Passes null for both the base URL and the history URL, and loads the markup as a
            // UTF-8 string.
            binding.dialogWebView.loadDataWithBaseURL(
                null, formatHtml(model.text),
                "text/html", Xml.Encoding.UTF_8.name, null
            )
        } else {
            binding.dialogWebView.visibility = GONE
            binding.scrollView.visibility = VISIBLE
            binding.dialogText.text = model.text
        }
        bindButtons(binding, model)
    }

    /**
     * Click listeners are set again on every render so that they capture the current model's
     * identifier.
     */
    private fun bindButtons(binding: ActivityDialogLayoutBinding, model: T) {
        buttonsByAction.forEach { (action, button) -> bindButton(action, button, model) }
        buttonsByAction.values.forEach { button -> button.setOnClickListener { dispatchButtonAction(it, model.identifier) } }
        bindDismissButton(binding, model)
        bindNextButton(binding, model)

        // Runs last, after every button's visibility has been decided, because it counts visible
        // buttons.
        layoutButtons(binding)
    }

    private fun layoutButtons(binding: ActivityDialogLayoutBinding) {
        // With more than two visible buttons all of them get wrap_content width and the container
        // switches to vertical orientation; otherwise the first two buttons share the row
        val visibleButtons = binding.dialogButtonsContainer.children.filterIsInstance<Button>()
            .filter { it.visibility == View.VISIBLE }.toList()
        // The last visible button's layout parameters are copied as the template for all the
        // others.
        val lastButton = visibleButtons.lastOrNull()
        val params = (lastButton?.layoutParams as LinearLayout.LayoutParams)
        val buttonsParameters = LinearLayout.LayoutParams(params)
        // For example, visible positive, negative and neutral buttons make three, so the container
        // turns vertical with wrap_content widths; positive plus next makes two, so the row stays
        // horizontal.
        if (visibleButtons.size > 2) {
            applyWrapContentWidth(visibleButtons, buttonsParameters)
            binding.dialogButtonsContainer.orientation = LinearLayout.VERTICAL
        } else {
            binding.dialogButtonsContainer.orientation = LinearLayout.HORIZONTAL
            // Removes the first button's start margin and gives only the second one a margin_4
            // start, so a single gap separates them.
            clearStartMargin(visibleButtons.first(), buttonsParameters)
            setSecondButtonSpacing(visibleButtons, buttonsParameters)
        }
    }

    private fun applyWrapContentWidth(visibleButtons: List<Button>, buttonsParameters: LinearLayout.LayoutParams) {
        buttonsParameters.width = LinearLayout.LayoutParams.WRAP_CONTENT
        visibleButtons.forEach { button -> button.layoutParams = buttonsParameters }
    }

    private fun clearStartMargin(button: Button, buttonsParameters: LinearLayout.LayoutParams) {
        buttonsParameters.marginStart = 0
        button.layoutParams = buttonsParameters
    }

    private fun setSecondButtonSpacing(visibleButtons: List<Button>, buttonsParameters: LinearLayout.LayoutParams) {
        // With a single visible button this is null and nothing changes.
        val secondButton = visibleButtons.getOrNull(1)
        secondButton?.let { button ->
            val layoutParams = LinearLayout.LayoutParams(buttonsParameters.width, buttonsParameters.height, buttonsParameters.weight)
            layoutParams.topMargin = buttonsParameters.topMargin
            layoutParams.bottomMargin = buttonsParameters.bottomMargin
            layoutParams.gravity = buttonsParameters.gravity
            layoutParams.marginStart = resources.getDimensionPixelOffset(R.dimen.margin_4)
            button.layoutParams = layoutParams
        }
    }

    /**
     * A missing choice hides the button and sets its tag to null, so dispatchButtonAction ignores
     * clicks on it. The button keeps any earlier text.
     */
    private fun bindButton(action: ActivityDialogAction, button: Button, model: T) {
        val choice = model.findChoice(action)
        button.tag = choice
        choice?.let { button.text = it.name }
        button.visibility = choice?.let { VISIBLE } ?: GONE
    }

    /**
     * The next click reports ActivityDialogAction.NEXT directly and never reads the choice's
     * result.
     */
    private fun bindNextButton(binding: ActivityDialogLayoutBinding, model: T) {
        val nextChoice = model.findChoice(ActivityDialogAction.NEXT)
        nextChoice?.let {
            binding.dialogBtnNext.text = it.name
            binding.dialogBtnNext.setOnClickListener { onNext(model.identifier) }
        }
        binding.dialogBtnNext.visibility = nextChoice?.let { VISIBLE } ?: GONE
    }

    /**
     * The label comes from getDismissAllLabel, which subclasses may override.
     */
    private fun bindDismissButton(binding: ActivityDialogLayoutBinding, model: T) {
        val dismissAllChoice = model.findChoice(ActivityDialogAction.DISMISS_ALL)
        dismissAllChoice?.let {
            binding.dialogBtnDismiss.text = model.getDismissAllLabel()
            binding.dialogBtnDismiss.setOnClickListener {
                onDismiss(model.identifier)
            }
        }
        binding.dialogBtnDismiss.visibility = dismissAllChoice?.let { VISIBLE } ?: GONE
    }

    private fun onDismiss(identifier: String?) {
        presenter.onAction(ActivityDialogAction.DISMISS_ALL, identifier)
    }

    private fun onNext(identifier: String?) {
        presenter.onAction(ActivityDialogAction.NEXT, identifier)
    }

    private fun dispatchButtonAction(view: View, id: String?) {
        // Reports the result of the DialogResult that bindButton stored in the tag, not the key
        // the button was registered under.
        val choice = view.tag as DialogResult? ?: return
        presenter.onAction(choice.result, id)
    }

    private fun styleSecondaryButton(button: Button, designParameters: DialogStyle) {
        button.setTextColor(designParameters.buttonsColor)
        tintButtonBackground(designParameters, button, R.drawable.secondary_button_background)
    }

    private fun stylePrimaryButton(button: Button, designParameters: DialogStyle) {
        button.setTextColor(designParameters.primaryButtonTextColor)
        tintButtonBackground(designParameters, button, R.drawable.primary_button_background)
    }

    /**
     * mutate() gives this button its own drawable state, so tinting one button does not recolor
     * others that load the same resource.
     */
    private fun tintButtonBackground(designParameters: DialogStyle, button: Button, @DrawableRes id: Int) {
        val res = resources
        val theme = null
        ResourcesCompat.getDrawable(res, id, theme)?.let {
            val drawable = it.mutate()
            DrawableCompat.setTint(drawable, designParameters.buttonsColor)
            button.background = drawable
        }
    }

    /**
     * The presenter calls this; closing only finishes the activity.
     */
    override fun dismiss() {
        finish()
    }

    /**
     * A null model, meaning the extra is missing or of another type, is logged and passed to
     * presenter.dismiss(). DialogPresenter then closes this activity through dismiss.
     */
    override fun render(model: T?) {
        if (model == null) {
            logger.warn("Notification payload can't be null")
            presenter.dismiss()
            return
        }
        binding?.let {
            populateContent(it, model)
        }
    }
}
