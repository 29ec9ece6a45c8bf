/*
 * Receives library callbacks in onEvent and routes them by type. GROUP events carry a boolean
 * status that is applied on the main thread through setProtectionEnabled, while SESSION, PACKAGE
 * and LOCAL events go to the keyboard, task-hijacking and screen-reader handlers. The last status
 * is kept in pendingState so setListener can replay it to a RootStatusListener attached later.
 * Without a listener, status true exits the process when shutdown is configured, and status false
 * continues bootstrap on the Application, which must be a MapBase.
 */
package ch.app

import android.app.Application
import android.os.Handler
import android.os.Looper
import ch.clx.map.security.shield.HardeningBehavior
import app.guard.BooleanParams
import app.guard.ComponentParams
import app.guard.ParamType
import app.guard.ReadHeadersAction
import app.guard.UntrustedScreenReaderData as ScreenReaderData
import app.guard.TaskListener
import app.guard.TypedParams
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppHardeningMonitor @Inject internal constructor (
    hardeningConfig: HardeningConfig,
    private val application: Application,
    private val taskHijackingService: TaskHijackingDetector,
    private val untrustedKeyboardService: UntrustedKeyboardDialog,
    private val untrustedScreenReaderService: UntrustedScreenReaderHandler
) : ReadHeadersAction {
    /**
     * Read once at construction, so later changes to the config's default hardening are not seen.
     */
    private val shutdownOnViolation = hardeningConfig.defaultHardening == HardeningBehavior.SHUTDOWN
    /**
     * Holds the last reported status. It stays null until an event or init sets it, and
     * setListener reads it to replay.
     */
    private var pendingState: Boolean? = null
    private var listener: RootStatusListener? = null
    /**
     * Allows only one main-thread post for GROUP events over the object's lifetime.
     */
    private var bootstrapScheduled = false

    init {
        // In debug builds or when emulators are allowed, status is forced to false at once; with
        // no listener yet, this continues bootstrap. A later GROUP event still overwrites
        // pendingState.
        if ((application as MapBase).isDebug() || hardeningConfig.isEmulatorAllowed()) {
            pendingState = false
            setProtectionEnabled(false)
        }
    }

    override fun onEvent(callbackData: TypedParams) {
        if (callbackData.type == ParamType.GROUP && callbackData is BooleanParams) {
            pendingState = callbackData.value

            if (!bootstrapScheduled) {
                bootstrapScheduled = true

                // Posted once; the state reported last before it runs is applied
                Handler(Looper.getMainLooper()).post { setProtectionEnabled(pendingState!!) }
            }
        } else if (callbackData.type == ParamType.SESSION) {
            // The cast assumes SESSION events are TaskListener instances; any other type throws
            // ClassCastException.
            val taskListener = callbackData as TaskListener
            untrustedKeyboardService.onKeyboardCallbackRegistered((KeyboardProperties(taskListener)))
        } else if (callbackData.type == ParamType.PACKAGE) {
            val componentParams = callbackData as ComponentParams
            val name = componentParams.component
            taskHijackingService.reportHijacking(name)
        } else if (callbackData.type == ParamType.LOCAL) {
            val screenReaderData = callbackData as ScreenReaderData
            untrustedScreenReaderService.onDataReceived(screenReaderData)
        }
    }

    /**
     * With true, a listener gets onDeviceRooted; without one, the process exits when shutdown is
     * configured, otherwise nothing happens. With false, a listener gets onDeviceNotRooted; otherwise
     * bootstrap continues.
     */
    fun setProtectionEnabled(enabled: Boolean) {
        // Copied to a local so the null check and the call use the same reference.
        val currentListener = listener
        if (enabled) {
            if (currentListener != null) {
                currentListener.onDeviceRooted()
            } else {
                if (shutdownOnViolation) {
                    System.exit(0) // shutdown process

                    throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
                }
            }
        } else {
            if (currentListener != null) {
                currentListener.onDeviceNotRooted()
            } else {
                (application as MapBase).continueBootstrap(null)
            }
        }
    }

    /**
     * Caller sets itself as listener and will proxy the Shield callback to the caller.
     */
    internal fun setListener(newListener: RootStatusListener?) {
        listener = newListener
        if (pendingState != null) {
            // Replays the known status at once, so a listener attached after the event still
            // receives it; passing null replays it into the no-listener path.
            setProtectionEnabled(pendingState!!)
        }
    }
}
