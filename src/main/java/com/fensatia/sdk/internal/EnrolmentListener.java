/*
 * Declares one callback, getChallenge, taking a non-null setHovered and string.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface EnrolmentListener {
    void getChallenge(@NotNull setHovered hovered, @NotNull String value);
}
