/*
 * Supplies a name string that the annotation marks as never null.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface NameProvider {
    @NotNull
    String getName();
}
