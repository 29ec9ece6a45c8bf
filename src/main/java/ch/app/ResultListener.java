/*
 * Callback interface receiving a non-null EmailMessage through one method.
 */
package ch.app;

import org.jetbrains.annotations.NotNull;

public interface ResultListener {
    void onResult(@NotNull EmailMessage result);
}
