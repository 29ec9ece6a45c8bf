/*
 * Declares a handler that consumes text and tests whether some text, with an optional attribute,
 * matches.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TextHandler {
    void handle(@NotNull String text);
    boolean matches(@NotNull String text, @Nullable String attr);
}
