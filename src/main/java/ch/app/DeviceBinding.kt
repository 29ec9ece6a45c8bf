/*
 * Holds a binding's id, type and key, all nullable; toString appends them to a looked-up prefix.
 */
package ch.app

import app.guard.StringLookup
import ch.clx.map.device_authenticator.BindingType

data class DeviceBinding (
    val bindingId: String?,
    val type: BindingType?,
    val key: String?
) {
    override fun toString(): String {
        return StringLookup.get(2215) + "$bindingId, type=$type, key=$key)"
    }
}
