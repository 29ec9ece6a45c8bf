package ch.app

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.view.Window
import ch.clx.map.app.BuildType
import javax.inject.Inject

class HardeningService @Inject constructor(
    private val application: Application,
    private val buildTypeProvider: BuildTypeProvider,
    private val hardeningSettings: HardeningConfig
): WindowBinder {

    // Clears the primary clip, only in release builds with the matching hardening setting.
    override fun unbind() {
        // Outside release builds the clipboard is never touched.
        if (!isReleaseHardened()) return

        (application.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
            ?.takeIf(ClipboardManager::hasPrimaryClip)
            ?.clearPrimaryClip()
    }

    /**
     * Applies window hardening to the given window if hardening is enabled
     * for a release build.
     */
    override fun bind(window: Window?) {
        if (isWindowHardeningEnabled()) WindowSecurity.applySecureFlags(window)
    }

    /**
     * Both checks require a release build, so other build types never harden.
     */
    private fun isReleaseHardened() =
        buildTypeProvider.getBuildType() == BuildType.RELEASE && hardeningSettings.isRootAllowed

    /**
     * Release builds are gated by the tamper-check setting.
     */
    private fun isWindowHardeningEnabled() =
        buildTypeProvider.getBuildType() == BuildType.RELEASE && hardeningSettings.isTamperCheckEnabled
}
