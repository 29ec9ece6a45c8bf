/*
 * Shows a biometric prompt bound to a crypto object and reports its outcome through one promise,
 * resultHolder. authenticate registers an activity lifecycle listener, attaches cleanup to the
 * promise's done handler, shows the prompt and returns resultHolder. The prompt callback resolves
 * on success or rejects with CANCELED on error. A user-cancel error that arrives while the
 * activity is paused is ignored, and the prompt is shown again on RESUMED. resultHolder,
 * lastErrorCode and paused are shared by the callback and the lifecycle handler, and resultHolder
 * is created once per instance and never replaced.
 */
package ch.app

import android.app.Activity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import ch.clx.map.app.ActivityLifecycleEnum
import ch.clx.map.biometric.BiometricStorageError

class BiometricAuthenticator {
    /**
     * Last error code from the prompt; the RESUMED handler reads it to tell a cancel swallowed
     * during a pause from every other case.
     */
    var lastErrorCode = 0
    val resultHolder: DeferredPromise<BiometricPrompt.AuthenticationResult> =
        DeferredPromise<BiometricPrompt.AuthenticationResult>()

    /**
     * Set by lifecycle messages; while true, a user-cancel error is not turned into a rejection.
     */
    var paused = false

    /**
     * Unregisters the lifecycle listener; set in authenticate and cleared once invoked, so a
     * second release does nothing.
     */
    private var listenerRelease: (() -> Unit)? = null

    private fun releaseListener() {
        listenerRelease?.invoke()
        listenerRelease = null
    }

    private fun onLifecycleMessage(
        cryptoObject: BiometricPrompt.CryptoObject, translationProvider: ConfigStore,
        setMode: Boolean, allowedSecurityLevel: Int, message: ActivityLifecycleChangedMessage
    ) {
        // Once the promise is settled, lifecycle events are ignored.
        if (!resultHolder.isPending) return
        when (message.activityLifecycleEnum) {

            (ActivityLifecycleEnum.RESUMED) -> {
                paused = false
                // Only a cancel swallowed while paused leads to a retry; any other last error code
                // on resume, including 0, rejects with CANCELED.
                if (lastErrorCode == BiometricPrompt.ERROR_USER_CANCELED) {
                    // Reset so a later resume does not retry again unless a new cancel is
                    // recorded.
                    lastErrorCode = 0
                    val activity: Activity? = message.activity
                    // BiometricPrompt needs a FragmentActivity, so without one the cancel becomes
                    // final.
                    if (activity != null && activity is FragmentActivity) {
                        activity.runOnUiThread {
                            runAuthentication(
                                activity,
                                cryptoObject,
                                translationProvider,
                                setMode,
                                allowedSecurityLevel
                            )
                        }
                    } else {
                        resultHolder.reject(BiometricStorageError.CANCELED)
                        releaseListener()
                    }
                } else {
                    resultHolder.reject(BiometricStorageError.CANCELED)
                    releaseListener()
                }
            }

            (ActivityLifecycleEnum.PAUSED) -> {
                paused = true
            }

            else -> {
            }
        }
    }

    private fun runAuthentication(
        activity: FragmentActivity,
        cryptoObject: BiometricPrompt.CryptoObject,
        translationProvider: ConfigStore,
        setMode: Boolean,
        allowedSecurityLevel: Int
    ) {

        showPrompt(activity, cryptoObject, translationProvider, setMode, allowedSecurityLevel)
    }

    /**
     * Run from the done handler set in authenticate; it only unregisters the lifecycle listener.
     */
    private fun onResultDone(
        registrar: MessageRegistrar,
        mutableMessageListener: MessageHandler<ActivityLifecycleChangedMessage>,
        result: BiometricPrompt.AuthenticationResult
    ) {
        registrar.unregister(mutableMessageListener)
    }

    private val callback: BiometricPrompt.AuthenticationCallback =
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                // Stored before the pause check so the RESUMED handler can see a cancel that was
                // ignored here.
                lastErrorCode = errorCode

                //If we are paused, we ignore a user cancel error
                if (errorCode == BiometricPrompt.ERROR_USER_CANCELED && paused) return
                runIfPending(resultHolder) {
                    it.reject(BiometricStorageError.CANCELED)
                    releaseListener()
                }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // No releaseListener here; the done handler set in authenticate unregisters the
                // listener on success.
                runIfPending(resultHolder) {
                    it.resolve(result)
                }
            }
        }


    fun showPrompt(
        activity: FragmentActivity,
        cryptoObject: BiometricPrompt.CryptoObject,
        translationProvider: ConfigStore,
        setMode: Boolean,
        allowedSecurityLevel: Int
    ) {
        // Texts come from the Fingerprint section of ConfigStore; setMode only changes which
        // description key is used.
        val info: String = translate(
            translationProvider,
            if (setMode) {
                "fingerprint_set_android"
            } else {
                "fingerprint_provide"
            }
        )
        val title: String = translate(translationProvider, "fingerprint_title_android")
        val negativeButtonText: String = translate(translationProvider, "fingerprint_cancel")

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setDescription(info)
            .setNegativeButtonText(negativeButtonText)
            .setAllowedAuthenticators(
                allowedSecurityLevel
            )
            .build()

        // Each call builds a new BiometricPrompt, but all of them share one callback, so a retried
        // prompt reports into the same resultHolder.
        val biometricPrompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback)

        biometricPrompt.authenticate(
            promptInfo,
            cryptoObject
        )
    }

    fun translate(translationProvider: ConfigStore, id: String): String {
        return translationProvider.getValue("Fingerprint", id)
    }


    fun authenticate(
        activity: FragmentActivity,
        registrar: MessageRegistrar,
        cryptoObject: BiometricPrompt.CryptoObject,
        translationProvider: ConfigStore,
        setMode: Boolean,
        allowedSecurityLevel: Int
    ): PromiseChain<BiometricPrompt.AuthenticationResult> {

        val mutableMessageListener =
            MessageHandler(ActivityLifecycleChangedMessage::class.java) {
                onLifecycleMessage(
                    cryptoObject,
                    translationProvider,
                    setMode,
                    allowedSecurityLevel,
                    it
                )
            }

        // Registered before the prompt is shown so that a pause or resume during it is seen. The
        // done handler, or a rejection, unregisters it.
        registrar.register(mutableMessageListener)
        listenerRelease = { registrar.unregister(mutableMessageListener) }

        resultHolder.done {
            onResultDone(
                registrar,
                mutableMessageListener,
                it
            )
        }

        showPrompt(activity, cryptoObject, translationProvider, setMode, allowedSecurityLevel)

        // The caller gets either the authentication result or a CANCELED rejection.
        return resultHolder
    }

}
