/*
 * Declares one operation that processes a call to action and returns an Error, or null when none
 * is reported.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.callstoaction.CallToAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ActionHandler {
    @Nullable
    Error handle(@NotNull CallToAction callToAction);
}
