/*
 * Callback that receives a single result of a DialogState subtype, which may be null.
 */
package ch.app;

import org.jetbrains.annotations.Nullable;

public interface ResultCallback<InterceptResultEvent extends DialogState> {
    void onResult(@Nullable InterceptResultEvent result);
}
