/*
 * Declares one accessor for a label, annotated as never null.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface Labelled {
    @NotNull
    String getLabel();
}
