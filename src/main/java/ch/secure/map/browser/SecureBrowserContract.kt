/*
 * Defines the two-way contract between the secure browser's presenter and its view. The presenter
 * takes user actions such as open, reload, back, dialog dismissal and close, and also receives
 * lifecycle callbacks; it drives the view through commands such as loadUrl, injectScript,
 * postMessage and render. ViewModel is the immutable state handed to render. InitialParams carries
 * the launch uri and an optional error message, and DesignParams carries status bar styling.
 */
package ch.secure.map.browser

import android.content.Context
import android.net.Uri

import androidx.annotation.ColorInt

import ch.app.Marker
import ch.app.ViewPresenter

/**
 * A class to mediate interactions between the UI View and Presenter in the Secure Browser module.
 */
class SecureBrowserContract {

    interface SecureBrowserPresenter : ViewPresenter<SecureBrowserView>, BrowserLifecycle.LifecycleCallbacks {
        fun openUrl(context: Context, uri: Uri)

        fun reload()

        fun onBackPressed()

        fun onHardeningDialogDismissed()

        fun close()

        fun retryPendingClose()

        fun getOrientation(): Int
    }

    //the initial params the secure browser is opened with
    data class InitialParams(
        val uri: Uri,
        val customErrorMessage: String?
    )

    data class DesignParams(
        @ColorInt val statusBarColor: Int,
        val statusBarColorIsLight: Boolean,
        val statusBarStyle: StatusBarStyle
    )

    interface SecureBrowserView : Marker {
        fun sendResponse(json: String)

        fun canGoBack(): Boolean

        fun isRootOfTask(): Boolean

        fun goBack()

        fun reload()

        fun setUserAgent(userAgent: String)

        fun postMessage(json: String)

        fun injectScript(javaScript: String)

        fun applyDesign(designParams: DesignParams)

        fun clearHistory()

        fun render(viewModel: ViewModel)

        fun close(clearCachedData:Boolean)

        fun loadUrl(uri: Uri)

        /**
         * startUrl is never null, while pageUrl is nullable.
         */
        val startUrl: String
        val pageUrl: String?
    }

    data class ViewModel(
        val isCopyPasteAllowed: Boolean,
        val autofillMode: AutofillMode,

        val isSpinnerShowing: Boolean,
        val errorDialog: ErrorDialog?,
        val hardeningDialog: HardeningDialog?
    ) {

        /**
         * closeButtonText is the only nullable text field in this dialog; reloadButtonText is
         * always required.
         */
        data class ErrorDialog(
            val title: String,
            val message: String,
            val reloadButtonText: String,
            val closeButtonText: String?
        )

        data class HardeningDialog(
            val title: String,
            val message: String,
            val okButtonText: String
        )
    }
}
