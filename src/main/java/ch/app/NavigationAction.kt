/*
 * Closed set of navigation outcomes, so a when over it needs no else branch.
 */
package ch.app

import android.net.Uri

sealed class NavigationAction {
    object Dismiss : NavigationAction()
    data class Cancel(val reason: String) : NavigationAction()
    data class OpenUrl(val uri: Uri) : NavigationAction()
}
