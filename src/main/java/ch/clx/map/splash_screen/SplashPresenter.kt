/*
 * Decides how startup proceeds after the root check. While a view is attached, the presenter is
 * the AppHardeningMonitor's listener. Each callback either continues bootstrap at once or hides
 * the splash and shows the root alert, according to the configured HardeningBehavior. Dismissing
 * that alert then exits the process under SHUTDOWN and continues otherwise.
 */
package ch.clx.map.splash_screen

import android.content.Intent
import ch.app.AppHardeningMonitor
import ch.app.BaseViewPresenter
import ch.app.HardeningConfig
import ch.app.IntentListener
import ch.app.RootStatusListener
import ch.app.Logger2
import ch.clx.map.security.shield.HardeningBehavior
import javax.inject.Inject
import kotlin.system.exitProcess

class SplashPresenter @Inject constructor(
    private val bootstrapper: AppHardeningMonitor,
    private val hardeningSettings: HardeningConfig,
    private val logger: Logger2,
    private val launchedFromNotificationService: IntentListener,
) : BaseViewPresenter<SplashScreenContract.SplashScreenPresenter>(), SplashScreenContract.SplashScreenView, RootStatusListener {

    /**
     * Registering here and clearing in detachView ties the root callbacks to the attached view's
     * lifetime.
     */
    override fun attachView(view: SplashScreenContract.SplashScreenPresenter) {
        super.attachView(view)
        bootstrapper.setListener(this)
    }

    /**
     * Passes the launch intent on unchanged.
     */
    override fun launchIntent(intent: Intent) {
        launchedFromNotificationService.onIntentReceived(intent)
    }

    override fun detachView() {
        super.detachView()
        bootstrapper.setListener(null)
    }

    /**
     * Under SHUTDOWN the process exits with status 0, and only after the user dismisses the alert.
     */
    override fun onRootAlertDismissed() {
        if (hardeningSettings.getDefaultHardening() == HardeningBehavior.SHUTDOWN) {
            exitProcess(0)
        } else {
            getView().continueBootstrap()
        }
    }

    override fun onDeviceNotRooted() {
        getView().continueBootstrap()
    }

    /**
     * Per its log text this path handles a rooted device. LOG continues at once; the other two
     * modes show the alert, whose dismissal calls onRootAlertDismissed.
     */
    override fun onDeviceRooted() {
        when (hardeningSettings.getDefaultHardening()) {
            HardeningBehavior.LOG -> {
                logger.debug("Device is rooted. Settings are set to Log - start application anyway.")
                getView().continueBootstrap()
            }

            HardeningBehavior.INFORM_USER -> {
                logger.debug("Device is rooted. Settings are set to InformUser - start application anyway & showing message.")
                getView().hideSplash()
                getView().showRootAlert()
            }

            // Shows the same alert as INFORM_USER but logs nothing. The shutdown itself waits for
            // onRootAlertDismissed.
            HardeningBehavior.SHUTDOWN -> {
                getView().hideSplash()
                getView().showRootAlert()
            }

            else -> {}
        }
    }
}
