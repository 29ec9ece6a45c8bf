/*
 * Handles a WebView's browser-chrome callbacks for the secure browser: new windows, JavaScript
 * alerts, geolocation and microphone prompts, full-screen video and file uploads. Window requests
 * are routed out through secureBrowserNavigator, either straight from the focused link's href or
 * through a throwaway popup WebView whose PopupWebViewClient forwards its first load and destroys
 * itself. Permission prompts become app dialogs or runtime permission requests and are answered
 * later through their done and fail callbacks. Full-screen video keeps customView,
 * customViewCallback and originalOrientation between onShowCustomView, which stores them, and
 * onHideCustomView, which restores and clears them.
 */
package ch.secure.map.browser

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import ch.app.BooleanResult
import ch.app.ConfigStore
import ch.app.DialogDataSource
import ch.app.FileChooserHandler
import ch.app.Logger2
import ch.app.MessengerFailure
import ch.app.PermissionRequester

import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

@ActivityScoped
class SecureChromeClient @Inject constructor(
    @ActivityContext private val context: Context,
    private val dialogService: DialogDataSource,
    private val secureBrowserNavigator: UrlNavigator,
    private val translationProvider: ConfigStore,
    private val fileUploadHandler: FileChooserHandler,
    private val permissionService: PermissionRequester,
    private val logger: Logger2,
) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    /**
     * Captured in onShowCustomView and written back to the activity in onHideCustomView.
     */
    private var originalOrientation = 0

    private var savedFlags = 0

    /**
     * A single pixel of value 0 in ARGB_8888 is fully transparent, so no poster image is drawn
     * before playback.
     */
    override fun getDefaultVideoPoster(): Bitmap {
        return Bitmap.createBitmap(intArrayOf(0), 1, 1, Bitmap.Config.ARGB_8888)
    }

    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        // requestFocusNodeHref fills this message's data bundle with the focused link's href under
        // "url", so a window opened from a link can be routed without creating a WebView.
        val newWebViewMsg = view.handler.obtainMessage()
        view.requestFocusNodeHref(newWebViewMsg)
        val url = newWebViewMsg.data.getString("url")
        logger.verbose("${SecureChromeClient::class.java.simpleName}\t- onCreateWindow: $url")
        if (url != null) {
            val uri = Uri.parse(url)
            secureBrowserNavigator.openUrl(context, uri, null)
        } else {
            val newWebView = WebView(view.context)
            newWebView.webViewClient = PopupWebViewClient()
            // With no href, the page gets a real popup WebView through the transport, and
            // PopupWebViewClient forwards whatever it first loads; true is returned in both
            // branches.
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = newWebView
            resultMsg.sendToTarget()
        }
        return true
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissions.Callback
    ) {
        val template = translationProvider.getValue("Hardening", "webpage_geolocation_request")
        // The translated template receives the origin as its format argument, and the dialog is
        // shown with an empty title.
        val message = String.format(template, origin)
        dialogService.showYesNoDialog("", message)
            .done { response ->
                onGeolocationResult(callback, origin, response)
            }
    }

    private fun onGeolocationResult(callback: GeolocationPermissions.Callback, origin: String, response: BooleanResult) {
        // The same answer is passed for allow and retain, so a granted or refused origin is
        // remembered rather than asked again.
        callback.invoke(origin, response.success, response.success)
    }

    /**
     * Undoes onShowCustomView: it detaches the view, keeps the bars hidden with swipe-to-reveal,
     * restores the saved orientation, then notifies and drops the callback so it fires at most
     * once.
     */
    override fun onHideCustomView() {
        val activity = context as Activity

        val root = activity.window.decorView as ViewGroup
        root.removeView(customView)
        customView = null

        activity.window.setDecorFitsSystemWindows(false)
        activity.window.insetsController?.also { controller ->
            controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())

            controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }

        activity.requestedOrientation = originalOrientation
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    /**
     * Every alert is cancelled without showing anything, and returning true stops the WebView from
     * showing its own dialog.
     */
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        logger.verbose("SecureChromeClient - onJsAlert - url: $url, message: $message")
        result.cancel()
        return true
    }

    /**
     * A request without audio capture is denied outright. Otherwise only audio capture is ever
     * granted, so for example a request for video and audio triggers the RECORD_AUDIO check and,
     * if allowed, grants audio alone.
     */
    override fun onPermissionRequest(request: PermissionRequest) {
        if (PermissionRequest.RESOURCE_AUDIO_CAPTURE !in request.resources) {
            request.deny()
            return
        }
        for (resource in request.resources) {
            if (resource == PermissionRequest.RESOURCE_AUDIO_CAPTURE) {
                permissionService.requestPermissions(Manifest.permission.RECORD_AUDIO)
                    .done { granted -> grantAudioCapture(request, granted) }
                    .fail { failure -> denyPermission(request, failure) }
            }
        }
    }

    private fun grantAudioCapture(request: PermissionRequest, granted: Boolean) {
        if (granted) {
            request.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
        } else {
            request.deny()
        }
    }

    /**
     * The failure value is ignored; any failure leads to a plain deny.
     */
    private fun denyPermission(request: PermissionRequest, failure: MessengerFailure) {
        request.deny()
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        val activity = context as Activity
        // A second show while one view is displayed only hides the current one and returns, so the
        // new view and its callback are not kept.
        if (customView != null) {
            onHideCustomView()
            return
        }

        customView = view
        (activity.window.decorView as ViewGroup).addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        view.setBackgroundColor(Color.WHITE)
        activity.window.setDecorFitsSystemWindows(false)
        customViewCallback = callback
        // Read after the view is added, and this method itself does not change the orientation.
        originalOrientation = activity.requestedOrientation
    }

    /**
     * fileUploadHandler receives the callback and answers it, and returning true tells the WebView
     * a chooser is being shown.
     */
    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
        fileUploadHandler.showFileChooser(filePathCallback, fileChooserParams)
        return true
    }

    /**
     * Whichever of the three hooks fires first destroys the popup WebView and opens the URL
     * through secureBrowserNavigator, so the popup never displays a page itself.
     */
    inner class PopupWebViewClient : WebViewClient() {
        private fun openUrlInBrowser(view: WebView, uri: Uri) {
            view.destroy()
            secureBrowserNavigator.openUrl(context, uri, null)
        }

        override fun onLoadResource(view: WebView, url: String) {
            openUrlInBrowser(view, Uri.parse(url))
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            openUrlInBrowser(view, Uri.parse(url))
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            openUrlInBrowser(view, request.url)
            return true
        }
    }
}
