/*
 * Drives a secure in-app browser screen. It builds the view's design, the error dialog and the
 * hardening dialog from configuration and translations, and reacts to loading events from the web
 * view client, back presses and bus messages. Every state change goes through setViewState into
 * one ViewModel, so the view re-renders at once. attachView registers the message handlers, the
 * client listener and the user-agent listener, and detachView removes them, so the two calls must
 * pair up. A companion object holds a close-pending flag and an attached-instance count, and all
 * presenters share both.
 */
package ch.secure.map.browser

import android.content.Context
import android.graphics.Color
import android.net.Uri

import androidx.core.graphics.ColorUtils

import ch.app.BaseViewPresenter
import ch.app.WebViewSyncCookieManager
import ch.app.BuildTypeProvider
import ch.app.CloseAllBrowsersMessage
import ch.app.CloseBrowserMessage
import ch.app.ConfigStore
import ch.app.ConfigurationStore
import ch.app.DialogDataSource
import ch.app.HideSpinnerMessage
import ch.app.Logger2
import ch.app.Message
import ch.app.MessageHandler
import ch.app.MessageRegistrar
import ch.app.Messenger
import ch.app.OfflineMessagePlugin
import ch.app.OpenDashboardMessage
import ch.app.ResourceIdResolver2
import ch.app.ResourceReader2
import ch.app.ScriptLoader
import ch.app.SecureBrowserConfig
import ch.app.SecureBrowserConfig2
import ch.app.SpinnerConfiguration
import ch.app.WebViewNavigationOptions
import ch.secure.map.browser.SecureBrowserContract.DesignParams
import ch.secure.map.browser.SecureBrowserContract.InitialParams
import ch.secure.map.browser.SecureBrowserContract.SecureBrowserView
import ch.secure.map.browser.SecureBrowserContract.ViewModel.ErrorDialog
import ch.secure.map.browser.SecureBrowserContract.ViewModel.HardeningDialog
import ch.secure.map.browser.SecureBrowserState.LoadingState

import com.google.gson.GsonBuilder

import dagger.hilt.android.scopes.ActivityScoped

import java.util.UUID

import javax.inject.Inject

import app.guard.L

/**
 * Serves as the contract presenter and also as the web view client's listener, which is assigned
 * in attachView and cleared in detachView.
 */
@ActivityScoped
class SecureBrowserPresenter @Inject constructor(
    buildTypeProvider: BuildTypeProvider,
    configurationProvider: ConfigurationStore,
    private val app: SecureBrowserConfig,
    private val configuration: SecureBrowserConfig2,
    private val dialogService: DialogDataSource,
    private val gsonBuilder: GsonBuilder,
    private val initialParams: InitialParams,
    private val logger: Logger2,
    private val messageRegistrar: MessageRegistrar,
    private val messenger: Messenger,
    private val networkPlugin: OfflineMessagePlugin,
    private val networkService: ResourceReader2,
    private val orientationResolver: ResourceIdResolver2,
    private val secureBrowserJavaScriptInjector: ScriptLoader,
    private val spinnerConfiguration: SpinnerConfiguration,
    private val translationProvider: ConfigStore,
    private val userAgentProvider: UserAgentProvider,
    private val webViewClient: SecureBrowserWebViewClient,
    private val navigator: UrlNavigator,
    private val cookieManager: WebViewSyncCookieManager,
) : BaseViewPresenter<SecureBrowserView>(), SecureBrowserContract.SecureBrowserPresenter, SecureBrowserWebViewClient.SecureBrowserWebViewClientListener {

    companion object {
        /**
         * A second press closes the view only if it lands less than 2000 ms after the recorded
         * toast time. For example, a toast at 10000 and a press at 11500 closes, since 12000 >
         * 11500.
         */
        private const val backPressWindowMs = 2 * 1000

        // Set when a close request could not be completed yet; checked again in reload()
        private var pendingClose = false

        // Number of currently attached presenters
        private var instanceCount = 0

        /**
         * Lives in the companion, so calling it clears the flag for every presenter.
         */
        fun clearCloseRequested() {
            pendingClose = false
        }

        /**
         * After a reset, a detachView decrements from 0 to -1, which still passes the <= 0 check
         * and clears cookies for non-DISK caches.
         */
        fun resetInstanceCount() {
            instanceCount = 0
        }

        /**
         * The companion handlers take the presenter explicitly, and each returns early unless the
         * message sender equals that presenter's session id.
         */
        private fun onCloseAllBrowsers(presenter: SecureBrowserPresenter, message: CloseAllBrowsersMessage) {
            if (message.sender != presenter.sessionId) return
            // When isRootOfTask() is false, the close is marked pending so retryPendingClose() can retry it.
            // Otherwise the dashboard is requested first.
            presenter.view.takeIf { !it.isRootOfTask() }?.let {
                pendingClose = true
                it.close(presenter.cacheNotOnDisk)
            } ?: run {
                presenter.messenger.request(OpenDashboardMessage())
                presenter.view.close(presenter.cacheNotOnDisk)
            }
        }

        private fun onCloseBrowser(presenter: SecureBrowserPresenter, message: CloseBrowserMessage) {
            if (message.sender != presenter.sessionId) return
            presenter.view.close(presenter.cacheNotOnDisk)
        }

        private fun onHideSpinner(presenter: SecureBrowserPresenter, message: HideSpinnerMessage) {
            if (message.sender != presenter.sessionId) return
            presenter.setViewState(presenter.viewState.copy(isSpinnerShowing = false))
        }

        private fun onJsResult(presenter: SecureBrowserPresenter, s: String) {
            // peekView() may return null, in which case no response is sent.
            presenter.peekView()?.sendResponse(s)
        }

        private fun onJsonMessage(presenter: SecureBrowserPresenter, message: Message<*>) {
            // A new Gson is created from the builder for each message. Unlike the other handlers
            // there is no sender check, so every message delivered to jsonMessageListener is
            // posted to the page.
            val json = presenter.gsonBuilder.create().toJson(message)
            presenter.view.postMessage(json)
        }
    }

    /**
     * A random id for each presenter. onMessage sends it as the sender, and the close and
     * hide-spinner handlers compare against it.
     */
    private val sessionId = UUID.randomUUID().toString()
    private val cacheType = configuration.allowCache
    /**
     * True for every cache type except DISK. It is passed to each view.close call, and detachView
     * makes the same check before clearing cookies.
     */
    private val cacheNotOnDisk = cacheType != SecureBrowserCacheType.DISK
    /**
     * Holds the time of the last back-navigation toast. Because it starts at 0, the first press
     * can never fall inside the window.
     */
    private var lastBackPressTime = 0L
    private val hideSpinnerListener = MessageHandler(HideSpinnerMessage::class.java) {
        onHideSpinner(this, it)
    }
    private val closeBrowserListener = MessageHandler(CloseBrowserMessage::class.java) {
        onCloseBrowser(this, it)
    }
    private val closeAllBrowsersListener = MessageHandler(CloseAllBrowsersMessage::class.java) {
        onCloseAllBrowsers(this, it)
    }
    private val userAgentListener = object : UserAgentProvider.UserAgentListener {
        override fun onUserAgentChanged(userAgent: String) {
            view.setUserAgent(userAgent)
        }
    }
    private val jsonMessageListener = MessageHandler<Message<*>> {
        onJsonMessage(this, it)
    }
    /**
     * Null when the option is absent; onBackPressed then skips the history handling.
     */
    private val backNavigationConfig =
        configurationProvider.getOptional("CustomBackNavigation", WebViewNavigationOptions::class.java)
    /**
     * Starts with the spinner shown, but attachView overwrites that flag from the client's current
     * loading state.
     */
    private var viewState =
        SecureBrowserContract.ViewModel(
            isCopyPasteAllowed = configuration.getAllowCopyPaste(buildTypeProvider.buildType),
            autofillMode = configuration.autofillMode,
            isSpinnerShowing = true,
            errorDialog = null,
            hardeningDialog = null,
        )

    /**
     * Each colour comes from the app config, then from the configuration default, then from black
     * or white. A set string that Color.parseColor cannot read throws instead of falling back.
     */
    private fun buildAppearance(): DesignParams {
        val backgroundColor = app.backgroundColor?.let {
            Color.parseColor(it)
        } ?: configuration.defaultBackgroundColor?.let {
            Color.parseColor(it)
        } ?: Color.BLACK
        val foregroundColor = app.foregroundColor?.let {
            Color.parseColor(it)
        } ?: configuration.defaultForegroundColor?.let {
            Color.parseColor(it)
        } ?: Color.WHITE
        // True for a dark foreground. For example, white has luminance 1.0 and gives false, while
        // black has 0.0 and gives true.
        val isBrightText = ColorUtils.calculateLuminance(foregroundColor) < 0.5
        val barConfigFromApp = app.statusBarStyle?.let {
            StatusBarStyle.getStatusBarStyle(it)
        }
        // The status bar style falls back in the same order: app style, then the configuration
        // default, then SHOWN.
        return DesignParams(
            statusBarColor = backgroundColor,
            statusBarColorIsLight = isBrightText,
            statusBarStyle = barConfigFromApp ?: configuration.defaultStatusBarStyle?.let {
                StatusBarStyle.getStatusBarStyle(it)
            } ?: StatusBarStyle.SHOWN,
        )
    }

    /**
     * A custom error message replaces the default message and removes the close button text
     * (null). Without one, both default translations are used.
     */
    private fun buildErrorStrings(): ErrorDialog {
        return ErrorDialog(
            title = translationProvider.getValue("Core", "network_error_title"),
            message = initialParams.customErrorMessage
                ?: translationProvider.getValue("Core", "network_error_message"),
            reloadButtonText = translationProvider.getValue("Core", "button_reload"),
            closeButtonText = if (initialParams.customErrorMessage == null) {
                translationProvider.getValue("Core", "button_close")
            } else {
                null
            },
        )
    }

    /**
     * Both promptSslError and promptAclError show this same dialog content.
     */
    private fun buildAclErrorStrings(): HardeningDialog {
        return HardeningDialog(
            title = translationProvider.getValue("Hardening", "acl_error_title"),
            message = translationProvider.getValue("Hardening", "acl_error_message"),
            okButtonText = translationProvider.getValue("Core", "button_ok"),
        )
    }

    /**
     * If the web view has history, the page either clears it or steps back once. If it has no
     * history, only the double-press logic applies.
     */
    private fun handleBackPress(options: WebViewNavigationOptions) {
        var backPerformed = false
        if (view.canGoBack()) {
            // backPerformed is true whenever view.pageUrl is non-null, in either branch. It is false
            // only for a null page URL, which is then logged.
            backPerformed = view.pageUrl?.let { pageUrl ->
                val urlMatches = pageUrl == view.startUrl || options.clearHistoryUrls?.any { urlToBeCleared ->
                    pageUrl.contains(urlToBeCleared)
                } == true
                if (urlMatches) {
                    view.clearHistory()
                    // Recording the time here means the next press, which now has no history, can
                    // close the view if it comes within the window.
                    if (options.finishOnDoubleBackPressed) {
                        dialogService.showToast(
                            translationProvider.getValue("Core", "custom_back_navigation_message"),
                            1,
                        )
                        lastBackPressTime = System.currentTimeMillis()
                    }
                } else {
                    view.goBack()
                }
                true
            } ?: false
            if (!backPerformed) {
                logger.info("URL for the current page is null")
            }
        } else if (options.finishOnDoubleBackPressed) {
            // Outside the window the press only shows the toast and restarts the window.
            if (lastBackPressTime + backPressWindowMs > System.currentTimeMillis()) {
                view.close(cacheNotOnDisk)
            } else {
                dialogService.showToast(
                    translationProvider.getValue("Core", "custom_back_navigation_message"),
                    1,
                )
                lastBackPressTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * This is the only place viewState changes, and it needs an attached view because it renders
     * immediately.
     */
    private fun setViewState(newState: SecureBrowserContract.ViewModel) {
        viewState = newState
        view.render(newState)
    }

    override fun getOrientation(): Int =
        orientationResolver.resolveOrientation(initialParams.uri.toString())

    /**
     * super.attachView runs first so that the view is available to the calls below.
     */
    override fun attachView(view: SecureBrowserView) {
        super.attachView(view)
        instanceCount++
        setViewState(viewState.copy(isSpinnerShowing = webViewClient.state.loadingState == LoadingState.LOADING))
        view.applyDesign(buildAppearance())
        view.render(viewState)
        messageRegistrar.register(hideSpinnerListener)
        messageRegistrar.register(closeBrowserListener)
        messageRegistrar.register(closeAllBrowsersListener)
        messageRegistrar.register(jsonMessageListener)
        webViewClient.listener = this
        userAgentProvider.addListener(userAgentListener)
    }

    /**
     * The error dialog is cleared first, so the view re-renders without it before the page
     * reloads.
     */
    override fun reload() {
        setViewState(viewState.copy(errorDialog = null))
        view.reload()
    }

    override fun detachView() {
        // Uses pre-decrement. With one presenter, 1 becomes 0 and cookies are cleared. With two,
        // the first detach leaves 1 and keeps them.
        if (--instanceCount <= 0 && cacheType != SecureBrowserCacheType.DISK) {
            logger.verbose("SecureBrowserPresenter: last SecureBrowserInstance - remove all cookies")
            cookieManager.clearCookies()
        }
        // This runs before super.detachView, while the view is still attached for render.
        setViewState(viewState.copy(isSpinnerShowing = false))
        super.detachView()
        messageRegistrar.unregister(hideSpinnerListener)
        messageRegistrar.unregister(closeBrowserListener)
        messageRegistrar.unregister(closeAllBrowsersListener)
        messageRegistrar.unregister(jsonMessageListener)
        webViewClient.listener = null
        userAgentProvider.removeListener(userAgentListener)
    }

    private var onDecisionMade: (() -> Unit)? = null

    override fun promptSslError(shutdown: Boolean, onDecisionMade: () -> Unit) {
        // Kept until onHardeningDialogDismissed() runs it or promptAclError replaces it.
        this.onDecisionMade = onDecisionMade
        setViewState(viewState.copy(hardeningDialog = buildAclErrorStrings()))
    }

    override fun retryPendingClose() {
        // Retries the close while pendingClose is set and the view still reports false from
        // isRootOfTask(). Once the view reports true, the run branch clears the flag. This flag is
        // shared by all presenters.
        pendingClose.takeIf { it && !view.isRootOfTask() }?.let {
            view.close(cacheNotOnDisk)
        } ?: run {
            if (view.isRootOfTask()) {
                pendingClose = false
            }
        }
    }

    /**
     * Runs the stored callback if one exists and otherwise returns Unit. The callback is not
     * cleared, so a later dismissal runs it again.
     */
    override fun onHardeningDialogDismissed() = onDecisionMade?.invoke() ?: Unit

    override fun close() {
        view.close(cacheNotOnDisk)
    }

    override fun promptAclError(shutdown: Boolean) {
        // With shutdown, dismissing the dialog ends the process. Without it, any callback stored
        // by promptSslError is dropped.
        onDecisionMade = if (shutdown) {
            object : () -> Unit {
                override fun invoke() {
                    System.exit(0)
                    throw RuntimeException(L.a(4449))
                }
            }
        } else {
            null
        }

        setViewState(viewState.copy(hardeningDialog = buildAclErrorStrings()))
    }

    /**
     * Sends the page's JSON tagged with the session id. The reply goes to onJsResult, which sends
     * it back only if a view is still attached.
     */
    override fun onMessage(json: String) {
        messenger.sendMessage(json, sessionId).done {
            onJsResult(this, it)
        }
    }

    /**
     * Loads the URI in this presenter's own web view.
     */
    override fun openExternalUrl(uri: Uri) = view.loadUrl(uri)

    /**
     * Delegates to the navigator and passes null as its third argument.
     */
    override fun openUrl(context: Context, uri: Uri) = navigator.openUrl(context, uri, null)

    override fun onLoadingStateChanged(state: LoadingState) {
        when (state) {
            // The spinner hides here only when auto-hide is configured. Scripts are injected after
            // every successful load, in the order loadScriptTags returns them.
            LoadingState.LOADED_SUCCESS -> {
                if (spinnerConfiguration.autoHideSpinner) {
                    setViewState(viewState.copy(isSpinnerShowing = false))
                }
                if (app.hasJSInjection()) {
                    secureBrowserJavaScriptInjector.loadScriptTags(app.jsList).forEach {
                        view.injectScript(it)
                    }
                }
            }
            LoadingState.ERROR -> {
                // The spinner is hidden on every error, whichever branch follows.
                setViewState(viewState.copy(isSpinnerShowing = false))
                // When the network is unavailable and an offline factory exists, the factory
                // starts instead of the error dialog.
                if (!networkService.isAvailable() && networkPlugin.customNetworkOfflineMessageFactory != null) {
                    networkPlugin.customNetworkOfflineMessageFactory?.start()
                } else {
                    setViewState(viewState.copy(errorDialog = buildErrorStrings()))
                }
            }
            else -> Unit
        }
    }

    override fun onBackPressed() {
        // Custom history handling runs first. The close check below still runs afterwards,
        // whatever that handling did.
        backNavigationConfig?.let { handleBackPress(it) }
        // When the view is the task root, a back press never closes it here.
        if (!view.isRootOfTask()) {
            // close is called only when the last load did not fail and either a
            // close button is configured or no request URI is recorded.
            if (webViewClient.state.loadingState != LoadingState.ERROR &&
                (app.provideCloseButton || webViewClient.state.latestRequestUri == null)
            ) {
                view.close(cacheNotOnDisk)
            }
        }
    }
}
