/*
 * Contract for something that can be initialized and may report a nullable token.
 */
package ch.app;

import org.jetbrains.annotations.Nullable;

public interface Initializer {

    void initialize();

    @Nullable String getToken();

}
