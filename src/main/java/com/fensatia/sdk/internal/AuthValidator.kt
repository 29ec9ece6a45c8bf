/*
 * Validates an Auth and returns the first Error it finds, or null when it passes; an unregistered
 * service is reported before a missing button, and a missing button before a missing PIN.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Auth
import com.fensatia.sdk.Button
import com.fensatia.sdk.Error

internal class AuthValidator(
    private val registry: EnrolmentStore,
) : AuthRule {
    override fun validate(auth: Auth): Error? {
        if (isUnregistered(auth.serviceId)) return Error.SERVICE_UNREGISTERED
        return if (hasNoButton(auth)) Error.AUTH_NO_BUTTON_SELECTED else validatedButton(auth)
    }

    private fun isUnregistered(serviceId: String): Boolean = !registry.isEnrolled(serviceId)

    private fun hasNoButton(auth: Auth): Boolean = auth.selectedButton == null

    private fun validatedButton(auth: Auth): Error? =
        if (needsPin(auth.selectedButton)) {
            Error.AUTH_NO_PIN_SET
        } else {
            null
        }

    /**
     * True only when the button requires a PIN and has none set.
     */
    private fun needsPin(button: Button): Boolean {
        var pinRequired = false
        if (button.isPinRequired) {
            pinRequired = button.pin == null
        }
        return pinRequired
    }
}
