/*
 * Drives a WebView's navigation and loading for the secure browser by checking, logging and
 * folding every page event, resource request and URL override into one SecureBrowserState. Each
 * resource request goes first to assetLoader and otherwise to hardeningProvider. The provider's
 * three-way response decides whether the request passes, passes with a listener warning, or is
 * blocked with a shutdown prompt. Top-level navigations are resolved by urlHandler and, when
 * shouldBlockNavigation matches, are either handed to the listener as external URLs or left to the
 * WebView. Every state change goes through updateState, which tells the listener only when
 * loadingState itself changes.
 */
package ch.secure.map.browser

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import ch.app.RequestInterceptor
import ch.app.RequestFilter
import ch.app.Logger2
import ch.app.NavigationAction
import ch.app.SecureBrowserConfig
import ch.app.SecureUriChecker
import ch.app.TaskExecutor
import ch.app.UriResolver
import ch.app.UriResolver2
import ch.app.WebResponseData
import ch.clx.map.hardening.IHardeningProvider

import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

import kotlin.system.exitProcess

@ActivityScoped
open class SecureBrowserWebViewClient @Inject constructor(
    private val config: SecureBrowserConfig,
    private val assetLoader: RequestInterceptor,
    private val dispatcher: TaskExecutor,
    private val hardeningProvider: IHardeningProvider,
    private val logger: Logger2,
    private val navigator: UrlNavigator,
    private val uriParser: UriResolver,
    private val urlHandler: UriResolver2,
    private val isInSecureBrowserConfig: SecureUriChecker,
    private val isRedirectToLocalFile: RequestFilter,
) : WebViewClient() {

    /**
     * Callbacks into the UI layer; every call in this class uses a safe call, so with no listener
     * set the notifications are simply skipped.
     */
    interface SecureBrowserWebViewClientListener {
        fun onLoadingStateChanged(loadingState: SecureBrowserState.LoadingState)
        fun openExternalUrl(uri: Uri)
        fun promptSslError(shutdown: Boolean, onDecisionMade: () -> Unit)
        fun promptAclError(shutdown: Boolean)
    }

    open var listener: SecureBrowserWebViewClientListener? = null
    /**
     * Starts in LOADING with no latestRequestUri, and only updateState replaces it.
     */
    var state = SecureBrowserState(config, null, SecureBrowserState.LoadingState.LOADING)
        private set

    /**
     * True when config.isMatch matches the URI string, or when all three hold: navigator can
     * resolve the URI, config forbids navigating away, and the URI is trusted. For example, a
     * trusted, resolvable URI with canNavigateAway false gives true even without a config match.
     */
    private fun shouldBlockNavigation(action: NavigationAction.OpenUrl): Boolean {
        return config.isMatch(action.uri.toString()) ||
                (navigator.resolveUrl(action.uri) != null &&
                        !config.canNavigateAway && isInSecureBrowserConfig.isTrustedUri(action.uri))
    }

    /**
     * Only a redirect to a host the hardening provider does not trust counts; a direct navigation
     * to the same host returns false.
     */
    private fun isRedirectToUntrustedHost(request: WebResourceRequest): Boolean {
        val isTrustedHost = hardeningProvider.isTrusted(request.url)
        logger.verbose("SecureBrowserWebViewClient - isRedirectToUntrustedHost - Url:  ${request.url}, is redirection?: ${request.isRedirect}, is trusted?: $isTrustedHost")
        return request.isRedirect && !isTrustedHost
    }

    override fun onPageFinished(view: WebView, url: String) {
        logger.warn("SecureBrowserWebViewClient - onPageFinished - Url: $url")
        // ERROR from onReceivedError or onReceivedHttpError must survive the finish event, so only
        // a non-error load is marked LOADED_SUCCESS; the next onPageStarted resets it to LOADING.
        if (state.loadingState != SecureBrowserState.LoadingState.ERROR) {
            updateState(state.copy(loadingState = SecureBrowserState.LoadingState.LOADED_SUCCESS))
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        // shouldOverrideUrlLoading normally records the URI first, so this only fills it in for
        // loads that never went through the override hook.
        if (state.latestRequestUri == null) {
            updateState(state.copy(latestRequestUri = uriParser.resolve(url)))
        }
        updateState(state.copy(loadingState = SecureBrowserState.LoadingState.LOADING))
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        logger.info("SecureBrowserWebViewClient - onReceivedError - Error code: ${error.errorCode} - Error description: ${error.description} - isForMainFrame: ${request.isForMainFrame} - Url: ${request.url}")
        // Failures of subresources such as images or scripts are logged but leave the page state
        // untouched.
        if (request.isForMainFrame) {
            updateState(state.copy(loadingState = SecureBrowserState.LoadingState.ERROR))
        }
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        logger.info("SecureBrowserWebViewClient - onReceivedHttpError - Status Code: ${errorResponse.statusCode} - Reason: ${errorResponse.reasonPhrase} - isForMainFrame: ${request.isForMainFrame} - Url: ${request.url}")
        if (request.isForMainFrame) {
            updateState(state.copy(loadingState = SecureBrowserState.LoadingState.ERROR))
        }
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        logger.info("SecureBrowserWebViewClient - onReceivedSslError - Url: ${error.url} - Error: $error")
        // The SSL error details are only logged; the decision comes solely from the hardening
        // provider, with no input from the error itself.
        val hardeningResponse = hardeningProvider.checkSslError()
        when (hardeningResponse) {
            IHardeningProvider.HardeningResponse.ALLOW -> {
                handler.proceed()
            }

            // The handler is resolved only inside the listener's decision callback, so the load
            // waits until the user has seen the prompt.
            IHardeningProvider.HardeningResponse.ALLOW_AND_INFORM -> {
                listener?.promptSslError(shutdown = false) {
                    handler.proceed()
                }
            }

            // The handler is cancelled only after the prompt's callback, and the shutdown flag
            // tells the listener to end the app.
            IHardeningProvider.HardeningResponse.DENY_AND_INFORM_AND_SHUTDOWN -> {
                listener?.promptSslError(shutdown = true) {
                    handler.cancel()
                }
            }
        }
    }

    override fun onSafeBrowsingHit(view: WebView, request: WebResourceRequest, threatType: Int, callback: SafeBrowsingResponse) {
        logger.info("SecureBrowserWebViewClient - onSafeBrowsingHit - Url: ${request.url}")
        super.onSafeBrowsingHit(view, request, threatType, callback)
        // ALLOW, or any other response, just keeps the default handling from the super call; only
        // the two informing responses show an ACL prompt.
        val hardeningResponse = hardeningProvider.checkSslError()
        when (hardeningResponse) {
            IHardeningProvider.HardeningResponse.ALLOW_AND_INFORM -> {
                listener?.promptAclError(false)
            }

            IHardeningProvider.HardeningResponse.DENY_AND_INFORM_AND_SHUTDOWN -> {
                listener?.promptAclError(true)
            }

            else -> {}
        }

    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
        logger.verbose("SecureBrowserWebViewClient - shouldInterceptRequest - Url: ${request.url}")
        logger.verbose("SecureBrowserWebViewClient - shouldInterceptRequest - Headers: ${request.requestHeaders}")
        // Asset-loader hits are returned before any hardening check, so locally served content is
        // never blocked here.
        val intercepted = assetLoader.intercept(request.url)
        if (intercepted != null) {
            logger.verbose("SecureBrowserWebViewClient - shouldInterceptRequest - Result: intercepted by WebViewAssetLoader")
            return intercepted
        }
        val hardeningResponse = hardeningProvider.checkRequest(request.url)
        when (hardeningResponse) {
            IHardeningProvider.HardeningResponse.ALLOW -> {
                logger.verbose("SecureBrowserWebViewClient - shouldInterceptRequest - Result: not intercepted (ALLOW)")
                return null
            }

            IHardeningProvider.HardeningResponse.ALLOW_AND_INFORM -> {
                // The listener is invoked through dispatcher rather than directly from this
                // request callback, and the request still loads.
                dispatcher.execute {
                    listener?.promptAclError(false)
                }
                logger.verbose("SecureBrowserWebViewClient - shouldInterceptRequest - Result: not intercepted (ALLOW_AND_INFORM)")
                return null
            }

            IHardeningProvider.HardeningResponse.DENY_AND_INFORM_AND_SHUTDOWN -> {
                dispatcher.execute {
                    // Without a listener to inform, the app shuts down right away
                    listener?.promptAclError(true) ?: exitProcess(0)
                }
                logger.verbose("SecureBrowserWebViewClient - shouldInterceptRequest - Result: intercepted (DENY_AND_INFORM_AND_SHUTDOWN)")
                // An empty response replaces the real one, so the blocked content never reaches
                // the page even before shutdown happens.
                return WebResponseData.empty().toWebResourceResponse()
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        val resolved = urlHandler.resolve(url)
        // Only blocked OpenUrl actions are reconsidered: an untrusted redirect or a local-file
        // redirect keeps OpenUrl, and anything else becomes Dismiss. For example, a blocked
        // trusted URI reached without a redirect gives Dismiss, which returns false so the WebView
        // loads it itself.
        val res = if (resolved is NavigationAction.OpenUrl && shouldBlockNavigation(resolved)) {
            when {
                isRedirectToUntrustedHost(request) || isRedirectToLocalFile.shouldOverride(request) -> resolved

                else -> NavigationAction.Dismiss
            }
        } else {
            resolved
        }
        logger.verbose("SecureBrowserWebViewClient - shouldOverrideUriLoading - Url:  ${request.url}, is redirection?: ${request.isRedirect} - Result: $res")
        when (res) {
            is NavigationAction.OpenUrl -> {
                // Any remaining OpenUrl leaves the WebView through the listener, and the true
                // return stops the WebView from loading it.
                listener?.openExternalUrl(res.uri)
            }

            else -> {}
        }
        // Recorded for every override, including dismissed ones, so onPageStarted keeps this URI
        // instead of resolving its own.
        updateState(state.copy(latestRequestUri = request.url))
        // return true means consuming/ignoring the URL
        return res != NavigationAction.Dismiss
    }

    /**
     * Compares only loadingState, so a change limited to latestRequestUri is stored without
     * notifying the listener.
     */
    private fun updateState(newState: SecureBrowserState) {
        val oldState = state.loadingState
        state = newState
        if (oldState != state.loadingState) {
            listener?.onLoadingStateChanged(newState.loadingState)
        }
    }
}
