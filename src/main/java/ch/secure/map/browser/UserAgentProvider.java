/*
 * Supplies the current user agent string and notifies registered listeners when it changes.
 */
package ch.secure.map.browser;

import org.jetbrains.annotations.NotNull;

public interface UserAgentProvider {
    @NotNull String getUserAgent();

    void addListener(@NotNull UserAgentProvider.UserAgentListener listener);

    void removeListener(@NotNull UserAgentProvider.UserAgentListener listener);

    /**
     * Callback that receives the new, non-null value.
     */
    public interface UserAgentListener {
        void onUserAgentChanged(@NotNull String userAgent);
    }
}
