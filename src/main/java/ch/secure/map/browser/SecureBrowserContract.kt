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

    /**
     * Besides the calls below, the presenter also receives the BrowserLifecycle callbacks.
     */
    interface SecureBrowserPresenter : ViewPresenter<SecureBrowserView>, BrowserLifecycle.LifecycleCallbacks {
        fun openUrl(context: Context, uri: Uri)

        fun onStart()

        fun onDestroy()

        fun openExternally()

        fun goBack()

        fun reload()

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
        fun showToast(text: String)

        fun canGoBack2(): Boolean

        fun canCopyPaste(): Boolean

        fun showSpinner()

        fun hideSpinner()

        fun setUrl(message: String)

        fun setTitle2(text: String)

        fun setMessage2(text: String)

        fun showErrorDialog(designParams: DesignParams)

        fun close()

        fun render(viewModel: ViewModel2)

        fun setCopyPasteAllowed(isCopyPasteAllowed:Boolean)

        fun loadUrl(uri: Uri)

        val currentUrl: String
        val error: String?
    }

    /**
     * The full state handed to render. Either dialog may be null independently of the other.
     */
    data class ViewModel2(
        val isCopyPasteAllowed: Boolean,
        val autofillMode: AutofillMode,

        val isSpinnerShowing: Boolean,
        val errorDialog: ErrorDialog?,
        val hardeningDialog: HardeningDialog?
    ) {

        /**
         * closeButtonText is nullable, while the reload button text is always required.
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
