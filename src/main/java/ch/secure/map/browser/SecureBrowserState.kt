/*
 * Immutable snapshot holding the resolved config, the latest requested Uri (nullable) and the
 * current loading phase.
 */
package ch.secure.map.browser

import android.net.Uri
import ch.app.SecureBrowserConfig

data class SecureBrowserState(
    val app: SecureBrowserConfig,
    val latestRequestUri: Uri?,
    val loadingState: LoadingState,
) {

    enum class LoadingState {
        LOADING,
        LOADED_SUCCESS,
        ERROR,
    }
}
