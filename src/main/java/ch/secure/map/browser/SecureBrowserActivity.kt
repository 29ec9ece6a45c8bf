/*
 * Hosts an injected secure web view in a full-screen activity, passes its events to an injected
 * presenter, and carries out the presenter's view commands. onCreate adds the web view, attaches
 * itself to the presenter and sets the presenter as the web view's listener. onDestroy detaches,
 * clears the listener and destroys the web view. The presenter pushes state through render, which
 * stores the copy/paste and autofill settings for later hooks and shows or hides the spinner and
 * dialogs. Launch arguments travel as intent extras, written by createIntent and read back by
 * getParams.
 */
package ch.secure.map.browser

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ActionMode
import android.view.ViewGroup
import androidx.appcompat.R
import androidx.appcompat.app.AlertDialog
import ch.app.ComponentActivityBase
import ch.app.SpinnerDialog
import ch.app.StatusBarUtils
import ch.app.UriOpener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * View layer of the secure browser.
 */
@AndroidEntryPoint
open class SecureBrowserActivity : ComponentActivityBase(), SecureBrowserContract.SecureBrowserView {

    /**
     * The extra keys below are shared by createIntent, which writes them, and by getUrl and
     * getInitialUrlError, which read them.
     */
    companion object {

        /**
         * Holds the required URL; getUrl throws when this extra is absent.
         */
        const val EXTRA_URL: String = "url"

        /**
         * Holds an optional error message; it is written only when one is given.
         */
        const val EXTRA_FINISH_WITH_INITIAL_URL_ERROR: String = "finish_with_initial_url_error"

        /**
         * Creates the intent that opens [url] in the secure browser.
         */
        fun createIntent(context: Context, url: String, initialUrlError: String? = null): Intent {
            return Intent(context, SecureBrowserActivity::class.java).apply {
                // Building an intent always calls SecureBrowserPresenter.clearCloseRequested,
                // whether or not the intent is ever started.
                SecureBrowserPresenter.clearCloseRequested()
                putExtra(EXTRA_URL, url)
                // For a null error the extra is left out, so getInitialUrlError later returns
                // null.
                initialUrlError?.let { putExtra(EXTRA_FINISH_WITH_INITIAL_URL_ERROR, initialUrlError) }
            }
        }

        private fun getUrl(intent: Intent): String {
            // A missing URL raises IllegalArgumentException, which also surfaces from getParams
            // and startUrl.
            return intent.getStringExtra(EXTRA_URL) ?: throw IllegalArgumentException("No url provider to SecureBrowserActivity")
        }

        /**
         * @return an error message to be displayed in the web view
         */
        private fun getInitialUrlError(intent: Intent): String? {
            return intent.getStringExtra(EXTRA_FINISH_WITH_INITIAL_URL_ERROR)
        }

        /**
         * Extract the arguments from the [intent] for the created presenter and view.
         */
        fun getParams(intent: Intent): SecureBrowserContract.InitialParams {
            // The stored string is parsed with Uri.parse, and customErrorMessage is null when no
            // error extra was set.
            return SecureBrowserContract.InitialParams(
                uri = Uri.parse(getUrl(intent)),
                customErrorMessage = getInitialUrlError(intent)
            )
        }

    }

    /**
     * The lateinit fields are filled by Hilt during super.onCreate, so they must not be read
     * before that call.
     */
    @Inject
    lateinit var presenter: SecureBrowserContract.SecureBrowserPresenter

    @Inject
    lateinit var secureWebView: SecureWebView

    @Inject
    lateinit var deeplinkInterceptor: UriOpener

    /**
     * This is non-null while a spinner is shown, which keeps showSpinner from stacking a second
     * one.
     */
    private var spinnerDialog: SpinnerDialog? = null

    /**
     * This is non-null while the error dialog is on screen; its dismiss listener resets it, so at
     * most one is shown.
     */
    private var errorDialog: AlertDialog? = null

    /**
     * This is non-null while the hardening dialog is on screen and is reset in its dismiss
     * listener.
     */
    private var hardeningDialog: AlertDialog? = null

    /**
     * Updated by every render; until the first render it is false, so onActionModeStarted clears
     * action menus.
     */
    private var allowContextMenu: Boolean = false

    /**
     * Written by render but read only in onAttachedToWindow.
     */
    private var autofillMode: AutofillMode = AutofillMode.IMPORTANT_FOR_AUTOFILL_AUTO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MATCH_PARENT for both sizes, so the web view fills the content area.
        addContentView(secureWebView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The presenter receives this view before the web view's listener is pointed at it.
        presenter.attachView(this)
        secureWebView.setListener(presenter)
    }

    override fun onStart() {
        super.onStart()
        // Every onStart asks the presenter to retry a close that may still be pending.
        presenter.retryPendingClose()
    }

    override fun onPostResume() {
        super.onPostResume()
        // On every resume, the UriOpener gets this activity and a callback, and any Uri it hands
        // back goes to loadUri.
        deeplinkInterceptor.open(this) {
            loadUri(it)
        }
    }

    /**
     * Callback in case of an external redirection.
     */
    private fun loadUri(uri: Uri) {
        // For a task-root activity the presenter opens the Uri;
        // otherwise the web view loads it in place.
        if (presenter.getView().isRootOfTask()) {
            presenter.openUrl(uri = uri, context = this)
        } else {
            secureWebView.loadUrl(uri.toString())
        }
    }

    override fun resolveOrientation(): Int {
        return presenter.getOrientation()
    }

    /**
     * Both flags are stored first. A null dialog field in the view model does not dismiss a dialog
     * that is already open.
     */
    override fun render(viewModel: SecureBrowserContract.ViewModel) {
        allowContextMenu = viewModel.isCopyPasteAllowed
        autofillMode = viewModel.autofillMode
        showSpinner(spinnerVisible = viewModel.isSpinnerShowing)
        viewModel.errorDialog?.let {
            showErrorDialog(it)
        }
        viewModel.hardeningDialog?.let { showHardeningDialog(it) }
    }

    /**
     * The cache is cleared before finish(), and this class's finish() then also calls
     * finishLoading.
     */
    override fun close(clearCachedData: Boolean) {
        if (clearCachedData) {
            secureWebView.clearCachedData()
        }
        finish()
    }

    override fun onActionModeStarted(mode: ActionMode) {
        // When copy/paste is not allowed, every item is removed from the action mode menu before
        // the superclass handles it.
        if (!allowContextMenu) {
            mode.menu.clear() // Do not allow copy/paste
        }
        super.onActionModeStarted(mode)
    }

    override fun onAttachedToWindow() {
        // AUTO (0x0) is skipped, so the web view keeps its default; for example,
        // IMPORTANT_FOR_AUTOFILL_NO passes 0x2 to setAutofillImportance.
        if (autofillMode != AutofillMode.IMPORTANT_FOR_AUTOFILL_AUTO) {
            secureWebView.setAutofillImportance(autofillMode.mode)
        }
        super.onAttachedToWindow()
    }

    override fun isRootOfTask(): Boolean {
        return isTaskRoot
    }

    override fun canGoBack(): Boolean {
        return secureWebView.canGoBack()
    }

    fun showErrorDialog(errorDialogViewModel: SecureBrowserContract.ViewModel.ErrorDialog) {
        // While a dialog is showing, a new error model is ignored until that dialog is dismissed.
        if (errorDialog != null) {
            return
        }

        // The dialog cannot be cancelled, so only its buttons close it. Reload calls
        // presenter.reload, and any dismissal clears errorDialog so that a later render can show
        // the dialog again.
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog)
            .setTitle(errorDialogViewModel.title)
            .setMessage(errorDialogViewModel.message)
            .setPositiveButton(errorDialogViewModel.reloadButtonText) { _, _ -> presenter.reload() }
            .setOnDismissListener { errorDialog = null }
            .setCancelable(false)

        // The close button is added only when the model provides its text; otherwise reload is the
        // only button.
        errorDialogViewModel.closeButtonText?.let {
            alertDialogBuilder.setNegativeButton(it) { _, _ ->
                presenter.close()
            }
        }
        // The dialog that show() returns is kept so that the guard above can block duplicates.
        errorDialog = alertDialogBuilder.show()
    }

    fun showHardeningDialog(hardeningDialogViewModel: SecureBrowserContract.ViewModel.HardeningDialog) {
        // Same guard as for the error dialog: one hardening dialog at a time.
        if (hardeningDialog != null) {
            return
        }
        // The OK button does nothing itself. Any dismissal clears the field and then calls
        // onHardeningDialogDismissed.
        hardeningDialog = AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog)
            .setTitle(hardeningDialogViewModel.title)
            .setMessage(hardeningDialogViewModel.message)
            .setPositiveButton(hardeningDialogViewModel.okButtonText) { _, _ -> }
            .setOnDismissListener {
                hardeningDialog = null
                presenter.onHardeningDialogDismissed()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * The colour and style are applied first, then the light status bar appearance is set or
     * cleared; both of those calls also take the web view.
     */
    override fun applyDesign(designParams: SecureBrowserContract.DesignParams) {
        StatusBarUtils.applyStatusBarColor(window, designParams.statusBarColor)
        StatusBarUtils.applyStatusBarStyle(window, designParams.statusBarStyle)
        if (designParams.statusBarColorIsLight) {
            StatusBarUtils.setLightStatusBarAppearance(window, secureWebView)
        } else {
            StatusBarUtils.clearLightStatusBarAppearance(window, secureWebView)
        }
    }

    private fun showSpinner(spinnerVisible: Boolean) {
        if (spinnerVisible) {
            // Repeated renders with the spinner visible reuse the existing dialog.
            if (spinnerDialog == null) {
                spinnerDialog = SpinnerDialog.show(this)
            }
        } else {
            // Hiding works even when no spinner exists, and resetting the field lets the next
            // visible render create a fresh one.
            spinnerDialog?.dismissAllowingStateLoss()
            spinnerDialog = null
        }
    }

    override fun reload() {
        secureWebView.reload()
    }

    override fun goBack() {
        secureWebView.goBack()
    }

    override fun injectScript(javaScript: String) {
        // The script runs with a null callback, so its result is discarded.
        secureWebView.evaluateJavascript(javaScript, null)
    }

    override fun postMessage(json: String) {
        secureWebView.sendMessage(json)
    }

    override fun setUserAgent(userAgent: String) {
        secureWebView.setUserAgent(userAgent = userAgent)
    }

    /**
     * Reports the web view's current URL, which may be null.
     */
    override val pageUrl: String?
        get() = secureWebView.url

    override fun loadUrl(uri: Uri) {
        // Unlike the non-root branch of loadUri, this path goes through presenter.openUrl and does
        // not call the web view directly.
        presenter.openUrl(this, uri)
    }

    /**
     * The value is read from the intent on every access and throws if the URL extra is missing.
     */
    override val startUrl: String
        get() = getUrl(intent)

    override fun clearHistory() {
        secureWebView.clearHistory()
    }

    override fun sendResponse(json: String) {
        secureWebView.sendResponse(json)
    }

    override fun finish() {
        // The web view is told to finish loading before the activity finishes. close
        // also ends here.
        secureWebView.finishLoading()
        super.finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back presses go only to the presenter; super is not called, so the activity leaves only
        // when the presenter calls goBack or close.
        presenter.onBackPressed()
    }

    override fun onDestroy() {
        // The view is detached and the listener cleared first, so no web view callbacks reach the
        // presenter during teardown.
        presenter.detachView()
        secureWebView.setListener(null)
        (secureWebView.parent as? ViewGroup)?.also { containerView ->
            containerView.removeView(secureWebView)
            // The web view is first removed from its parent; if it has no parent, removeAllViews
            // and destroy are skipped.
            secureWebView.removeAllViews()
            secureWebView.destroy()
        }
        super.onDestroy()
    }

}
