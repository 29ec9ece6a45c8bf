/*
 * Reacts to reports of untrusted screen reader apps. Each callback is logged, and its apps are
 * gathered into a set of ScreenReaderProperties. When that set differs from the last one reported,
 * a warning dialog is shown through the DialogPresenter. The hardeningBehavior from the base
 * handler decides whether anything beyond logging happens and which message text the dialog
 * carries. All texts are read from the ConfigStore under the "Shield" module.
 */
package ch.app

import app.guard.UntrustedScreenReaderData

import ch.clx.map.dialogs.basedialog.ActivityDialogAction
import ch.clx.map.dialogs.basedialog.DialogPresenter
import ch.clx.map.security.shield.HardeningBehavior

import javax.inject.Inject

/**
 * Handles quantity of untruster Screen Readers. It prevents
 * repeated reports and notifies the user about apps.
 */
internal class UntrustedScreenReaderHandler @Inject constructor(
    private val dialogView: DialogPresenter<DialogState>,
    private val translationProvider: ConfigStore,
    private val activityProvider: ActivityHolder,
    private val logger: Logger2,
    hardeningSettings: HardeningConfig,
) : BaseDialogHandler(dialogView, hardeningSettings.permissiveHardening, activityProvider, logger) {
    val name = "UntrustedScreenReader"
    override fun getDialogName() = name

    // Previously reported Screen Readers
    var reportedApps: Set<ScreenReaderProperties> = setOf()

    fun onDataReceived(data: UntrustedScreenReaderData) {
        // Log any new callback...
        logger.warn("New $name callback registered!")
        // Collect all apps...
        val untrustedApps: Set<ScreenReaderProperties> = collectUntrustedApps(data)
        // ...and log them....
        logUntrustedApps(untrustedApps, data)
        // ...and report if there was any change
        if (hardeningBehavior == HardeningBehavior.LOG) return
        // The stored set changes only while an activity is present, so a change seen without one
        // still counts as new on the next callback. An emptied set is stored but shows no dialog.
        // For example, {A} then {A} warns once, {A} then {} stores {} silently, and {} then {A}
        // warns again.
        if (reportedApps != untrustedApps && activityProvider.activity != null) {
            reportedApps = untrustedApps
            if (reportedApps.isNotEmpty()) {
                showWarningDialog()
            }
        }
    }

    fun getDialogText(): String =
        when (hardeningBehavior) {
            HardeningBehavior.INFORM_USER -> getTranslationForKey("screen_reader_warning_message")

            // SHUTDOWN appends the shutdown text directly after the general warning, with no
            // separator added here.
            HardeningBehavior.SHUTDOWN -> {
                val messagePart1 = getTranslationForKey("screen_reader_warning_message")
                val messagePart2 = getTranslationForKey("screen_reader_shutdown_warning_message")
                "$messagePart1$messagePart2"
            }

            // onDataReceived returns early under LOG, so this throw is reached only when
            // getDialogText is called from elsewhere.
            HardeningBehavior.LOG -> throw IllegalStateException("Wrong $hardeningBehavior value!")
        }

    /**
     * Gets the properties of all untrusted Screen Reader apps.
     */
    private fun collectUntrustedApps(data: UntrustedScreenReaderData): Set<ScreenReaderProperties> {
        val untrustedApps: MutableSet<ScreenReaderProperties> = mutableSetOf()
        // Entries that are equal under ScreenReaderProperties' equality collapse in the set, so
        // its size can fall below the reported count.
        for (index in 0 until data.getUntrustedScreenreaderCount()) {
            untrustedApps += ScreenReaderProperties(
                data.getUntrustedScreenreaderAppLabel(index),
                data.getUntrustedScreenreaderPackageName(index),
                data.getUntrustedScreenreaderSignature(index),
                data.getUntrustedScreenreaderSignerName(index),
                data.getUntrustedScreenreaderVersionName(index),
            )
        }
        return untrustedApps
    }

    /**
     * Returns translation for given key.
     */
    private fun getTranslationForKey(key: String): String {
        val module = "Shield"
        return translationProvider.getValue(module, key)
    }

    /**
     * Logs the untrusted Screen Reader apps as warnings.
     */
    private fun logUntrustedApps(
        untrustedApps: Set<ScreenReaderProperties>,
        data: UntrustedScreenReaderData,
    ) {
        if (untrustedApps.isNotEmpty()) {
            // The count logged comes from data, not from the set, so it can exceed the number of
            // lines logged below. The logged indices are positions in the set, not the data's
            // indices.
            logger.warn("This device uses ${data.getUntrustedScreenreaderCount()} not trusted Screen Reader apps")
            untrustedApps.forEachIndexed { index, app ->
                logger.warn("Not trusted Screen Reader app with index: $index package name: ${app.packageName}")
            }
        }
    }

    /**
     * Shows dialog with Screen Readers warning message.
     */
    private fun showWarningDialog() {
        val createMode = name
        val warningTitle = getTranslationForKey("screen_reader_warning_title")
        val dialogText = getDialogText()
        val buttonTitle = getTranslationForKey("screen_reader_warning_ok_button")
        val buttonId = ActivityDialogAction.NEUTRAL
        val buttons = listOf(DialogResult(buttonTitle, buttonId))
        // The dialog name serves as createMode, matching getDialogName, and a single neutral OK
        // button is the only choice offered.
        val dialogState = DialogState(createMode, warningTitle, dialogText, buttons)
        dialogView.present(dialogState, this)
    }
}
