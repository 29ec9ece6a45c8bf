/*
 * Building this singleton calls WarningToast.install with the Application and the
 * AppHardeningMonitor, so the install runs when the class is first injected.
 */
package ch.app

import android.app.Application
import app.guard.WarningToast
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShieldInitializer @Inject constructor(
    application: Application,
    shieldDelegate: AppHardeningMonitor
) : PromonHandler {
    init {
        WarningToast.install(application, shieldDelegate);
    }
}
