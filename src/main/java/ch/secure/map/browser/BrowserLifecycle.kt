package ch.secure.map.browser

/**
 * Callbacks from the page shown in [SecureWebView] to the one who listens to it.
 */
interface BrowserLifecycle {

    interface LifecycleCallbacks {
        /**
         * The page sent [json] through the JavaScript bridge.
         */
        fun onMessage(json: String)
    }
}
