/*
 * Hosts the system splash screen while the presenter decides how startup continues. The presenter
 * is attached between onStart and onStop. It calls back to hide the splash, show the root alert or
 * hand off to the application's continueBootstrap.
 */
package ch.clx.map.splash_screen

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import ch.app.InjectableActivity
import ch.app.MapBase
import selrinix.map.core.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class SplashActivity : InjectableActivity(), SplashScreenContract.SplashScreenPresenter {

    @Inject
    lateinit var presenter: SplashPresenter
    private var splashVisible = true

    override fun hideSplash() {
        splashVisible = false
    }

    override fun continueBootstrap() {
        (application as MapBase).continueBootstrap(this)
    }

    /**
     * Back and outside touches can't cancel the dialog, so it closes through the OK button. Its
     * dismissal hands control back to the presenter.
     */
    override fun showRootAlert() {
        AlertDialog.Builder(this, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog)
            .setTitle(R.string.root_alert_title)
            .setMessage(R.string.root_alert_message)
            .setPositiveButton(R.string.root_button_ok) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { presenter.onRootAlertDismissed() }
            .setCancelable(false)
            .show()
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate. The system splash stays up until hideSplash clears
        // splashVisible.
        installSplashScreen().setKeepOnScreenCondition { splashVisible }
        super.onCreate(savedInstanceState)
        // The intent is forwarded even when the activity then finishes as a relaunch.
        presenter.launchIntent(this.intent)

        if (isRelaunched()) {
            finish()
        }
    }

    /**
     * True for a SplashActivity that isn't at the root of its task. A subclass has another simple
     * name, so it is never finished here.
     */
    private fun isRelaunched(): Boolean =
        !isTaskRoot && this::class.simpleName == SplashActivity::class.simpleName
}
