/*
 * Supplies a server's non-null host and base path.
 */
package ch.app;

import org.jetbrains.annotations.NotNull;

public interface ServerConfig {
    @NotNull
    String getHost();
    
    @NotNull
    String getBasePath();
}
