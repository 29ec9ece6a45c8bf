/*
 * Messenger failure with one case, reporting that a permission was denied.
 */
package ch.clx.map.permissions;

import ch.app.MessengerFailure;

public enum PermissionError implements MessengerFailure
{
    DENIED
}
