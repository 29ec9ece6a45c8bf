package ch.secure.map.browser

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import ch.app.AttachmentDownloader
import ch.app.Logger2
import ch.app.SecureWebViewModel
import ch.app.TaskExecutor
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import org.json.JSONObject
import javax.inject.Inject

/**
 * The web view of the secure browser. It loads [SecureWebViewModel.initialUrl] and hosts the
 * JavaScript bridge: the page calls `window.SecureBrowser.postMessage(json)`, the app answers
 * through the page's `window.onNativeResponse(json)` and pushes its own messages through the
 * page's `window.onNativeMessage(json)`.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
@ActivityScoped
class SecureWebView @Inject constructor(
    attachmentDownloadListener: AttachmentDownloader,
    @ActivityContext context: Context,
    secureChromeClient: SecureChromeClient,
    webViewClient: SecureBrowserWebViewClient,
    private val dispatcher: TaskExecutor,
    private val logger: Logger2,
    viewModel: SecureWebViewModel,
) : WebView(context) {

    companion object {
        const val BRIDGE_NAME = "SecureBrowser"
    }

    private var listener: BrowserLifecycle.LifecycleCallbacks? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.setGeolocationEnabled(true)
        settings.allowFileAccess = false
        settings.cacheMode = if (viewModel.isCacheEnabled) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
        settings.userAgentString = viewModel.initialUserAgent
        setWebContentsDebuggingEnabled(viewModel.allowWebDebugging)
        if (!viewModel.isCopyPasteAllowed) {
            isLongClickable = false
            setOnLongClickListener { true }
        }
        webChromeClient = secureChromeClient
        this.webViewClient = webViewClient
        setDownloadListener(attachmentDownloadListener)
        addJavascriptInterface(Bridge(), BRIDGE_NAME)
        loadUrl(viewModel.initialUrl, viewModel.additionalHttpHeaders)
    }

    fun setListener(listener: BrowserLifecycle.LifecycleCallbacks?) {
        this.listener = listener
    }

    /** Hands a message of the app to the page. */
    fun sendMessage(json: String) = callPage("onNativeMessage", json)

    /** Hands the reply to a message of the page back to it. */
    fun sendResponse(json: String) = callPage("onNativeResponse", json)

    /** Replies may settle on any thread; the web view is only touched on the main thread. */
    private fun callPage(function: String, json: String) {
        dispatcher.execute {
            evaluateJavascript("window.$function && window.$function(${JSONObject.quote(json)});", null)
        }
    }

    fun setUserAgent(userAgent: String) {
        settings.userAgentString = userAgent
    }

    fun clearCachedData() {
        clearCache(true)
        clearFormData()
        clearHistory()
    }

    fun setAutofillImportance(mode: Int) {
        importantForAutofill = mode
    }

    /** Stops the page and closes the bridge before the screen goes away. */
    fun finishLoading() {
        stopLoading()
        removeJavascriptInterface(BRIDGE_NAME)
        listener = null
    }

    inner class Bridge {
        @JavascriptInterface
        fun postMessage(json: String) {
            logger.verbose("SecureWebView - message from the page")
            dispatcher.execute { listener?.onMessage(json) }
        }
    }
}
