/*
 * Contract for objects that supply a non-null textual description of themselves.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface Describable {
    @NotNull
    String describe();
}
