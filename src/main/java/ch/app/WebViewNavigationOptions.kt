/*
 * Holds web-view navigation options; toString prints both fields after a looked-up prefix, showing
 * a null list as "null".
 */
package ch.app

import app.guard.StringLookup

data class WebViewNavigationOptions(
    val finishOnDoubleBackPressed: Boolean,
    val clearHistoryUrls: List<String>?
) {
    override fun toString(): String {
        return StringLookup.get(3431) + finishOnDoubleBackPressed + ", clearHistoryUrls=" + clearHistoryUrls + ")"
    }
}
